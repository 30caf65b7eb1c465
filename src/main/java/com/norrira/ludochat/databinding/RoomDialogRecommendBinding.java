/*
 * Wraps the room_dialog_recommend layout: a ConstraintLayout root with the dialogClose ImageView,
 * a RoundImageView, two CustomTextViews and a CustomStrokeTextView. bind resolves the five
 * children in declaration order and throws, naming the first one it cannot find. The inflate
 * overloads create the tree and pass its root to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomDialogRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final RoundImageView ivRecommendDynamic;
    @NonNull
    public final CustomTextView tvRecommendTip;
    @NonNull
    public final CustomTextView tvRecommendTitle;
    @NonNull
    public final CustomStrokeTextView tvRoomRecommendAction;

    private RoomDialogRecommendBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView dialogClose,
            @NonNull RoundImageView ivRecommendDynamic,
            @NonNull CustomTextView tvRecommendTip,
            @NonNull CustomTextView tvRecommendTitle,
            @NonNull CustomStrokeTextView tvRoomRecommendAction) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.ivRecommendDynamic = ivRecommendDynamic;
        this.tvRecommendTip = tvRecommendTip;
        this.tvRecommendTitle = tvRecommendTitle;
        this.tvRoomRecommendAction = tvRoomRecommendAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogRecommendBinding bind(@NonNull View root) {
        int id;
        // Fields use camelCase while most resource ids here use snake_case, for example
        // R.id.iv_recommend_dynamic feeds ivRecommendDynamic. Renaming an id in the layout means
        // changing the matching constant in this method.
        missingId:
        {
            id = R.id.dialogClose;
            ImageView dialogClose = ViewBindings.findChildViewById(root, id);
            if (dialogClose != null) {
                id = R.id.iv_recommend_dynamic;
                // The generic result of findChildViewById takes the type of the assigned variable.
                // A view of another class under this id therefore fails here with
                // ClassCastException rather than returning null.
                RoundImageView ivRecommendDynamic = ViewBindings.findChildViewById(root, id);
                if (ivRecommendDynamic != null) {
                    id = R.id.tv_recommend_tip;
                    CustomTextView tvRecommendTip = ViewBindings.findChildViewById(root, id);
                    if (tvRecommendTip != null) {
                        id = R.id.tv_recommend_title;
                        CustomTextView tvRecommendTitle = ViewBindings.findChildViewById(root, id);
                        if (tvRecommendTitle != null) {
                            id = R.id.tv_room_recommend_action;
                            CustomStrokeTextView tvRoomRecommendAction = ViewBindings.findChildViewById(root, id);
                            if (tvRoomRecommendAction != null) {
                                // Only reached after all five lookups return non-null. The root
                                // cast fails for any root type other than ConstraintLayout.
                                return new RoomDialogRecommendBinding(
                                        (ConstraintLayout) root,
                                        dialogClose,
                                        ivRecommendDynamic,
                                        tvRecommendTip,
                                        tvRecommendTitle,
                                        tvRoomRecommendAction);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking tv_recommend_title leaves id at R.id.tv_recommend_title, and
        // the message ends with com.norrira.ludochat:id/tv_recommend_title.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false returns a detached root whose XML layout params are
        // dropped. The caller is responsible for adding it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogRecommendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below so that the value handed to bind is always the layout
        // root, never parent.
        View root = inflater.inflate(R.layout.room_dialog_recommend, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
