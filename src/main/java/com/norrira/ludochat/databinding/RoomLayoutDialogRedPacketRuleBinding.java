/*
 * Gives typed access to the five children of room_layout_dialog_red_packet_rule: three ImageViews,
 * a ConstraintLayout top bar and a CustomTextView. A binding is built only through bind, whether
 * reached directly or through either inflate overload. bind throws rather than return a binding
 * with a missing child.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutDialogRedPacketRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * ivBg, ivClose, ivTitle and topBar use the same R.id constants as the record-list binding in
     * this package. Each binding finds whichever views carry those ids in the tree it is given.
     */
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ConstraintLayout topBar;
    /**
     * If the layout declares any class other than CustomTextView for tvRule, bind fails with
     * ClassCastException.
     */
    @NonNull
    public final CustomTextView tvRule;

    private RoomLayoutDialogRedPacketRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
            @NonNull ConstraintLayout topBar, @NonNull CustomTextView tvRule) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.topBar = topBar;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutDialogRedPacketRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutDialogRedPacketRuleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView by hand keeps the returned View
        // as the layout root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.room_layout_dialog_red_packet_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutDialogRedPacketRuleBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // The order is ivBg, ivClose, ivTitle, topBar, tvRule. If ivTitle and tvRule are both
        // absent, only ivTitle is reported.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvRule;
            CustomTextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            return new RoomLayoutDialogRedPacketRuleBinding((ConstraintLayout) rootView, ivBg,
                    ivClose, ivTitle, topBar, tvRule);
        }
        // The name is resolved only on this failure path, so a successful bind does no
        // resource-name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
