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

/**
 * Holds the views of R.layout.fragment_user_info_v2. Every public field is non-null once an
 * instance exists, because bind throws instead of building one when any view is absent.
 */
public final class FragmentUserInfoV2Binding implements ViewBinding {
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

    private FragmentUserInfoV2Binding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout, @NonNull CustomTextView tvVisitors,
            @NonNull UserArchiveInfoView userArchiveView, @NonNull UserBasicInfoView userBasicView,
            @NonNull UserGameInfoView userGameView, @NonNull UserFriendOptionView userOptionView,
            @NonNull UserRoomInfoView userRoomView) {
        this.rootView = frameLayout;
        this.ivClose = imageView;
        this.llVisitors = linearLayout;
        this.tvVisitors = tvVisitors;
        this.userArchiveView = userArchiveView;
        this.userBasicView = userBasicView;
        this.userGameView = userGameView;
        this.userOptionView = userOptionView;
        this.userRoomView = userRoomView;
    }

    @NonNull
    public static FragmentUserInfoV2Binding bind(@NonNull View view) {
        // i always holds the ID being looked up, so the exception below names the first view not
        // found. Lookups run in field order, so when several are missing only the earliest is
        // reported.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            i = R.id.ll_visitors;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_visitors);
            if (linearLayout != null) {
                i = R.id.tv_visitors;
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_visitors);
                if (customTextView != null) {
                    i = R.id.user_archive_view;
                    UserArchiveInfoView userArchiveInfoView = (UserArchiveInfoView) ViewBindings.findChildViewById(view, R.id.user_archive_view);
                    if (userArchiveInfoView != null) {
                        i = R.id.user_basic_view;
                        UserBasicInfoView userBasicInfoView = (UserBasicInfoView) ViewBindings.findChildViewById(view, R.id.user_basic_view);
                        if (userBasicInfoView != null) {
                            i = R.id.user_game_view;
                            UserGameInfoView userGameInfoView = (UserGameInfoView) ViewBindings.findChildViewById(view, R.id.user_game_view);
                            if (userGameInfoView != null) {
                                i = R.id.user_option_view;
                                UserFriendOptionView userFriendOptionView = (UserFriendOptionView) ViewBindings.findChildViewById(view, R.id.user_option_view);
                                if (userFriendOptionView != null) {
                                    i = R.id.user_room_view;
                                    UserRoomInfoView userRoomInfoView = (UserRoomInfoView) ViewBindings.findChildViewById(view, R.id.user_room_view);
                                    if (userRoomInfoView != null) {
                                        // The root is cast, not looked up. A root that is not a
                                        // FrameLayout throws ClassCastException, not the
                                        // missing-view exception.
                                        return new FragmentUserInfoV2Binding((FrameLayout) view, imageView, linearLayout, customTextView, userArchiveInfoView, userBasicInfoView, userGameInfoView, userFriendOptionView, userRoomInfoView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. i then holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentUserInfoV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout_* attributes on the layout's root have no parent to build
        // LayoutParams from, so they are dropped.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentUserInfoV2Binding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached so the parent can still supply LayoutParams, then attaches only when z
        // is true. A true z with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_user_info_v2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
