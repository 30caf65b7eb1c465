/*
 * Binds the friend_item layout's four child views (a HeadView, an ImageView and two
 * StrokeTextViews) to typed fields. inflate creates the layout and passes its root to bind. bind
 * finds the children by ID in turn and returns a binding only if all four exist; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadView hvFriendItemHead;

    @NonNull
    public final ImageView ivFriendItemSelect;

    @NonNull
    public final StrokeTextView tvFriendItemDescr;

    @NonNull
    public final StrokeTextView tvFriendItemName;

    /**
     * Private and called only from bind. The two StrokeTextView parameters are adjacent, so
     * swapping description and name would compile but bind each field to the other view.
     */
    private FriendItemBinding(@NonNull LinearLayout rootView, @NonNull HeadView hvFriendItemHead,
            @NonNull ImageView ivFriendItemSelect, @NonNull StrokeTextView tvFriendItemDescr, @NonNull StrokeTextView tvFriendItemName) {
        this.rootView = rootView;
        this.hvFriendItemHead = hvFriendItemHead;
        this.ivFriendItemSelect = ivFriendItemSelect;
        this.tvFriendItemDescr = tvFriendItemDescr;
        this.tvFriendItemName = tvFriendItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the root is neither attached nor given layout parameters from a parent;
     * the caller must place it.
     */
    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     * Inflation itself never attaches, so bind always receives the item's own root.
     */
    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.friend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks head, select icon, description and name in that order, and reports the first missing
     * one by the ID held in id. The root must be a LinearLayout, or the cast at construction throws
     * ClassCastException.
     */
    @NonNull
    public static FriendItemBinding bind(@NonNull View rootView) {
        // id starts at the first lookup so the exception can name it. If only the name text is
        // missing, the first three checks pass, and id holds R.id.tv_friend_item_name when the
        // throw runs.
        int id = R.id.hv_friend_item_head;
        HeadView hvFriendItemHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
        if (hvFriendItemHead != null) {
            id = R.id.iv_friend_item_select;
            ImageView ivFriendItemSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFriendItemSelect != null) {
                id = R.id.tv_friend_item_descr;
                StrokeTextView tvFriendItemDescr = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvFriendItemDescr != null) {
                    id = R.id.tv_friend_item_name;
                    StrokeTextView tvFriendItemName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvFriendItemName != null) {
                        // The LinearLayout cast runs only once all four children are found, so a
                        // missing child is reported before a wrong root type.
                        return new FriendItemBinding((LinearLayout) rootView, hvFriendItemHead, ivFriendItemSelect, tvFriendItemDescr, tvFriendItemName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
