/*
 * Holds references to the four child views of the room_dialog_member_rank_rule layout and to its
 * ConstraintLayout root. The web view, its frame, a title and an image are reached through these
 * fields once bind has checked that each one exists. Both inflate overloads delegate to bind after
 * inflating. The first id found missing ends the checks with a NullPointerException that names it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMemberRankRuleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flWebContainer;

    @NonNull
    public final ImageView ivXDialog;

    @NonNull
    public final CustomStrokeTextView tvRulesTitle;

    /**
     * Typed as BaseBusinessWebView, so the view with this id must be that class or a subclass, or
     * the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final BaseBusinessWebView webView;

    @NonNull
    private final ConstraintLayout rootView;

    private RoomDialogMemberRankRuleBinding(@NonNull ConstraintLayout rootView,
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
    public static RoomDialogMemberRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogMemberRankRuleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, a non-null parent still supplies layout params, but the
        // view is not added. When it is true, parent must be non-null.
        View root = inflater.inflate(R.layout.room_dialog_member_rank_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogMemberRankRuleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The order is flWebContainer, ivXDialog, tvRulesTitle and then webView. The first absent
        // one in this order is the one reported.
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

            // Runs only after all four lookups return non-null views. The root must be a
            // ConstraintLayout, or the cast throws.
            return new RoomDialogMemberRankRuleBinding((ConstraintLayout) rootView, flWebContainer, ivXDialog, tvRulesTitle, webView);
        }
        // Converts the numeric id left by the failed step into its resource name, for example
        // package:id/name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
