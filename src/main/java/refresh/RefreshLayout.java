/*
 * Declares the contract for a layout whose ViewGroup is exposed by getLayout, annotated as never
 * null; the setters and both finishRefresh overloads return RefreshLayout so calls can be chained.
 */
package refresh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    @NonNull
    ViewGroup getLayout();

    RefreshLayout setEnableAutoLoadMore(boolean enableAutoLoadMore);

    RefreshLayout setEnableNestedScroll(boolean enableNestedScroll);

    RefreshLayout setHeaderMaxDragRate(float rate);

    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshLayout finishRefresh(int delayed);
}
