/*
 * Holds typed references to the child views of the room_dialog_member_group_member layout, whose
 * root is a CoordinatorLayout. Both inflate overloads end in bind, which finds each child by id in
 * a fixed order. It builds the binding only when all of them are present, and reports the first
 * missing id in a NullPointerException. One child is an included layout. Instead of storing that
 * raw view, bind wraps it in its own RoomMemberGroupMemberViewHeadBinding, so the head section's
 * views are reached through includeMemberGroupHead.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMemberGroupMemberBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout aplMemberGroup;

    @NonNull
    public final View bottomLine;

    /**
     * A ConstraintLayout Group is a helper, but it is still a View and is found by id like the
     * others.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final CollapsingToolbarLayout ctlMemberGroupHead;

    /**
     * A nested binding for the included head, built by that class's bind from the include's root
     * view.
     */
    @NonNull
    public final RoomMemberGroupMemberViewHeadBinding includeMemberGroupHead;

    @NonNull
    public final ImageView ivImageBg;

    @NonNull
    public final PageStatusView pageStateView;

    @NonNull
    public final Space spaceMiddle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Returned by getRoot. It is the view that bind received, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    private RoomDialogMemberGroupMemberBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout aplMemberGroup, @NonNull View bottomLine,
            @NonNull Group contentGroup, @NonNull CollapsingToolbarLayout ctlMemberGroupHead,
            @NonNull RoomMemberGroupMemberViewHeadBinding includeMemberGroupHead,
            @NonNull ImageView ivImageBg, @NonNull PageStatusView pageStateView,
            @NonNull Space spaceMiddle, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.aplMemberGroup = aplMemberGroup;
        this.bottomLine = bottomLine;
        this.contentGroup = contentGroup;
        this.ctlMemberGroupHead = ctlMemberGroupHead;
        this.includeMemberGroupHead = includeMemberGroupHead;
        this.ivImageBg = ivImageBg;
        this.pageStateView = pageStateView;
        this.spaceMiddle = spaceMiddle;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogMemberGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogMemberGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. Attaching follows when requested, and a null
        // parent is not allowed in that case.
        View root = inflater.inflate(R.layout.room_dialog_member_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogMemberGroupMemberBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks stop at the first absent view in this order, so later ids are not reported even
        // if they are missing too.
        missingId: {
            id = R.id.aplMemberGroup;
            AppBarLayout aplMemberGroup = ViewBindings.findChildViewById(rootView, id);
            if (aplMemberGroup == null) {
                break missingId;
            }

            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.ctlMemberGroupHead;
            CollapsingToolbarLayout ctlMemberGroupHead = ViewBindings.findChildViewById(rootView, id);
            if (ctlMemberGroupHead == null) {
                break missingId;
            }

            // Only the include's root is checked in this block. Its inner views are handled by
            // RoomMemberGroupMemberViewHeadBinding.bind, and any exception from that call does not
            // pass through the missingId label.
            id = R.id.include_member_group_head;
            View includeMemberGroupHead = ViewBindings.findChildViewById(rootView, id);
            if (includeMemberGroupHead == null) {
                break missingId;
            }
            RoomMemberGroupMemberViewHeadBinding binIncludeMemberGroupHead = RoomMemberGroupMemberViewHeadBinding.bind(includeMemberGroupHead);

            id = R.id.iv_image_bg;
            ImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
            if (ivImageBg == null) {
                break missingId;
            }

            id = R.id.pageStateView;
            PageStatusView pageStateView = ViewBindings.findChildViewById(rootView, id);
            if (pageStateView == null) {
                break missingId;
            }

            id = R.id.spaceMiddle;
            Space spaceMiddle = ViewBindings.findChildViewById(rootView, id);
            if (spaceMiddle == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CoordinatorLayout.
            return new RoomDialogMemberGroupMemberBinding((CoordinatorLayout) rootView, aplMemberGroup, bottomLine, contentGroup, ctlMemberGroupHead, binIncludeMemberGroupHead, ivImageBg, pageStateView, spaceMiddle, tabLayout, viewPager2);
        }
        // Turns the numeric id of the first missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
