/*
 * Binds the room_fragment_theme_review_results layout, exposing its ConstraintLayout root both
 * through getRoot and as clRoot, plus four required children. bind casts the root, finds each
 * child by id in order, and builds the object only when all four are present. The first absent id
 * is turned into its resource name and thrown.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentThemeReviewResultsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, not a child, so clRoot and getRoot return the same view.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivThemeGou;

    @NonNull
    public final SimpleTopBar topBar;

    /**
     * Must be a CustomStrokeTextView; a view under R.id.tvBack of another class fails the cast in
     * bind.
     */
    @NonNull
    public final CustomStrokeTextView tvBack;

    @NonNull
    public final CustomTextView tvDesc;

    private RoomFragmentThemeReviewResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivThemeGou,
            @NonNull SimpleTopBar topBar, @NonNull CustomStrokeTextView tvBack,
            @NonNull CustomTextView tvDesc) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivThemeGou = ivThemeGou;
        this.topBar = topBar;
        this.tvBack = tvBack;
        this.tvDesc = tvDesc;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFragmentThemeReviewResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentThemeReviewResultsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not parent, because attachToRoot is false; parent only supplies
        // layout params, and addView below requires it to be non-null when attaching.
        View root = inflater.inflate(R.layout.room_fragment_theme_review_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentThemeReviewResultsBinding bind(@NonNull View rootView) {
        // The root layout is also exposed as clRoot.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;

        // Leaves the block with the id of the first view that is missing.
        int id;
        // The root cast above runs first, so a wrong root type fails before any lookup; checks
        // then go in field order, starting with R.id.ivThemeGou.
        missingId: {
            id = R.id.ivThemeGou;
            ImageView ivThemeGou = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThemeGou == null) {
                break missingId;
            }

            id = R.id.topBar;
            SimpleTopBar topBar = (SimpleTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvBack;
            CustomStrokeTextView tvBack = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            CustomTextView tvDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Reached only when all four lookups are non-null; the root is passed as both rootView
            // and clRoot.
            return new RoomFragmentThemeReviewResultsBinding((ConstraintLayout) rootView, clRoot,
                    ivThemeGou, topBar, tvBack, tvDesc);
        }
        // id holds the value from the failed step, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
