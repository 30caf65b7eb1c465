/*
 * Binds the item_share_friends_search layout, rooted at a LinearLayout, to nine typed child views.
 * Among them are two animated flag views, title and online texts and a divider. inflate creates
 * the tree and delegates to bind. bind looks up each id in turn and builds the holder only if
 * every lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShareFriendsSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LudoSVGAView royalFlag;

    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final CustomTextView tvOnline;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final LudoSVGAView vipFlag;

    private ItemShareFriendsSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull HeadView ivHead, @NonNull ImageView ivSex, @NonNull LudoSVGAView royalFlag,
            @NonNull LoopGradientTextView tvName, @NonNull CustomTextView tvOnline,
            @NonNull CustomTextView tvTitle, @NonNull View viewDivider,
            @NonNull LudoSVGAView vipFlag) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.royalFlag = royalFlag;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.vipFlag = vipFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareFriendsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent discards the root's XML layout params. Callers inside a
        // RecyclerView or other container should pass the parent through the other overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareFriendsSearchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the layout root itself, and bind
        // requires that root. Attaching happens through addView only when attachToParent is true,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_share_friends_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareFriendsSearchBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view currently being looked up, and each null result breaks out of the
        // block right away. For example, with iv_check, iv_head and iv_sex present but royal_flag
        // absent, id is R.id.royal_flag at the break. tv_name onward is never searched, and the
        // exception reports royal_flag.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_head;
            HeadView ivHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.royal_flag;
            // Both flag fields use the same view class, so giving either one an id of the other
            // type is caught only by this cast.
            LudoSVGAView royalFlag = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (royalFlag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_online;
            CustomTextView tvOnline = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // No cast is applied, so a view of any class with this id satisfies the lookup; only a
            // missing view fails.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.vip_flag;
            LudoSVGAView vipFlag = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            // Every child has been found by this point. The cast to LinearLayout throws
            // ClassCastException if the layout's root is some other view type.
            return new ItemShareFriendsSearchBinding((LinearLayout) rootView, ivCheck, ivHead, ivSex,
                    royalFlag, tvName, tvOnline, tvTitle, viewDivider, vipFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
