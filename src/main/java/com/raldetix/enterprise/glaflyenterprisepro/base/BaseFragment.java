package com.raldetix.enterprise.glaflyenterprisepro.base;

import android.support.v4.app.Fragment;

/**
 * Common type of the main screen's tab fragments.
 */
public abstract class BaseFragment extends Fragment {
}
