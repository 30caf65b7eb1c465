// Replacement of SmartRefreshLayout 1.1 (api.RefreshHeader), written from the project's calls: the view shown above the content
// while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
