/*
 * Wraps the views of the inflated R.layout.fragment_royal_store layout in typed fields, so callers
 * reach them without repeated findViewById calls. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id in a fixed order and casts it to
 * its field type, and only then calls the private constructor. If a required child is absent, bind
 * throws a NullPointerException naming that child's resource, so no instance can hold a null
 * field.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNormeTorBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the passed view to RelativeLayout, so a
     * root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ctvCoin;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final FrameLayout flRule;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rcvStore;

    @NonNull
    public final FrameLayout rlTitle;

    @NonNull
    public final View viewBannerBg;

    /**
     * Only bind calls this, and only after every lookup returned a view, so each argument is
     * non-null.
     */
    private FragmentNormeTorBinding(@NonNull RelativeLayout rootView,
        @NonNull CustomTextView ctvCoin, @NonNull FrameLayout flClose,
        @NonNull FrameLayout flRule, @NonNull ImageView ivClose, @NonNull ImageView ivRecord,
        @NonNull ImageView ivRule, @NonNull ImageView ivTop, @NonNull LinearLayout llContent,
        @NonNull RecyclerView rcvStore, @NonNull FrameLayout rlTitle, @NonNull View viewBannerBg) {
        this.rootView = rootView;
        this.ctvCoin = ctvCoin;
        this.flClose = flClose;
        this.flRule = flRule;
        this.ivClose = ivClose;
        this.ivRecord = ivRecord;
        this.ivRule = ivRule;
        this.ivTop = ivTop;
        this.llContent = llContent;
        this.rcvStore = rcvStore;
        this.rlTitle = rlTitle;
        this.viewBannerBg = viewBannerBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must add getRoot() to the hierarchy itself.
     */
    @NonNull
    public static FragmentNormeTorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNormeTorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; false
        // keeps it detached, leaving the addView below as the one place attachment happens.
        View root = inflater.inflate(R.layout.fragment_royal_store, parent, false);
        // When attachToParent is true, parent must be non-null, or this addView call fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree. It throws instead of returning if a child is missing, or if
     * a child's class does not match its field, which surfaces as a ClassCastException.
     */
    @NonNull
    public static FragmentNormeTorBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then holds the one to report.
        int id;
        // Each check stores its id before searching, and break leaves the block with id still set,
        // skipping the return. Example: if fl_close and iv_record are both absent, the checks stop
        // at fl_close, so the message names fl_close and iv_record is never searched.
        missingId: {
            id = R.id.ctv_coin;
            CustomTextView ctvCoin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvCoin == null) {
                break missingId;
            }

            id = R.id.fl_close;
            FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.fl_rule;
            FrameLayout flRule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flRule == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView ivRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            ImageView ivRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rcv_store;
            RecyclerView rcvStore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvStore == null) {
                break missingId;
            }

            id = R.id.rl_title;
            FrameLayout rlTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.view_banner_bg;
            // Kept as a plain View, so no cast applies and a view of any class with this id is
            // accepted.
            View viewBannerBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBannerBg == null) {
                break missingId;
            }

            return new FragmentNormeTorBinding((RelativeLayout) rootView, ctvCoin, flClose,
                flRule, ivClose, ivRecord, ivRule, ivTop, llContent, rcvStore, rlTitle,
                viewBannerBg);
        }
        // getResourceName turns the int id into its readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
