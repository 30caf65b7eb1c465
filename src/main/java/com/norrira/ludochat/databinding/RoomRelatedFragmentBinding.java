/*
 * Binds the related-rooms fragment layout, whose root must be a CoordinatorLayout, to typed
 * fields, including a nested binding for an included create-room section. The one-argument inflate
 * delegates to the three-argument form with no parent. That form always inflates unattached, adds
 * the root to parent itself only on request, and then calls bind. bind looks up ten children in a
 * fixed order, binds the included layout as soon as its root is found, and builds the binding only
 * once every lookup has succeeded; otherwise it throws with the missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.viewpager.YlViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomRelatedFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout ablRelated;

    @NonNull
    public final CollapsingToolbarLayout ctlRoom;

    /**
     * A separate binding whose root is the view found under include_room_create; the included
     * views are reached through it rather than through fields of this class.
     */
    @NonNull
    public final RoomLayoutCreateRoomV2Binding includeRoomCreate;

    @NonNull
    public final LinearLayout llRelatedTitle;

    @NonNull
    public final CustomTextView tvFollowingRoomList;

    @NonNull
    public final CustomTextView tvFriendRoomList;

    @NonNull
    public final CustomTextView tvJoinedRoomList;

    @NonNull
    public final CustomTextView tvRecentlyRoom;

    @NonNull
    public final YlViewPager vpRelated;

    /**
     * Holds the stub itself. After ViewStub.inflate the stub removes itself from the hierarchy, so
     * this field does not point at the inflated content.
     */
    @NonNull
    public final ViewStub vsGuideCreate;

    private RoomRelatedFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout ablRelated, @NonNull CollapsingToolbarLayout ctlRoom,
            @NonNull RoomLayoutCreateRoomV2Binding includeRoomCreate,
            @NonNull LinearLayout llRelatedTitle, @NonNull CustomTextView tvFollowingRoomList,
            @NonNull CustomTextView tvFriendRoomList, @NonNull CustomTextView tvJoinedRoomList,
            @NonNull CustomTextView tvRecentlyRoom, @NonNull YlViewPager vpRelated,
            @NonNull ViewStub vsGuideCreate) {
        this.rootView = rootView;
        this.ablRelated = ablRelated;
        this.ctlRoom = ctlRoom;
        this.includeRoomCreate = includeRoomCreate;
        this.llRelatedTitle = llRelatedTitle;
        this.tvFollowingRoomList = tvFollowingRoomList;
        this.tvFriendRoomList = tvFriendRoomList;
        this.tvJoinedRoomList = tvJoinedRoomList;
        this.tvRecentlyRoom = tvRecentlyRoom;
        this.vpRelated = vpRelated;
        this.vsGuideCreate = vsGuideCreate;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached and the XML root's layout attributes are not resolved
     * against any container.
     */
    @NonNull
    public static RoomRelatedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRelatedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // the parent, while leaving the attach decision to the lines below.
        View root = inflater.inflate(R.layout.room_related_fragment, parent, false);
        // When attachToParent is true, parent must be non-null. The one-argument overload passes
        // false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomRelatedFragmentBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.abl_related;
            AppBarLayout ablRelated = ViewBindings.findChildViewById(rootView, id);
            if (ablRelated == null) {
                break missingId;
            }

            id = R.id.ctl_room;
            CollapsingToolbarLayout ctlRoom = ViewBindings.findChildViewById(rootView, id);
            if (ctlRoom == null) {
                break missingId;
            }

            id = R.id.include_room_create;
            // Typed as a plain View because only the include's root is needed here; its children
            // are resolved by the nested bind call.
            View includeRoomCreate = ViewBindings.findChildViewById(rootView, id);
            if (includeRoomCreate == null) {
                break missingId;
            }
            // If a view inside the included layout is missing, this nested bind throws with that
            // view's id before any later lookup in this method runs.
            RoomLayoutCreateRoomV2Binding binding_includeRoomCreate = RoomLayoutCreateRoomV2Binding.bind(includeRoomCreate);

            id = R.id.ll_related_title;
            LinearLayout llRelatedTitle = ViewBindings.findChildViewById(rootView, id);
            if (llRelatedTitle == null) {
                break missingId;
            }

            id = R.id.tv_following_room_list;
            CustomTextView tvFollowingRoomList = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingRoomList == null) {
                break missingId;
            }

            id = R.id.tv_friend_room_list;
            CustomTextView tvFriendRoomList = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendRoomList == null) {
                break missingId;
            }

            id = R.id.tv_joined_room_list;
            CustomTextView tvJoinedRoomList = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinedRoomList == null) {
                break missingId;
            }

            id = R.id.tv_recently_room;
            CustomTextView tvRecentlyRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentlyRoom == null) {
                break missingId;
            }

            id = R.id.vp_related;
            YlViewPager vpRelated = ViewBindings.findChildViewById(rootView, id);
            if (vpRelated == null) {
                break missingId;
            }

            id = R.id.vs_guide_create;
            ViewStub vsGuideCreate = ViewBindings.findChildViewById(rootView, id);
            if (vsGuideCreate == null) {
                break missingId;
            }

            // The root is cast only after every lookup has passed, so a root of another type fails
            // here with ClassCastException rather than with the missing-view message.
            return new RoomRelatedFragmentBinding((CoordinatorLayout) rootView, ablRelated,
                    ctlRoom, binding_includeRoomCreate, llRelatedTitle, tvFollowingRoomList,
                    tvFriendRoomList, tvJoinedRoomList, tvRecentlyRoom, vpRelated, vsGuideCreate);
        }
        // Only failed lookups of this layout reach this point; a failure inside the included
        // layout has already been thrown by its own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
