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

/**
 * Typed references to the four ID'd views of the friend_item layout. Instances are built only
 * through bind, so none of these fields is null.
 */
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

    private FriendItemBinding(@NonNull LinearLayout linearLayout, @NonNull HeadView headView,
            @NonNull ImageView imageView, @NonNull StrokeTextView strokeTextView, @NonNull StrokeTextView strokeTextView2) {
        this.rootView = linearLayout;
        this.hvFriendItemHead = headView;
        this.ivFriendItemSelect = imageView;
        this.tvFriendItemDescr = strokeTextView;
        this.tvFriendItemName = strokeTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, because addView is called on it. Inflation
     * itself never attaches, so bind always receives the item's own root.
     */
    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.friend_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks head, select icon, description and name in that order, and reports the first missing
     * one by the ID held in i. The root must be a LinearLayout, or the cast at construction throws
     * ClassCastException.
     */
    @NonNull
    public static FriendItemBinding bind(@NonNull View view) {
        int i = R.id.hv_friend_item_head;
        HeadView headView = (HeadView) ViewBindings.findChildViewById(view, i);
        if (headView != null) {
            i = R.id.iv_friend_item_select;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.tv_friend_item_descr;
                StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                if (strokeTextView != null) {
                    i = R.id.tv_friend_item_name;
                    StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                    if (strokeTextView2 != null) {
                        return new FriendItemBinding((LinearLayout) view, headView, imageView, strokeTextView, strokeTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
