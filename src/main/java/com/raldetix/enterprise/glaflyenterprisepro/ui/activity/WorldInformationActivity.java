/*
 * Shows world information as tabbed pages whose tabs come from the server. onCreate sets the title
 * and asks a WorldInformationAPresenter for the category list. The presenter answers through
 * setTypeResult, which on status 200 stores the items and calls initView. initView builds one
 * WorldInformationFragment per category, gives them to a MyViewPagerAdapter, links the pager to
 * the scrollable TabLayout and opens the tab given by the typeId intent extra. The close icon ends
 * the activity.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.adapter.MyViewPagerAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationAContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.SelectItemEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationTypeEntity;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.WorldInformationAPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.WorldInformationFragment;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class WorldInformationActivity extends BaseActivity implements View.OnClickListener, WorldInformationAContract.View {


    List<SelectItemEntity> lists;

    @Bind(R.id.indicator)
    TabLayout indicator;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.iv_finish)
    ImageView iv_finish;
    @Bind(R.id.tv_title_bar)
    TextView tv_title;

    WorldInformationAPresenter presenter;
    Intent intent;
    int typeId;

    /**
     * Category list from the last successful response; initView reads it, so it must be set before
     * initView runs.
     */
    List<WorldInformationTypeEntity.ItemsBean> mTypeData;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_world_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(UIUtils.getString(R.string.world_information_title));
        presenter = new WorldInformationAPresenter(this);
        presenter.getTypeResult();
    }

    @Override
    public void setTypeResult(WorldInformationTypeEntity data) {
        // Any status other than 200 only shows a toast and leaves the pager without an adapter.
        if (data.getStatus() == 200) {
            mTypeData = data.getItems();
            initView();
        } else {
            UIUtils.showToast("服务器异常");
        }
    }

    public void initView() {

        lists = new ArrayList<>();

        intent = getIntent();
        // A missing extra gives 0, which selects the first tab below.
        typeId = intent.getIntExtra("typeId", 0);
        /*直接new滑动的fragment对象作为子页面*/
        for (int i = 0; i < mTypeData.size(); i++) {
            // Each page loads content for its category's bigclassID, and its tab label is the same
            // category's bigclassName, so page i and tab i always describe one category.
            WorldInformationFragment fragment = new WorldInformationFragment(mTypeData.get(i).getBigclassID());
            lists.add(new SelectItemEntity(fragment, mTypeData.get(i).getBigclassName()));
        }

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        adapter.setSelects(lists);
        pager.setAdapter(adapter);

        /*关联*/
        pager.setOffscreenPageLimit(lists.size());//当多页面时可以避免产生空帧，但是非常消耗内存，
        indicator.setTabMode(TabLayout.MODE_SCROLLABLE);//可滚动模式
        indicator.setupWithViewPager(pager);

        // Finds the page whose category ID equals typeId: with IDs [5, 9, 12] and typeId 9, page 1
        // is shown. With no match no page is chosen here, so the pager stays on the first page it
        // shows after setAdapter.
        if (typeId != 0) {
            for (int j = 0; j < mTypeData.size(); j++) {
                if (typeId == mTypeData.get(j).getBigclassID()) {
                    pager.setCurrentItem(j);
                    break;
                }
            }
        } else {
            pager.setCurrentItem(0);
        }
    }

    @OnClick({R.id.iv_finish})
    @Override
    public void onClick(View v) {
        // Only the close icon is handled; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
        }
    }
}
