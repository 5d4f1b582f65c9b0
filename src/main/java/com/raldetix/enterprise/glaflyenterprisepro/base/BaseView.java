/*
 * Empty marker interface extended by the view side of each contract.
 */
package com.raldetix.enterprise.glaflyenterprisepro.base;

public interface BaseView {
}
