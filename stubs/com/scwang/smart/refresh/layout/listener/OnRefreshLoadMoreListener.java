// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (only an android.support build is served).
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
