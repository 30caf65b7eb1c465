/*
 * Binds the room_dialog_general_h5_rule layout to typed references. The layout has a
 * ConstraintLayout root holding a FrameLayout container, a close image, a CustomStrokeTextView
 * title and a BaseBusinessWebView. inflate builds the tree and passes the root to bind. bind finds
 * the four children by id in that order and builds the holder, or throws an exception naming the
 * first id it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomDialogGeneralH5RuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flWebContainer;

    @NonNull
    public final ImageView ivXDialog;

    @NonNull
    public final CustomStrokeTextView tvRulesTitle;

    /**
     * The view with id webView must be a BaseBusinessWebView or a subclass of it. Any other view
     * class fails with ClassCastException when the generic lookup result is assigned in bind.
     */
    @NonNull
    public final BaseBusinessWebView webView;

    private RoomDialogGeneralH5RuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flWebContainer, @NonNull ImageView ivXDialog,
            @NonNull CustomStrokeTextView tvRulesTitle, @NonNull BaseBusinessWebView webView) {
        this.rootView = rootView;
        this.flWebContainer = flWebContainer;
        this.ivXDialog = ivXDialog;
        this.tvRulesTitle = tvRulesTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogGeneralH5RuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogGeneralH5RuleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent. parent still
        // supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.room_dialog_general_h5_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogGeneralH5RuleBinding bind(@NonNull View rootView) {
        int id;
        // The block exits at the first lookup that returns null. For example, if iv_x_dialog and
        // webView are both missing, only iv_x_dialog is reported and webView is never searched
        // for.
        missingId: {
            id = R.id.fl_web_container;
            FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
            if (flWebContainer == null) {
                break missingId;
            }

            id = R.id.iv_x_dialog;
            ImageView ivXDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivXDialog == null) {
                break missingId;
            }

            id = R.id.tv_rules_title;
            CustomStrokeTextView tvRulesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRulesTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            BaseBusinessWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast after the lookups. A root that is not a ConstraintLayout throws
            // ClassCastException only once every child is present.
            return new RoomDialogGeneralH5RuleBinding((ConstraintLayout) rootView, flWebContainer,
                    ivXDialog, tvRulesTitle, webView);
        }
        // id still holds the id that failed, and its resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
