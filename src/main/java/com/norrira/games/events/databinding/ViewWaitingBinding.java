/*
 * Gives typed access to the waiting view's children: a box view, a dot, a time row and a
 * waiting-time label. bind looks each child up by id beneath a root view and throws on the first
 * one missing. inflate inflates the layout into a parent and then binds that parent, so the parent
 * becomes the root.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.dialog.online.CydeNexBoxView;

public final class ViewWaitingBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CydeNexBoxView boxView;
    @NonNull
    public final View idDot;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final CustomTextView tvWaitingTime;

    private ViewWaitingBinding(@NonNull View rootView, @NonNull CydeNexBoxView boxView, @NonNull View idDot, @NonNull LinearLayout layoutTime, @NonNull CustomTextView tvWaitingTime) {
        this.rootView = rootView;
        this.boxView = boxView;
        this.idDot = idDot;
        this.layoutTime = layoutTime;
        this.tvWaitingTime = tvWaitingTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the parent passed in, not a separate inflated view.
        return this.rootView;
    }

    @NonNull
    public static ViewWaitingBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it still holds the id of the
        // first child not found.
        int id = R.id.box_view;
        CydeNexBoxView boxView = (CydeNexBoxView) ViewBindings.findChildViewById(rootView, id);
        if (boxView != null) {
            id = R.id.id_dot;
            View idDot = ViewBindings.findChildViewById(rootView, id);
            if (idDot != null) {
                id = R.id.layout_time;
                LinearLayout layoutTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutTime != null) {
                    id = R.id.tv_waiting_time;
                    CustomTextView tvWaitingTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvWaitingTime != null) {
                        return new ViewWaitingBinding(rootView, boxView, idDot, layoutTime, tvWaitingTime);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the dot is missing, id is
        // still the dot's id and names it in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewWaitingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent, so the lookups in
            // bind search beneath parent.
            inflater.inflate(R.layout.view_waiting, parent);
            return bind(parent);
        }
        // A null parent throws instead of inflating without a container.
        throw new NullPointerException("parent");
    }
}
