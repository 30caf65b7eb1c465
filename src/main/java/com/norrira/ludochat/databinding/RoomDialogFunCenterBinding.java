/*
 * Binds the room_dialog_fun_center layout to typed view references. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up three ImageViews, a
 * RecyclerView, a NestedScrollView and a CustomTextView in a fixed order and stops at the first
 * one that is absent. If all are found, it builds the holder with the root cast to LinearLayout,
 * and callers reach the views through the public final fields.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomDialogFunCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFunCenterBanner;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final RecyclerView rvFunCenter;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvTitle;

    private RoomDialogFunCenterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivFunCenterBanner,
            @NonNull ImageView ivSetting, @NonNull RecyclerView rvFunCenter,
            @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivFunCenterBanner = ivFunCenterBanner;
        this.ivSetting = ivSetting;
        this.rvFunCenter = rvFunCenter;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogFunCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogFunCenterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // root is the inflated layout, not parent: attachToRoot stays false so the inflater
        // returns the layout root, while parent still supplies its layout params. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.room_dialog_fun_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogFunCenterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this block on null, so only the first missing view is
        // reported. For example, if both ivSetting and tv_title are absent, the exception names
        // ivSetting and tv_title is never searched for.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivFunCenterBanner;
            ImageView ivFunCenterBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivFunCenterBanner == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.rv_fun_center;
            RecyclerView rvFunCenter = ViewBindings.findChildViewById(rootView, id);
            if (rvFunCenter == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A root that is not a
            // LinearLayout therefore fails with ClassCastException rather than with the
            // missing-view exception.
            return new RoomDialogFunCenterBinding((LinearLayout) rootView, ivClose, ivFunCenterBanner,
                    ivSetting, rvFunCenter, scrollView, tvTitle);
        }
        // id still holds the id whose lookup returned null, and its resource name forms the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
