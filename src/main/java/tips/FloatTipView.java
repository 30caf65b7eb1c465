package tips;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A tip that floats over a page: its content view is added to the container it is attached to
 * when shown, and removed again on dismiss. A tip whose page is no longer added is not shown.
 */
public class FloatTipView {

    public final Fragment owner;
    public View contentView;
    public ViewGroup container;

    public FloatTipView(Fragment owner) {
        this.owner = owner;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void attachTo(ViewGroup container) {
        this.container = container;
    }

    /**
     * Adds the content to the container at the given child index with the given layout params.
     */
    public void show(int index, ViewGroup.LayoutParams params) {
        if (contentView == null || container == null || !owner.isAdded() || isShowing()) {
            return;
        }
        container.addView(contentView, index, params);
    }

    public boolean isShowing() {
        return contentView != null && container != null && contentView.getParent() == container;
    }

    public void setTipVisibility(int visibility) {
        if (contentView != null) {
            contentView.setVisibility(visibility);
        }
    }

    public void dismiss() {
        if (isShowing()) {
            container.removeView(contentView);
        }
    }
}
