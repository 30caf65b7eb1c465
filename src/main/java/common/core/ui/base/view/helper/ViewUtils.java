/*
 * A static lookup helper that returns null, rather than throwing, when the parent or the child is
 * missing.
 */
package common.core.ui.base.view.helper;

import android.view.View;

/**
 * 查找子视图，并在给出监听时为它设置点击监听
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static View findView(View parent, int id, View.OnClickListener listener) {
        if (parent == null) {
            return null;
        }
        View view = parent.findViewById(id);
        // A null listener leaves the child's existing click listener unchanged.
        if (view != null && listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }
}
