/*
 * Holds typed references to the views of the room_item_room_black_list layout: a delete image, a
 * sex image, a round user head image, a level flag view and a name text. The two inflate methods
 * build the layout and pass it to bind. bind looks up the five children under the root in a fixed
 * order and fails on the first one absent. getRoot gives the outer ConstraintLayout. The fields
 * are final and set together in the private constructor, so a holder is never partly filled.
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
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;

public final class RoomItemRoomBlackListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final SexImageView ivSex;
    @NonNull
    public final RoundImageView ivUserHead;
    /**
     * Declared as LevelFlagView. The lookup below assigns to this type, so the view under tvLevel
     * in the layout must be one.
     */
    @NonNull
    public final LevelFlagView tvLevel;
    @NonNull
    public final CustomTextView tvName;
    /**
     * Reachable only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private RoomItemRoomBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete, @NonNull SexImageView ivSex, @NonNull RoundImageView ivUserHead, @NonNull LevelFlagView tvLevel, @NonNull CustomTextView tvName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivSex = ivSex;
        this.ivUserHead = ivUserHead;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    @NonNull
    public static RoomItemRoomBlackListBinding bind(@NonNull View rootView) {

        // id tracks the lookup in progress. For example, with ivDelete and ivSex present but
        // ivUserHead missing, the chain stops there and the exception names ivUserHead, whatever
        // the state of tvLevel and tvName.
        int id = R.id.ivDelete;
        ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
        if (ivDelete != null) {
            id = R.id.ivSex;
            // The generic lookup casts on assignment. A view under ivSex that is not a
            // SexImageView throws ClassCastException rather than counting as missing.
            SexImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex != null) {
                id = R.id.ivUserHead;
                RoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
                if (ivUserHead != null) {
                    id = R.id.tvLevel;
                    LevelFlagView tvLevel = ViewBindings.findChildViewById(rootView, id);
                    if (tvLevel != null) {
                        id = R.id.tvName;
                        CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            // Built only once all five views are found. The cast to
                            // ConstraintLayout still fails for a root of another type.
                            return new RoomItemRoomBlackListBinding((ConstraintLayout) rootView, ivDelete, ivSex, ivUserHead, tvLevel, tvName);
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root has no container layout params until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. addView afterwards attaches only on request
        // and needs a non-null parent then.
        View root = inflater.inflate(R.layout.room_item_room_black_list, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
