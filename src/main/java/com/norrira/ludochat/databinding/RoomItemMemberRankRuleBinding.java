/*
 * Binds the room_item_member_rank_rule layout, a ConstraintLayout root with one image and one text
 * view, both found by id in bind. The inflate overloads build the layout and delegate to bind,
 * which throws with the resource name of whichever of the two views is missing first.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemMemberRankRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final CustomTextView text;

    private RoomItemMemberRankRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
                                          @NonNull CustomTextView text) {
        this.rootView = rootView;
        this.img = img;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMemberRankRuleBinding bind(@NonNull View rootView) {
        // Holds the id being resolved, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // text is checked only after img succeeds, so if both are absent the error reports
            // img.
            id = R.id.text;
            CustomTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new RoomItemMemberRankRuleBinding((ConstraintLayout) rootView, img, text);
        }
        // Reached only through a break, never after the return inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemMemberRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMemberRankRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated against parent only for layout params. If attachToParent is true, parent must
        // be non-null for the addView call below.
        View root = inflater.inflate(R.layout.room_item_member_rank_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
