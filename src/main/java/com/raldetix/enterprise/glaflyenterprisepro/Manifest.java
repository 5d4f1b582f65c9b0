/*
 * Holds one app-scoped permission name as a string constant for use in code.
 */
package com.raldetix.enterprise.glaflyenterprisepro;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.raldetix.enterprise.glaflyenterprisepro.permission.JPUSH_MESSAGE";
  }
}
