/*
 * Manages a back stack of registered views, keeping the top view VISIBLE and hiding the one it
 * covers. Views must be registered before they can be pushed. push looks a view up by its exact
 * class and moves it to the top, and pop hides the top and reveals the view below. A view that
 * becomes visible is tagged "push" or "pop" to record how it got there.
 */
package app.util2;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class ViewNavigator {
    public List<View> registeredViews = new ArrayList<>();
    public Stack<View> viewStack = new Stack<>();

    /**
     * Duplicates are ignored, so each view is held at most once.
     */
    public void registerView(View v) {
        if (!this.registeredViews.contains(v)) {
            this.registeredViews.add(v);
        }
    }

    /**
     * Matches the exact runtime class, so subclasses of clazz are not found; the first registered
     * match wins.
     */
    public <T> T findRegisteredView(Class<T> clazz) {
        if (!this.registeredViews.isEmpty()) {
            for (View v : this.registeredViews) {
                if (v.getClass() == clazz) {
                    return (T) v;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * The view on top of the stack, or null when nothing has been pushed.
     */
    public View getCurrentView() {
        return this.viewStack.isEmpty() ? null : this.viewStack.peek();
    }

    /**
     * Returns the newly revealed view, or null when the stack was or becomes empty.
     */
    public View pop() {
        if (this.viewStack.isEmpty()) {
            return null;
        }
        this.viewStack.peek().setVisibility(View.GONE);
        this.viewStack.pop();
        if (this.viewStack.isEmpty()) {
            return null;
        }
        View previous = this.viewStack.peek();
        if (previous != null) {
            previous.setTag("pop");
            previous.setVisibility(View.VISIBLE);
        }
        return previous;
    }

    /**
     * If the top view already has the requested class, it is just re-shown and re-tagged.
     * Otherwise the registered view of that class goes to the top, leaving its old stack position,
     * and the old top is hidden. Returns null and leaves the stack unchanged when no such view is
     * registered.
     */
    public <T> T push(Class<T> clazz) {
        View current = this.viewStack.isEmpty() ? null : this.viewStack.peek();
        if (current != null) {
            if (current.getClass() == clazz) {
                current.setTag("push");
                current.setVisibility(View.VISIBLE);
                return (T) current;
            }
        }
        View nextView = null;
        if (!this.registeredViews.isEmpty()) {
            Iterator<View> it = this.registeredViews.iterator();
            while (it.hasNext()) {
                View candidate = it.next();
                if (candidate.getClass() == clazz) {
                    nextView = candidate;
                    break;
                }
            }
        }
        if (nextView != null) {
            if (current != null) {
                current.setVisibility(View.GONE);
            }
            // Move the view to the top of the stack
            if (this.viewStack.contains(nextView)) {
                this.viewStack.remove(nextView);
            }
            this.viewStack.push(nextView);
            nextView.setTag("push");
            nextView.setVisibility(View.VISIBLE);
            return (T) nextView;
        }
        return null;
    }
}
