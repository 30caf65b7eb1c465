package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of room_layout_video_top_view. Every field is non-null,
 * because bind throws instead of building an instance with any child missing.
 */
public final class RoomLayoutVideoTopViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomStrokeTextView btnAddVideo;
    /**
     * This is the same object as rootView, since bind passes the root view for both parameters.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    /**
     * Groups are ConstraintLayout helpers. They are looked up by id like ordinary children and
     * fail the same way if absent.
     */
    @NonNull
    public final Group groupNoVideoState;
    @NonNull
    public final Group groupVideoControl;
    @NonNull
    public final AppCompatImageView ivCenterPlay;
    @NonNull
    public final AppCompatImageView ivEmptyIcon;
    @NonNull
    public final AppCompatImageView ivPowerOff;
    @NonNull
    public final AppCompatImageView ivRefreshVideo;
    @NonNull
    public final AppCompatImageView ivReload;
    @NonNull
    public final AppCompatImageView ivVideoListAdd;
    @NonNull
    public final AppCompatImageView ivYoutubeLogo;
    @NonNull
    public final AppCompatSeekBar sbProgress;
    @NonNull
    public final CustomTextView tvEmptyTips;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final CustomTextView tvVideoTips;
    @NonNull
    public final CustomTextView tvVideoTitle;
    @NonNull
    public final View vVideoCover;
    @NonNull
    public final View viewBottomShadow;
    @NonNull
    public final View viewTopShadow;

    /**
     * Arguments are positional, with seven AppCompatImageViews, three CustomTextViews and three
     * Views in a row. The order must match the field assignments below, or handles such as
     * ivReload and ivRefreshVideo get swapped without any compile error.
     */
    private RoomLayoutVideoTopViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull ConstraintLayout constraintLayout2, @NonNull Group group, @NonNull Group group2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatSeekBar appCompatSeekBar, @NonNull CustomTextView customTextView, @NonNull AppCompatTextView appCompatTextView, @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.rootView = constraintLayout;
        this.btnAddVideo = customStrokeTextView;
        this.clRoot = constraintLayout2;
        this.groupNoVideoState = group;
        this.groupVideoControl = group2;
        this.ivCenterPlay = appCompatImageView;
        this.ivEmptyIcon = appCompatImageView2;
        this.ivPowerOff = appCompatImageView3;
        this.ivRefreshVideo = appCompatImageView4;
        this.ivReload = appCompatImageView5;
        this.ivVideoListAdd = appCompatImageView6;
        this.ivYoutubeLogo = appCompatImageView7;
        this.sbProgress = appCompatSeekBar;
        this.tvEmptyTips = customTextView;
        this.tvTime = appCompatTextView;
        this.tvVideoTips = customTextView2;
        this.tvVideoTitle = customTextView3;
        this.vVideoCover = view;
        this.viewBottomShadow = view2;
        this.viewTopShadow = view3;
    }

    /**
     * Finds each child in a fixed order and stops at the first null. The order decides which id
     * appears in the exception when several are absent.
     */
    @NonNull
    public static RoomLayoutVideoTopViewBinding bind(@NonNull View view) {

        // btnAddVideo is checked before the root is cast. So when it is missing, the missing-view
        // exception is thrown even if the root has the wrong type.
        int i = R.id.btnAddVideo;
        CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, i);
        if (customStrokeTextView != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout. This is only
            // reached once btnAddVideo was found.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.groupNoVideoState;
            Group group = (Group) ViewBindings.findChildViewById(view, i);
            if (group != null) {
                i = R.id.groupVideoControl;
                Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                if (group2 != null) {
                    i = R.id.ivCenterPlay;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView != null) {
                        i = R.id.ivEmptyIcon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView2 != null) {
                            i = R.id.ivPowerOff;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView3 != null) {
                                i = R.id.ivRefreshVideo;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView4 != null) {
                                    i = R.id.ivReload;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatImageView5 != null) {
                                        i = R.id.ivVideoListAdd;
                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatImageView6 != null) {
                                            i = R.id.ivYoutubeLogo;
                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatImageView7 != null) {
                                                i = R.id.sbProgress;
                                                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, i);
                                                if (appCompatSeekBar != null) {
                                                    i = R.id.tvEmptyTips;
                                                    CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                    if (customTextView != null) {
                                                        i = R.id.tvTime;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.tvVideoTips;
                                                            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                            if (customTextView2 != null) {
                                                                i = R.id.tvVideoTitle;
                                                                CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                if (customTextView3 != null) {
                                                                    i = R.id.vVideoCover;
                                                                    // Fetched as a plain View with no cast, so any view
                                                                    // type carrying this id is accepted. The same
                                                                    // applies to the two shadow views.
                                                                    View vVideoCover = ViewBindings.findChildViewById(view, i);
                                                                    if (vVideoCover != null) {
                                                                        i = R.id.viewBottomShadow;
                                                                        View viewBottomShadow = ViewBindings.findChildViewById(view, i);
                                                                        if (viewBottomShadow != null) {
                                                                            i = R.id.viewTopShadow;
                                                                            View viewTopShadow = ViewBindings.findChildViewById(view, i);
                                                                            if (viewTopShadow != null) {
                                                                                // constraintLayout appears twice, filling both
                                                                                // rootView and clRoot with the root view.
                                                                                return new RoomLayoutVideoTopViewBinding(constraintLayout, customStrokeTextView, constraintLayout, group, group2, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatSeekBar, customTextView, appCompatTextView, customTextView2, customTextView3, vVideoCover, viewBottomShadow, viewTopShadow);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first id whose lookup returned null. getResourceName converts it to a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomLayoutVideoTopViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params. The caller sets those when adding the view elsewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomLayoutVideoTopViewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false. The parent, if given, only supplies layout params, and attaching
        // is done explicitly below.
        View inflate = layoutInflater.inflate(R.layout.room_layout_video_top_view, viewGroup, false);
        if (z) {
            // Runs before bind, so a missing child still leaves the inflated view inside
            // viewGroup. A true z with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same instance as clRoot.
        return this.rootView;
    }
}
