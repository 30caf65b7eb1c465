package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_item_activity_preview, with nine required children under a ConstraintLayout
 * root.
 */
public final class RoomItemActivityPreviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivPoster;

    @NonNull
    public final ImageView ivSubscribe;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llSubscribe;

    @NonNull
    public final CustomTextView tvContent;

    @NonNull
    public final CustomTextView tvNum;

    @NonNull
    public final CustomTextView tvState;

    @NonNull
    public final StrokeTextView tvSubscribe;

    @NonNull
    public final CustomTextView tvTag;

    /**
     * Parameters are positional and map to fields in the order assigned below. The four
     * CustomTextView arguments become tvContent, tvNum, tvState and tvTag, and the two
     * LinearLayout arguments become llShare then llSubscribe.
     */
    private RoomItemActivityPreviewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RoundImageView roundImageView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3, @NonNull StrokeTextView strokeTextView, @NonNull CustomTextView customTextView4) {
        this.rootView = constraintLayout;
        this.ivPoster = roundImageView;
        this.ivSubscribe = imageView;
        this.llShare = linearLayout;
        this.llSubscribe = linearLayout2;
        this.tvContent = customTextView;
        this.tvNum = customTextView2;
        this.tvState = customTextView3;
        this.tvSubscribe = strokeTextView;
        this.tvTag = customTextView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater does not apply the layout parameters declared on the
        // layout's root element.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomItemActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters here. Attaching is done below by addView, and
        // only when z is true.
        View inflate = layoutInflater.inflate(R.layout.room_item_activity_preview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RoomItemActivityPreviewBinding bind(@NonNull View view) {
        // Lookups run in this fixed order and stop at the first missing view. The exception names
        // only that view, even if others are missing too.
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.ivPoster);
        if (roundImageView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSubscribe);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llShare);
                if (linearLayout != null) {
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSubscribe);
                    if (linearLayout2 != null) {
                        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvContent);
                        if (customTextView != null) {
                            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvNum);
                            if (customTextView2 != null) {
                                CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvState);
                                if (customTextView3 != null) {
                                    StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tvSubscribe);
                                    if (strokeTextView != null) {
                                        CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvTag);
                                        if (customTextView4 != null) {
                                            // A swap among same-typed arguments would still
                                            // compile but mis-wire fields, so this order must
                                            // follow the constructor.
                                            return new RoomItemActivityPreviewBinding((ConstraintLayout) view, roundImageView, imageView, linearLayout, linearLayout2, customTextView, customTextView2, customTextView3, strokeTextView, customTextView4);
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTag)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvSubscribe)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvState)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvNum)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvContent)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.llSubscribe)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.llShare)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivSubscribe)));
        }
        // This outermost throw is reached only when ivPoster itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivPoster)));
    }
}
