/*
 * Wraps the user info layout: inflate builds the view tree from fragment_user_info_v2 and hands
 * its root to bind, which looks up eight child views by ID and stores them, with the root, in
 * public final fields. Lookups run one at a time and stop at the first miss, which raises
 * NullPointerException naming that ID, so a binding that is returned never has a null field. The
 * root must be a FrameLayout. getRoot hands back that same object for the caller to show or
 * attach.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.UserArchiveInfoView;
import com.norrira.yallagames.ui.userinfo.view.UserBasicInfoView;
import com.norrira.yallagames.ui.userinfo.view.UserFriendOptionView;
import com.norrira.yallagames.ui.userinfo.view.UserGameInfoView;
import com.norrira.yallagames.ui.userinfo.view.UserRoomInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserInfoV2Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It holds the layout's FrameLayout root, not a
     * looked-up child.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llVisitors;

    @NonNull
    public final CustomTextView tvVisitors;

    @NonNull
    public final UserArchiveInfoView userArchiveView;

    @NonNull
    public final UserBasicInfoView userBasicView;

    @NonNull
    public final UserGameInfoView userGameView;

    @NonNull
    public final UserFriendOptionView userOptionView;

    @NonNull
    public final UserRoomInfoView userRoomView;

    /**
     * Private, so instances come only from bind, and only after every lookup has returned a view.
     * The fields are then fixed for the binding's life.
     */
    private FragmentUserInfoV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llVisitors, @NonNull CustomTextView tvVisitors,
            @NonNull UserArchiveInfoView userArchiveView, @NonNull UserBasicInfoView userBasicView,
            @NonNull UserGameInfoView userGameView, @NonNull UserFriendOptionView userOptionView,
            @NonNull UserRoomInfoView userRoomView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llVisitors = llVisitors;
        this.tvVisitors = tvVisitors;
        this.userArchiveView = userArchiveView;
        this.userBasicView = userBasicView;
        this.userGameView = userGameView;
        this.userOptionView = userOptionView;
        this.userRoomView = userRoomView;
    }

    @NonNull
    public static FragmentUserInfoV2Binding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the exception below names the first view not
        // found. Lookups run in field order, so when several are missing only the earliest is
        // reported.
        int id = R.id.iv_close;
        // findChildViewById searches the root's children and their subtrees, not the root itself,
        // and returns null when no descendant has the ID. Each cast assumes the layout declares
        // that ID with the matching view type; otherwise ClassCastException is thrown.
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
        if (ivClose != null) {
            id = R.id.ll_visitors;
            LinearLayout llVisitors = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_visitors);
            if (llVisitors != null) {
                id = R.id.tv_visitors;
                CustomTextView tvVisitors = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_visitors);
                if (tvVisitors != null) {
                    id = R.id.user_archive_view;
                    UserArchiveInfoView userArchiveView = (UserArchiveInfoView) ViewBindings.findChildViewById(rootView, R.id.user_archive_view);
                    if (userArchiveView != null) {
                        id = R.id.user_basic_view;
                        UserBasicInfoView userBasicView = (UserBasicInfoView) ViewBindings.findChildViewById(rootView, R.id.user_basic_view);
                        if (userBasicView != null) {
                            id = R.id.user_game_view;
                            UserGameInfoView userGameView = (UserGameInfoView) ViewBindings.findChildViewById(rootView, R.id.user_game_view);
                            if (userGameView != null) {
                                id = R.id.user_option_view;
                                UserFriendOptionView userOptionView = (UserFriendOptionView) ViewBindings.findChildViewById(rootView, R.id.user_option_view);
                                if (userOptionView != null) {
                                    id = R.id.user_room_view;
                                    UserRoomInfoView userRoomView = (UserRoomInfoView) ViewBindings.findChildViewById(rootView, R.id.user_room_view);
                                    if (userRoomView != null) {
                                        // The root cast throws ClassCastException if rootView is
                                        // not a FrameLayout, even when all eight children were
                                        // found.
                                        return new FragmentUserInfoV2Binding((FrameLayout) rootView, ivClose, llVisitors, tvVisitors, userArchiveView, userBasicView, userGameView, userOptionView, userRoomView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. id then holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the root's layout_ attributes
     * are not turned into LayoutParams, so the caller supplies them when adding the view to a
     * container.
     */
    @NonNull
    public static FragmentUserInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInfoV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent can still supply LayoutParams, then attaches only when
        // attachToParent is true. A true attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_user_info_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the object bind received, so it is the same view that inflate may already have added
     * to parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
