/*
 * Groups a Fragment, a description and an int id in public fields; the two-argument constructor
 * leaves id at 0, and the no-argument one leaves all three at null or 0.
 */
package com.raldetix.enterprise.glaflyenterprisepro.entity;

import android.support.v4.app.Fragment;

public class SelectItemEntity {
    public Fragment fragment;
    public String desc;
    public int id;

    public SelectItemEntity() {
    }

    public SelectItemEntity(Fragment fragment, String desc) {
        this.fragment = fragment;
        this.desc = desc;
    }

    public SelectItemEntity(Fragment fragment, String desc, int id) {
        this.fragment = fragment;
        this.desc = desc;
        this.id = id;
    }
}
