/*
 * Serves the guide pages from a plain list of fragments. setList swaps in the caller's list and
 * notifies the pager, and getItem and getCount read it directly.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页适配器
 */
public class SpashAdapter extends FragmentPagerAdapter {
    /**
     * Empty until setList is called, so the pager starts with no pages.
     */
    private List<Fragment> list = new ArrayList<>();

    public SpashAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
