/*
 * Shows three FightManagerStateFragment pages, one per state label, under a tab strip, and opens
 * the rule page in the web view screen from the title bar. The first initView call inflates the
 * layout, binds the fields and runs init; later calls return the same view, so the pages are built
 * only once. The tabs and the pager both take their entries from the one list of SelectItemEntity
 * items, each pairing a page with its tab text.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.adapter.MyViewPagerAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseLazyFragment;
import com.raldetix.enterprise.glaflyenterprisepro.entity.SelectItemEntity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.CommonWebViewActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：拼团管理
 */
public class FightManagerFragment extends BaseLazyFragment implements View.OnClickListener {

    @Bind(R.id.tv_rule)
    TextView tv_rule;
    @Bind(R.id.tv_title_bar)
    TextView tv_title_bar;
    @Bind(R.id.iv_finish)
    ImageView iv_finish;
    @Bind(R.id.indicator)
    TabLayout indicator;
    @Bind(R.id.pager)
    ViewPager pager;
    List<SelectItemEntity> lists;
    FightManagerStateFragment fragment1,fragment2,fragment3;
    @Override
    public void initData() {

    }
    @Override
    public View initView(LayoutInflater inflater) {
        if (view == null){
            view = inflater.inflate(R.layout.fragment_fight_manager_home, null);
            ButterKnife.bind(this,view);
            init();
                }
        return view;
    }
    private void init(){
        // INVISIBLE hides the back icon but keeps its space in the title bar.
        iv_finish.setVisibility(View.INVISIBLE);
        tv_rule.setVisibility(View.VISIBLE);
        tv_title_bar.setText(UIUtils.getString(R.string.title_bar_order_fight_manager));
        lists = new ArrayList<SelectItemEntity>();
        // Each label is both the state its page sends with its list request and the text of its
        // tab.
        fragment1 = new FightManagerStateFragment("拼团中");
        fragment2 = new FightManagerStateFragment("拼团成功");
        fragment3 = new FightManagerStateFragment("拼团失败");
        lists.add(new SelectItemEntity(fragment1, "拼团中"));
        lists.add(new SelectItemEntity(fragment2, "拼团成功"));
        lists.add(new SelectItemEntity(fragment3, "拼团失败"));
        // The child fragment manager makes the three pages children of this fragment.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager());
        adapter.setSelects(lists);
        pager.setAdapter(adapter);
        // The tabs are built from the adapter's entries, so this call comes after setAdapter.
        indicator.setupWithViewPager(pager);
        pager.setCurrentItem(0);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @OnClick({R.id.tv_rule})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_rule:
            // intent and context are not declared in this class and come from the base class; the
            // web screen receives type "rule" as an extra.
            intent = new Intent(context,CommonWebViewActivity.class);
            intent.putExtra("type","rule");
            startActivity(intent);
            break;
        default:
            break;
    }

    }
}
