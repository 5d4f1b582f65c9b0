/*
 * Shows the guide page inside BaseLazyFragment. initView inflates the layout once and wires the
 * enter button, and initData has nothing to load.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseLazyFragment;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;

/**
 * 引导页. Its enter button stores "first" = "in", which WelcomeActivity reads to skip this page
 * from then on, and opens MainActivity.
 */
public class SpashFragment extends BaseLazyFragment implements View.OnClickListener {

    @Override
    public void initData() {
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Inflated only once; later calls return the same view held in the field.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_spash, null);
            view.findViewById(R.id.tv_enter).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Stored before leaving, so the flag is in place although the activity finishes right
        // after.
        SharedPreferencesUtil.put("first", "in");
        intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        // Finishes the host activity, so going back from MainActivity does not return to the
        // guide.
        context.finish();
    }
}
