/*
 * Shows a one-page pager at startup. onCreate makes the status bar transparent, puts a single
 * SpashFragment in a list, gives that list to a SpashAdapter built on the support fragment
 * manager, and attaches the adapter to view_pager.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.adapter.SpashAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.SpashFragment;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppMethodUtils;

import java.util.ArrayList;
import java.util.List;

public class SpashActivity extends BaseActivity {

    @Bind(R.id.pager)
    ViewPager view_pager;
    /**
     * Holds the pages that the adapter receives; after onCreate it holds exactly one
     * SpashFragment.
     */
    private List<Fragment> pagerList = new ArrayList<>();
    private Fragment spashFragment;

    private SpashAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_spash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppMethodUtils.setStatusBarColor(
                instance, Color.TRANSPARENT);
        spashFragment = new SpashFragment();
        pagerList.add(spashFragment);

        // The adapter uses the support fragment manager because the pages are support-library
        // fragments.
        adapter = new SpashAdapter(getSupportFragmentManager());
        adapter.setList(pagerList);
        view_pager.setAdapter(adapter);
    }
}
