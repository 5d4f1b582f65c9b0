/*
 * Shows a paged list of information items of one type, with an advertising banner as the list
 * header and a load-more footer. The type given at construction is sent with every page request to
 * the presenter, which calls back setInformationResult and setBannerResult. Pages are appended to
 * lists, yema counts the next page to ask for, and news_size holds the total the server reports,
 * so loading stops once the list holds that many. Pull-to-refresh resets the page and the list and
 * starts again from page 0.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.demievil.library.RefreshLayout;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.adapter.WorldInformationAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseLazyFragment;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationFContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.BannerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationEntity;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.WorldInformationFPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.WorldInformationDetailActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppMethodUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lint suppression covers the constructor that takes an argument, which fragments are
 * otherwise flagged for.
 */
@SuppressLint("ValidFragment")
public class WorldInformationFragment extends BaseLazyFragment implements View.OnClickListener, WorldInformationFContract.View, SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {
    @Bind(R.id.flyinfoListview)
    ListView listview;

    @Bind(R.id.swipe_refresh_widget)
    RefreshLayout mSwipeRefreshLayout;

    //加载广告
    Banner banner_viewpager;
    @Bind(R.id.rl_error)
    RelativeLayout relative_error;

    @Bind(R.id.iv_error)
    ImageView iv_error;
    @Bind(R.id.tv_error)
    TextView tv_error;
    @Bind(R.id.iv_backtotop)
    ImageView iv_backtotop;
    @Bind(R.id.view_loading)
    View view_loading;
    /**
     * Items from all pages loaded so far, in order; item clicks index into it by list position
     * minus one.
     */
    private List<WorldInformationEntity.ItemsBean> lists;
    private WorldInformationAdapter adapter;
    View footerLayout;
    private TextView tv_more;
    private ProgressBar pb;
    Intent intent;
    WorldInformationFPresenter presenter;
    int index = 0;
    /**
     * news_size is the total item count from the latest non-empty page, and yema is the next page
     * number, raised by one after each non-empty page.
     */
    int news_size = 0;
    int yema = 0;
    private int mark;

    /**
     * The type is also kept in the arguments, so a fragment that the system recreates through the
     * no-argument constructor still has it.
     */
    public WorldInformationFragment() {
    }

    public WorldInformationFragment(int mark) {
        this.mark = mark;
        Bundle arguments = new Bundle();
        arguments.putInt("mark", mark);
        setArguments(arguments);
    }
    @Override
    public void initData() {
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first page is requested only when the fragment is first shown, with the loading view
        // up until setInformationResult hides it.
        view_loading.setVisibility(View.VISIBLE);
        queryFlyBaseInfo(0);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_world_information, null);
            ButterKnife.bind(this, view);
            initViews();
        }
        return view;
    }


    public void initViews() {
        // The presenter must exist before setListView_HeadView, which asks it for the banner; the
        // header added there is the only one, so it sits at list position 0.
        presenter=new WorldInformationFPresenter(this);
        mark = getArguments().getInt("mark");
        intent = context.getIntent();
        lists = new ArrayList<>();
        initSwipeRefresh();
        setListener();
        addFoot();
        setListView_HeadView();

    }

    private void addFoot() {
        // Tapping the footer's text loads more, and its progress bar replaces the text while a
        // page loads.
        footerLayout = getLayoutInflater().inflate(R.layout.list_item_more, null);
        tv_more = (TextView) footerLayout.findViewById(R.id.text_more);
        pb = (ProgressBar) footerLayout.findViewById(R.id.load_progress_bar);
        tv_more.setOnClickListener(this);
        listview.addFooterView(footerLayout);
    }

    public void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnLoadListener(this);
        mSwipeRefreshLayout.setChildView(listview);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_dark, android.R.color.holo_red_light, android.R.color.black);
    }

    /**
     * 搜索数据
     */
    public void queryFlyBaseInfo(int yema) {
        // Both values are sent as strings; for example type 3 and page 2 give typeID "3" and yema
        // "2".
        Map<String, String> map = new HashMap<>();
        map.put("typeID", mark + "");
        map.put("yema", yema + "");
        presenter.getInformationResult( map);
    }


    public void setListView_HeadView() {
        View headerView = context.getLayoutInflater().inflate(R.layout.banner_headview, null);
        banner_viewpager = (Banner) headerView.findViewById(R.id.banner_viewpager);
        presenter.getBannerResult();
        listview.addHeaderView(headerView);
    }


    public void initGGViewPager1(final List<BannerEntity.ItemsBean> bannerItems) {


        // A null banner list yields an empty image list, and each banner adds its picture URL in
        // order, so click positions line up with bannerItems.
        List<String> imageUrlLists1 = new ArrayList<>();
        if (bannerItems != null) {
            for (int i = 0; i < bannerItems.size(); i++) {
                imageUrlLists1.add(bannerItems.get(i).getZbts_pic());
            }
        }
        banner_viewpager.setImages(imageUrlLists1);
        //设置banner样式
        banner_viewpager.setBannerStyle(1);
        //设置图片加载器
        banner_viewpager.setImageLoader(new AppMethodUtils.GlideImageLoader());
        //设置banner动画效果
        banner_viewpager.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner_viewpager.isAutoPlay(true);
        //设置轮播时间
        banner_viewpager.setDelayTime(3000);
        banner_viewpager.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banners with an empty link do nothing when clicked; the others open their link
                // in the browser.
                if (!bannerItems.get(position).getTsurl().equals(""))
                {
                    AppMethodUtils.jumpAndroidBrowser(context, bannerItems.get(position).getTsurl());
                }
            }
        });
        banner_viewpager.start();
    }

    public void setListener() {
        iv_backtotop.setOnClickListener(this);
        // Position 0 is the banner header and the footer follows the last item, so with 10 items
        // positions 1 to 10 open lists[0] to lists[9], and position 11, the footer, fails the size
        // check.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 位置0是头部广告，之后依次对应列表数据
                if (position != 0 && position <= lists.size()) {
                    Intent intent = new Intent(context, WorldInformationDetailActivity.class);
                    int fly_infomation_id = lists.get(position - 1).getFxzx_id();
                    intent.putExtra("fly_infomation_id", fly_infomation_id);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_more:
                loadData();
                break;
            case R.id.iv_backtotop:
                listview.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    private void loadData() {
        // 判断页面是否全部加载完
        if (news_size <= lists.size()) {
            tv_more.setText(UIUtils.getString(R.string.footer_load_finish_text));
            tv_more.setEnabled(false);
        } else {
            tv_more.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            queryFlyBaseInfo(yema);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting yema to 0 and replacing lists makes the next result build a new adapter
        // instead of appending, and the footer is re-enabled in case it had been marked finished.
        // The refresh indicator is turned off in setInformationResult.
        yema = 0;
        tv_more.setEnabled(true);
        tv_more.setText(UIUtils.getString(R.string.footer_load_more_text));
        lists = new ArrayList<>();
        queryFlyBaseInfo(0);
        tv_more.setVisibility(View.VISIBLE);
        pb.setVisibility(View.GONE);
        mSwipeRefreshLayout.setLoading(false);
    }

    @Override
    public void onLoad() {
        loadData();
    }

    @Override
    public void setInformationResult(WorldInformationEntity data) {
        if (data.getStatus() == 200) {
            if (data.getItems() != null && data.getItems().size() != 0) {
                relative_error.setVisibility(View.GONE);
                // The total count is read from the first item of each page; with a total of 25 and
                // pages of 10, yema goes 0, 1, 2, 3 while lists grows to 10, 20, 25.
                news_size = data.getItems().get(0).getCount();
                for (WorldInformationEntity.ItemsBean ziinfo : data.getItems()) {
                    lists.add(ziinfo);
                }
                if (yema == 0) {
                    adapter = new WorldInformationAdapter(context, lists);
                    listview.setAdapter(adapter);
                } else {
                    // 如果是加载更多调用的数据则更新adapter
                    adapter.setData(lists);
                    adapter.notifyDataSetChanged();
                }
                // yema advances only on a non-empty page, so after an empty or failed page the
                // next request uses the same page number.
                yema += 1;
            } else {
                // An empty or failed page shows the error panel and leaves lists and yema
                // unchanged.
                relative_error.setVisibility(View.VISIBLE);
                tv_error.setText("暂无相关内容");
            }
        } else {
            relative_error.setVisibility(View.VISIBLE);
            tv_error.setText("暂无相关内容");
        }
        // The loading view, the pull indicator and the footer's progress are reset on every
        // outcome, error included.
        view_loading.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        tv_more.setVisibility(View.VISIBLE);
        pb.setVisibility(View.GONE);
        mSwipeRefreshLayout.setLoading(false);
    }

    @Override
    public void setBannerResult(BannerEntity data) {
        // Only a status of 200 builds and starts the banner; otherwise the header stays empty.
        if (data.getStatus() == 200) {
            initGGViewPager1(data.getItems());
        }
    }

}
