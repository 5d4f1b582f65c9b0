/*
 * Base class for presenters; each subclass has to implement onStart.
 */
package com.raldetix.enterprise.glaflyenterprisepro.base;

public abstract class BasePresenter {

    public  abstract void onStart();
}
