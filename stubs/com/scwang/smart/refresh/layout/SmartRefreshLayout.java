// Stand-in for SmartRefreshLayout (only an android.support build is served): hosts one content view, refreshes on a pull down at its top
// and loads more on a pull up at its end or when its list scrolls to the end.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private int dragDirection;
    private RecyclerView list;
    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
        header = progress(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = progress(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar progress(Context context, int gravity) {
        ProgressBar bar = new ProgressBar(context);
        bar.setVisibility(GONE);
        bar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachBars();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachBars();
        RecyclerView found = findList(content());
        if (found != list) {
            if (list != null) list.removeOnScrollListener(endListener);
            list = found;
            if (list != null) list.addOnScrollListener(endListener);
        }
    }

    private void attachBars() {
        if (header.getParent() == null) addView(header);
        if (footer.getParent() == null) addView(footer);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view whose scrolling decides whether a pull means refresh or load more. */
    private View scrollTarget() {
        return list != null ? list : content();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = scrollTarget();
        if (target == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshListener != null && !refreshing && !target.canScrollVertically(-1)) dragDirection = 1;
                else if (dy < -touchSlop && canLoadMore() && !target.canScrollVertically(1)) dragDirection = -1;
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (dragDirection == 0 || content == null) return super.onTouchEvent(ev);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                boolean pulledFarEnough = Math.abs(dy / 2) >= triggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (pulledFarEnough && dragDirection > 0) startRefresh();
                else if (pulledFarEnough) startLoadMore();
                dragDirection = 0;
                return true;
        }
        return true;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !loading && !refreshing && !noMoreData;
    }

    private void startRefresh() {
        if (refreshing || refreshListener == null) return;
        refreshing = true;
        header.setVisibility(VISIBLE);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!canLoadMore()) return;
        loading = true;
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /** Starts a refresh after the header's rebound animation (the library's default 300 ms), so a listener set right after this call still runs. */
    public boolean autoRefresh() {
        if (refreshing) return false;
        postDelayed(this::startRefresh, 300);
        return true;
    }

    /** Ending a refresh also clears the no-more-data state, so the refreshed list can load more again. */
    public void finishRefresh() {
        if (refreshing) noMoreData = false;
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        loading = false;
        footer.setVisibility(GONE);
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }
}
