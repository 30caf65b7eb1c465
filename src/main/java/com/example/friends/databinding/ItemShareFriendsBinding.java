/*
 * Binds the item_share_friends layout, whose root is a ConstraintLayout, to seven typed child
 * views: check and sex images, head view, name row, name text, online text and privilege flag.
 * inflate builds the tree and forwards its root to bind. bind resolves every child by id before
 * constructing the holder, so a returned binding never has a null field.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.friends.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShareFriendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final CustomTextView tvOnline;

    @NonNull
    public final PrivilegeFlagView vipFlagView;

    private ItemShareFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
            @NonNull HeadView ivHead, @NonNull ImageView ivSex, @NonNull LinearLayout llName,
            @NonNull LoopGradientTextView tvName, @NonNull CustomTextView tvOnline,
            @NonNull PrivilegeFlagView vipFlagView) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.llName = llName;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.vipFlagView = vipFlagView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent, so the root's XML layout params are not applied. The
        // three-argument form should be used for rows placed inside a list or other ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the item root rather than the
        // parent; attaching, when asked, is done by addView afterwards. With attachToParent true
        // and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_share_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareFriendsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and id is overwritten before each one. A break
        // therefore leaves id on the first view that could not be found. If iv_sex and tv_online
        // were both absent, only iv_sex would be reported, because the break happens there.
        missingId: {
            id = R.id.iv_check;
            // Each cast assumes the view under that id has the listed type. A view of another
            // class fails with ClassCastException, not with the missing-view exception below.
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

            id = R.id.ll_name;
            LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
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

            id = R.id.vip_flag_view;
            PrivilegeFlagView vipFlagView = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
            if (vipFlagView == null) {
                break missingId;
            }

            // All seven children are known non-null here. The root cast requires the inflated view
            // itself to be a ConstraintLayout.
            return new ItemShareFriendsBinding((ConstraintLayout) rootView, ivCheck, ivHead, ivSex,
                    llName, tvName, tvOnline, vipFlagView);
        }
        // getResourceName gives the package-qualified name of the id. The lookup goes through
        // rootView's resources, so the id must belong to resources reachable from this view's
        // context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
