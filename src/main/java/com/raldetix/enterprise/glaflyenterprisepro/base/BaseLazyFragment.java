package com.raldetix.enterprise.glaflyenterprisepro.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds its view through initView and calls onFragmentFirstVisible once, the first time the
 * fragment is visible with its view made (for pages of a ViewPager, when the page is selected).
 */
public abstract class BaseLazyFragment extends BaseFragment {
    protected View view;
    protected Activity context;
    protected Intent intent;
    private boolean viewCreated;
    private boolean firstVisible = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View root = initView(inflater);
        initData();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        if (viewCreated && firstVisible && getUserVisibleHint()) {
            firstVisible = false;
            onFragmentFirstVisible();
        }
    }

    public abstract View initView(LayoutInflater inflater);

    public abstract void initData();

    protected void onFragmentFirstVisible() {
    }
}
