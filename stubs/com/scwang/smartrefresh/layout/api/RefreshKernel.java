// Replacement of SmartRefreshLayout 1.1 (api.RefreshKernel), written from the project's calls: the handle a header or footer
// gets in onInitialized, leading back to its refresh layout.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
