/*
 * Binds the views of the dialog_share_activity_to_friends layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads create the layout and hand its root
 * to bind, which can also be called on a view inflated elsewhere. bind looks up btn_ok, et_comment
 * and iv_activity in that order and calls the private constructor only after all three are found,
 * so every field of a returned instance is non-null.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareActivityToFriendsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, which narrows the ViewBinding result type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StrokeButton btnOk;

    @NonNull
    public final CustomEditText etComment;

    @NonNull
    public final CircleImageView ivActivity;

    private DialogShareActivityToFriendsBinding(@NonNull LinearLayout rootView,
            @NonNull StrokeButton btnOk, @NonNull CustomEditText etComment,
            @NonNull CircleImageView ivActivity) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etComment = etComment;
        this.ivActivity = ivActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareActivityToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareActivityToFriendsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done by hand afterwards,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share_activity_to_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareActivityToFriendsBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first missing view,
        // and the message reports only that one.
        missingId: {
            id = R.id.btn_ok;
            StrokeButton btnOk = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_comment;
            CustomEditText etComment = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.iv_activity;
            CircleImageView ivActivity = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivActivity == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; any other root type makes this cast
            // throw ClassCastException.
            return new DialogShareActivityToFriendsBinding((LinearLayout) rootView, btnOk,
                    etComment, ivActivity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
