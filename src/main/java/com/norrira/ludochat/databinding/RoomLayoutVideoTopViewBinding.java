/*
 * Gives typed access to the views of the room_layout_video_top_view layout. inflate creates that
 * view tree unattached, optionally adds it to a parent, and passes the root to bind. bind searches
 * for eighteen required children by id in a fixed sequence and casts the root to ConstraintLayout
 * after the first one is found. It constructs the holder only when all eighteen are present; the
 * first missing id ends the search with a NullPointerException. Because the root fills both
 * rootView and clRoot, getRoot and clRoot are one object.
 */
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
 * The class and all its fields are final and set once in the private constructor, so a holder's
 * references never change after bind returns.
 */
public final class RoomLayoutVideoTopViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomStrokeTextView btnAddVideo;
    /**
     * Not searched for by id: bind assigns it the root view itself, the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    /**
     * groupNoVideoState and groupVideoControl are ConstraintLayout Group helpers; bind finds them
     * by id like the other children and fails if either is absent.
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
    /**
     * vVideoCover, viewBottomShadow and viewTopShadow are typed as plain View, so bind accepts any
     * view class under their ids without a cast.
     */
    @NonNull
    public final View vVideoCover;
    @NonNull
    public final View viewBottomShadow;
    @NonNull
    public final View viewTopShadow;

    /**
     * Private and reached only from bind, which passes it only non-null views, so no field of a
     * built instance is null.
     */
    private RoomLayoutVideoTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomStrokeTextView btnAddVideo, @NonNull ConstraintLayout clRoot, @NonNull Group groupNoVideoState, @NonNull Group groupVideoControl, @NonNull AppCompatImageView ivCenterPlay, @NonNull AppCompatImageView ivEmptyIcon, @NonNull AppCompatImageView ivPowerOff, @NonNull AppCompatImageView ivRefreshVideo, @NonNull AppCompatImageView ivReload, @NonNull AppCompatImageView ivVideoListAdd, @NonNull AppCompatImageView ivYoutubeLogo, @NonNull AppCompatSeekBar sbProgress, @NonNull CustomTextView tvEmptyTips, @NonNull AppCompatTextView tvTime, @NonNull CustomTextView tvVideoTips, @NonNull CustomTextView tvVideoTitle, @NonNull View vVideoCover, @NonNull View viewBottomShadow, @NonNull View viewTopShadow) {
        this.rootView = rootView;
        this.btnAddVideo = btnAddVideo;
        this.clRoot = clRoot;
        this.groupNoVideoState = groupNoVideoState;
        this.groupVideoControl = groupVideoControl;
        this.ivCenterPlay = ivCenterPlay;
        this.ivEmptyIcon = ivEmptyIcon;
        this.ivPowerOff = ivPowerOff;
        this.ivRefreshVideo = ivRefreshVideo;
        this.ivReload = ivReload;
        this.ivVideoListAdd = ivVideoListAdd;
        this.ivYoutubeLogo = ivYoutubeLogo;
        this.sbProgress = sbProgress;
        this.tvEmptyTips = tvEmptyTips;
        this.tvTime = tvTime;
        this.tvVideoTips = tvVideoTips;
        this.tvVideoTitle = tvVideoTitle;
        this.vVideoCover = vVideoCover;
        this.viewBottomShadow = viewBottomShadow;
        this.viewTopShadow = viewTopShadow;
    }

    @NonNull
    public static RoomLayoutVideoTopViewBinding bind(@NonNull View rootView) {

        // btnAddVideo is looked up before the root is cast, so if it is missing, bind throws the
        // missing-view exception even for a root that is not a ConstraintLayout.
        int id = R.id.btnAddVideo;
        CustomStrokeTextView btnAddVideo = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnAddVideo != null) {
            // Cast here, after the first lookup, so a root of another class that does contain
            // btnAddVideo fails at this line with ClassCastException.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;
            // Example: a root holding btnAddVideo but no groupNoVideoState sets id to
            // R.id.groupNoVideoState here. The null check below then fails, none of the remaining
            // sixteen lookups run, and the exception names groupNoVideoState.
            id = R.id.groupNoVideoState;
            // Each result is cast to the declared field type, so a view that has the right id but
            // a different class throws ClassCastException rather than the missing-view exception.
            Group groupNoVideoState = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupNoVideoState != null) {
                id = R.id.groupVideoControl;
                Group groupVideoControl = (Group) ViewBindings.findChildViewById(rootView, id);
                if (groupVideoControl != null) {
                    id = R.id.ivCenterPlay;
                    AppCompatImageView ivCenterPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivCenterPlay != null) {
                        id = R.id.ivEmptyIcon;
                        AppCompatImageView ivEmptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivEmptyIcon != null) {
                            id = R.id.ivPowerOff;
                            AppCompatImageView ivPowerOff = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivPowerOff != null) {
                                id = R.id.ivRefreshVideo;
                                AppCompatImageView ivRefreshVideo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivRefreshVideo != null) {
                                    id = R.id.ivReload;
                                    AppCompatImageView ivReload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivReload != null) {
                                        id = R.id.ivVideoListAdd;
                                        AppCompatImageView ivVideoListAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivVideoListAdd != null) {
                                            id = R.id.ivYoutubeLogo;
                                            AppCompatImageView ivYoutubeLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivYoutubeLogo != null) {
                                                id = R.id.sbProgress;
                                                // The view under this id must be an AppCompatSeekBar
                                                // or a subclass; a plain SeekBar fails this cast.
                                                AppCompatSeekBar sbProgress = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                if (sbProgress != null) {
                                                    id = R.id.tvEmptyTips;
                                                    CustomTextView tvEmptyTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvEmptyTips != null) {
                                                        id = R.id.tvTime;
                                                        // tvTime is cast to AppCompatTextView while the
                                                        // other text fields use CustomTextView, so the
                                                        // layout must declare each with a matching class.
                                                        AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTime != null) {
                                                            id = R.id.tvVideoTips;
                                                            CustomTextView tvVideoTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvVideoTips != null) {
                                                                id = R.id.tvVideoTitle;
                                                                CustomTextView tvVideoTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvVideoTitle != null) {
                                                                    id = R.id.vVideoCover;
                                                                    View vVideoCover = ViewBindings.findChildViewById(rootView, id);
                                                                    if (vVideoCover != null) {
                                                                        id = R.id.viewBottomShadow;
                                                                        View viewBottomShadow = ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewBottomShadow != null) {
                                                                            id = R.id.viewTopShadow;
                                                                            View viewTopShadow = ViewBindings.findChildViewById(rootView, id);
                                                                            if (viewTopShadow != null) {
                                                                                // clRoot appears twice, filling both
                                                                                // rootView and clRoot with the root view.
                                                                                return new RoomLayoutVideoTopViewBinding(clRoot, btnAddVideo, clRoot, groupNoVideoState, groupVideoControl, ivCenterPlay, ivEmptyIcon, ivPowerOff, ivRefreshVideo, ivReload, ivVideoListAdd, ivYoutubeLogo, sbProgress, tvEmptyTips, tvTime, tvVideoTips, tvVideoTitle, vVideoCover, viewBottomShadow, viewTopShadow);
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
        // id names the first id whose lookup returned null. getResourceName converts it to a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomLayoutVideoTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root gets no layout params from a parent and
        // must be added to a hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutVideoTopViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // bind later casts this root to ConstraintLayout, so the layout's top-level element must
        // be that class or a subclass.
        View root = inflater.inflate(R.layout.room_layout_video_top_view, parent, false);
        if (attachToParent) {
            // Runs before bind, so a missing child still leaves the inflated view inside
            // parent. A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Either returns a complete holder or throws; callers never receive a holder with some
        // views missing.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as clRoot and as the view that was passed to bind.
        return this.rootView;
    }
}
