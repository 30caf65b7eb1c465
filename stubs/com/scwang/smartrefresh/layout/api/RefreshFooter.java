// Replacement of SmartRefreshLayout 1.1 (api.RefreshFooter), written from the project's calls: the view shown below the content
// while it is pulled up and while it loads more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or leaves the "no more data" state; returns whether the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
