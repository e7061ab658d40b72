// Stand-in for SmartRefreshLayout's RefreshLayout (only an android.support build is served): the layout handed to the refresh callbacks.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
