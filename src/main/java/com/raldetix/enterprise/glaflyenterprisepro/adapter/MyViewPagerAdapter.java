/*
 * Serves the tab pager from a list of SelectItemEntity. setSelects swaps in the caller's list and
 * notifies the pager, then getCount, getItem and getPageTitle all read that same list. So for
 * position 1, the second entity supplies both the fragment and its tab text.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldetix.enterprise.glaflyenterprisepro.entity.SelectItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a TabLayout-linked ViewPager: each SelectItemEntity gives a page's fragment and its tab
 * title.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Empty until setSelects is called, so the pager starts with no pages.
     */
    private List<SelectItemEntity> selects = new ArrayList<>();

    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setSelects(List<SelectItemEntity> selects) {
        this.selects = selects;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return selects.get(position).fragment;
    }

    @Override
    public int getCount() {
        return selects.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return selects.get(position).desc;
    }
}
