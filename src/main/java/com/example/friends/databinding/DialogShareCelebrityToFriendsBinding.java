/*
 * Holds typed references to the views of the dialog_share_celebrity_to_friends layout. The inflate
 * overloads create that layout and pass its root to bind, and bind also works on a root built
 * elsewhere. bind checks btn_ok, et_comment and iv_activity in that order, and the private
 * constructor runs only after all three are found, so a returned instance never has a null field.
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

public final class DialogShareCelebrityToFriendsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StrokeButton btnOk;

    @NonNull
    public final CustomEditText etComment;

    @NonNull
    public final CircleImageView ivActivity;

    private DialogShareCelebrityToFriendsBinding(@NonNull LinearLayout rootView,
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
    public static DialogShareCelebrityToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareCelebrityToFriendsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent provide layout params without adding
        // the view; the addView below then needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_share_celebrity_to_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareCelebrityToFriendsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the error code, with id
        // still holding the id that was not found; for example, a missing et_comment stops the
        // search before iv_activity is tried.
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

            // The cast assumes the layout root is a LinearLayout, matching the type that getRoot
            // returns.
            return new DialogShareCelebrityToFriendsBinding((LinearLayout) rootView, btnOk,
                    etComment, ivActivity);
        }
        // getResourceName turns the numeric id into its readable form, such as
        // package:id/et_comment, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
