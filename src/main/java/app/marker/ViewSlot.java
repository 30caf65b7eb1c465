/*
 * Holds one view together with the place it should go: the parent ViewGroup if one is set,
 * otherwise the BaseFragment given at construction. attach and attachAt add the view to that host
 * and then reapply the stored visibility, so a visibility chosen before the view existed takes
 * effect. detach removes the view from every host that is set. isAttached checks the parent group
 * first and asks the fragment only when no group is set.
 */
package app.marker;

import android.view.View;
import android.view.ViewGroup;

import com.norrira.games.common.base.BaseFragment;

public class ViewSlot {
    public View view;
    public ViewGroup parentGroup;
    public BaseFragment fragment;
    /**
     * Kept so that it can be reapplied each time the view is attached.
     */
    public int visibility = View.VISIBLE; // 默认可见

    public ViewSlot(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setParentGroup(ViewGroup parentGroup) {
        this.parentGroup = parentGroup;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * The view should be set first; with neither host set, the call does nothing.
     */
    public void attach(ViewGroup.LayoutParams params) {
        if (parentGroup != null) {
            parentGroup.addView(view, params);
            setVisibility(visibility);
        } else if (fragment != null) {
            fragment.addView(view, params);
            setVisibility(visibility);
        }
    }

    public void attachAt(int index, ViewGroup.LayoutParams params) {
        if (parentGroup != null) {
            parentGroup.addView(view, index, params);
            setVisibility(visibility);
        } else if (fragment != null) {
            fragment.addView(view, index, params);
            setVisibility(visibility);
        }
    }

    public void detach() {
        if (parentGroup != null) {
            parentGroup.removeView(view);
        }
        if (fragment != null) {
            fragment.removeView(view);
        }
    }

    /**
     * When a parent group is set, the fragment is not consulted even if it holds the view.
     */
    public boolean isAttached() {
        if (parentGroup != null) {
            return parentGroup.indexOfChild(view) != -1;
        }
        if (fragment == null) {
            return false;
        } else {
            return fragment.containsView(view);
        }
    }
}
