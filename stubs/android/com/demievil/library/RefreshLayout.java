/*
 * Stand-in for the pull-to-refresh-with-load-more library: a SwipeRefreshLayout that also asks
 * its OnLoadListener for more rows once its ListView has been scrolled down to the last row.
 */
package com.demievil.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class RefreshLayout extends SwipeRefreshLayout {

    /** Asked for the next page of rows. */
    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener onLoadListener;
    private boolean loading;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Watches list: once it is scrolled down (its first row out of sight) to its last row, with a
     * load listener set and neither a load nor a refresh under way, loading becomes true and
     * onLoad() is called. A list whose rows all fit on the screen loads more from its footer.
     */
    public void setChildView(ListView list) {
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (firstVisibleItem > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && onLoadListener != null && !loading && !isRefreshing()) {
                    setLoading(true);
                    onLoadListener.onLoad();
                }
            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /** True while a load is under way; set it back to false when the rows have come in. */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
