/*
 * Callback that hands one result of type T to its listener.
 */
package com.raldetix.enterprise.glaflyenterprisepro.base;

public interface BaseDataResult<T> {
    void resultListener(T result);
}
