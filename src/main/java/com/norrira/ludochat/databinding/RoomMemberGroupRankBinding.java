/*
 * Binds the room_member_group_rank layout: a ConstraintLayout root with two ImageViews, a
 * LinearLayout, a RelativeLayout and a ViewPager2, all five required. Creation runs through
 * inflate into bind, or straight into bind for an already inflated root. bind returns a binding
 * only when every lookup succeeds, and the fields then keep those references for the binding's
 * lifetime.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomMemberGroupRankBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final LinearLayout llTab;

    /**
     * Must be a RelativeLayout in the layout: bind assigns the lookup result to this type, so a
     * view of another class with this ID makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final ViewPager2 rankViewPager2;

    private RoomMemberGroupRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivRule, @NonNull LinearLayout llTab, @NonNull RelativeLayout llTitle, @NonNull ViewPager2 rankViewPager2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivRule = ivRule;
        this.llTab = llTab;
        this.llTitle = llTitle;
        this.rankViewPager2 = rankViewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMemberGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView below throws a
     * NullPointerException.
     */
    @NonNull
    public static RoomMemberGroupRankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand after inflating, so that bind gets the new root rather than
        // parent.
        View root = inflater.inflate(R.layout.room_member_group_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMemberGroupRankBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ivClose, ivRule, llTab, llTitle, rankViewPager2; the first null
        // ends the block with id naming that view, and later views are not checked.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.ivRule;
                ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
                if (ivRule != null) {
                    id = R.id.llTab;
                    LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
                    if (llTab != null) {
                        id = R.id.llTitle;
                        RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
                        if (llTitle != null) {
                            id = R.id.rankViewPager2;
                            ViewPager2 rankViewPager2 = ViewBindings.findChildViewById(rootView, id);
                            if (rankViewPager2 != null) {
                                return new RoomMemberGroupRankBinding((ConstraintLayout) rootView, ivClose, ivRule, llTab, llTitle, rankViewPager2);
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException; getResourceName turns the int ID into a readable
        // package:id/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
