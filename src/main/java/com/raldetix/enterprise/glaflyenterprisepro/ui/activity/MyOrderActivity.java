/*
 * Order list screen with four tabs. Each page is a FightManagerStateFragment built with a status
 * string and paired with a tab title in a SelectItemEntity. init fills the list, hands it to
 * MyViewPagerAdapter and sets that adapter on the pager, and only then links the TabLayout, so the
 * tabs come from the adapter's pages. Tapping the pop-up icon shows a MorePopWindow against the
 * title row.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.adapter.MyViewPagerAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.SelectItemEntity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.FightManagerStateFragment;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppMethodUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;
import com.raldetix.enterprise.glaflyenterprisepro.view.MorePopWindow;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_rule)TextView tv_rule;
    @Bind(R.id.tv_title_bar)TextView tv_title_bar;
    @Bind(R.id.iv_finish)ImageView iv_finish;
    @Bind(R.id.indicator)TabLayout indicator;
    @Bind(R.id.pager)ViewPager pager;
    @Bind(R.id.iv_pop)ImageView iv_pop;
    @Bind(R.id.ll_title)LinearLayout ll_title;
    /**
     * The order of the entries fixes the tab order: index 0 is the first tab and the page that
     * init selects.
     */
    List<SelectItemEntity> lists;
    /**
     * Held as fields so each tab's fragment instance stays reachable from the activity after init.
     */
    FightManagerStateFragment fragment1,fragment2,fragment3,fragment4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppMethodUtils.setStatusBarColor(instance,1);
        init();
    }

    private void init() {
        // The back icon is hidden and the rule text shown, so this screen has no back control in
        // its title bar.
        iv_finish.setVisibility(View.INVISIBLE);
        tv_rule.setVisibility(View.VISIBLE);
        tv_title_bar.setText(UIUtils.getString(R.string.title_bar_myorder));
        lists=new ArrayList<>();
        fragment1=new FightManagerStateFragment("拼团中");
        fragment2=new FightManagerStateFragment("拼团成功");
        fragment3=new FightManagerStateFragment("拼团失败");
        fragment4=new FightManagerStateFragment("拼团成功");
        lists.add(new SelectItemEntity(fragment1,"待付款"));
        lists.add(new SelectItemEntity(fragment2,"待发货"));
        lists.add(new SelectItemEntity(fragment3,"已发货"));
        lists.add(new SelectItemEntity(fragment4,"已发货"));
        //设置适配器
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        adapter.setSelects(lists);
        pager.setAdapter(adapter);
        // This must come after setAdapter, because setupWithViewPager builds the tabs from the
        // adapter's pages and their titles.
        indicator.setupWithViewPager(pager);
        pager.setCurrentItem(0);
        // All three callbacks are empty, so selecting a page runs no code in this activity.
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

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_order;
    }

    @OnClick(R.id.iv_pop)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_pop://显示弹出框
                // A new window is built on each tap, with an empty string as its second argument,
                // and shown against ll_title.
                MorePopWindow morePopWindow=new MorePopWindow(instance,"");
                morePopWindow.showPopupWindow(ll_title);
                break;
        }
    }
}
