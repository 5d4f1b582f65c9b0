/*
 * Empty marker interface extended by the model side of each contract.
 */
package com.raldetix.enterprise.glaflyenterprisepro.base;

public interface BaseModel {
}
