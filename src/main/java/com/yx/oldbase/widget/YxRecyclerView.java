/*
 * Wraps a RecyclerView inside a SmartRefreshLayout, with a "no content" text that replaces the
 * list when there is nothing to show. Callers set an adapter and layout manager, attach refresh or
 * load-more listeners, and after each request call one of the deal methods. Each deal method ends
 * any running refresh or load-more animation, reads the adapter's item count, toggles between the
 * empty view and the list, and switches load-more on or off. These methods depend on setAdapter
 * having been called, because the count comes from the stored adapter.
 */
package com.yx.oldbase.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.oldbase.R;
import com.yx.oldbase.app.BaseApplication;
import com.yx.oldbase.yxutil.util.ColorUtils;

public class YxRecyclerView extends FrameLayout {
    private RecyclerView recyclerView;
    private TextView tvNoContent;
    private SmartRefreshLayout refreshLayout;
    /**
     * Kept so the deal methods can count items; only setAdapter assigns it.
     */
    private BaseQuickAdapter adapter;

    public YxRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public YxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public YxRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public YxRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Called from every constructor. The header spinner is tinted with the app's primary colour.
     */
    public void init(Context context) {
        View parent = inflate(context, R.layout.refresh_recycler_layout, YxRecyclerView.this);
        recyclerView = parent.findViewById(R.id.recyclerview);
        tvNoContent = parent.findViewById(R.id.tvNoContent);
        refreshLayout = parent.findViewById(R.id.refreshLayout);
        MaterialHeader header = parent.findViewById(R.id.materialHeader);
        int color = ColorUtils.getColor(R.color.colorPrimary);
        header.setColorSchemeColors(color);
    }

    public SmartRefreshLayout getRefreshLayout() {
        if (refreshLayout != null) {
            return refreshLayout;
        }
        return null;
    }

    /**
     * size is compared against the total items the adapter holds, not against the items of the
     * last page. With size 20, an adapter holding 20 or more disables load-more, and one holding
     * 15 keeps it enabled. An empty adapter shows the empty view and disables load-more whatever
     * size is.
     */
    public void dealSuccessResult(int size) {
        // Both states are checked in turn, so a call finishes whichever animation is running. When
        // neither is running, the calls are skipped.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        // Without an adapter, only the animations are finished; the visible view and the load-more
        // flag are left unchanged.
        if (adapter != null) {
            int count = adapter.getData().size();
            if (count == 0) {
                showEmptyView();
                setEnableLoadMore(false);
            } else {
                showContentView();
                if (count >= size) {
                    setEnableLoadMore(false);
                } else {
                    setEnableLoadMore(true);
                }
            }
        }

    }

    /**
     * After a failure, load-more stays enabled whenever items already exist, so the user can retry
     * loading the next page.
     */
    public void dealFailedResult() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        if (adapter != null) {
            int count = adapter.getData().size();
            if (count == 0) {
                showEmptyView();
                setEnableLoadMore(false);
            } else {
                showContentView();
                setEnableLoadMore(true);
            }
        }
    }

    /**
     * Same handling as dealFailedResult. Load-more is turned on whenever the list is non-empty,
     * because there is no total to compare against.
     */
    public void dealResult() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        if (adapter != null) {
            int count = adapter.getData().size();
            if (count == 0) {
                showEmptyView();
                setEnableLoadMore(false);
            } else {
                showContentView();
                setEnableLoadMore(true);
            }
        }

    }

    /**
     * Returns false rather than failing when refreshLayout has not been assigned.
     */
    public boolean isRefreshing() {
        if (refreshLayout == null) {
            return false;
        }
        return refreshLayout.getState() == RefreshState.Refreshing;
    }

    public RefreshState getState() {
        return refreshLayout.getState();
    }

    public void setAdapter(BaseQuickAdapter adp) {
        this.adapter = adp;
        recyclerView.setAdapter(adapter);
    }

    public BaseQuickAdapter getAdapter() {
        if (adapter != null) {
            return adapter;
        }
        return null;
    }

    /**
     * The cast works for both setters below, since GridLayoutManager extends LinearLayoutManager.
     * Any other manager type set directly on the RecyclerView makes the cast throw
     * ClassCastException.
     */
    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    public void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setLayoutManager(GridLayoutManager gridLayoutManager) {
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * The null check ignores calls that arrive before init assigns recyclerView, such as any made
     * during the superclass constructor.
     */
    @Override
    public void setNestedScrollingEnabled(boolean isNestedScrollEnabled) {
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(isNestedScrollEnabled);
        }
    }

    /**
     * The empty and content views are always switched together, so exactly one of them is visible
     * after either call.
     */
    public void showEmptyView() {
        tvNoContent.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
    }

    public void showContentView() {
        tvNoContent.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setTipText(String content) {
        tvNoContent.setText(content);
    }

    /**
     * The drawable is loaded through the application context and placed above the tip text at its
     * intrinsic size.
     */
    public void setTipDrawable(int resId) {
        Drawable tipDrawable = BaseApplication.getAppContext().getResources().getDrawable(resId);
        tvNoContent.setCompoundDrawablesWithIntrinsicBounds(null, tipDrawable, null, null);

    }

    public void setTipTextColor(int color) {
        tvNoContent.setTextColor(color);
    }

    public void setEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration){
        recyclerView.addItemDecoration(itemDecoration);
    }
    public void setEnableRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * The library callback forwards to the given listener, and a null listener turns refresh and
     * load-more into no-ops.
     */
    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (listener != null) {
                    listener.onRefresh(refreshLayout);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (listener != null) {
                    listener.onLoadMore(refreshLayout);
                }
            }
        });
    }

    /**
     * The lambda parameter is the library's RefreshLayout, which shadows the field of the same
     * name, and it is passed straight on to the caller.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (listener != null) {
                listener.onRefresh(refreshLayout);
            }
        });
    }

    /**
     * Receives both pull-to-refresh and load-more events, each with the library's layout so the
     * callback can act on it.
     */
    public interface OnRefreshAndLoadMoreListener {
        void onRefresh(RefreshLayout refreshLayout);

        void onLoadMore(RefreshLayout refreshLayout);
    }

    public interface OnRefreshListener {
        void onRefresh(RefreshLayout refreshLayout);
    }

    /**
     * Callback that receives the view that was clicked.
     */
    public interface OnClickRefreshListener {
        void onRefreshListener(View view);
    }
}
