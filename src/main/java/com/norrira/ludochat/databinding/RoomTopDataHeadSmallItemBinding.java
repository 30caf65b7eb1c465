package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.HeadView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Smaller variant with only head, name and value. Its head is looked up as R.id.headView, not
 * R.id.headerView as in RoomTopDataHeadItemBinding.
 */
public final class RoomTopDataHeadSmallItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvName;

    @NonNull
    public final CustomStrokeTextView tvValue;

    private RoomTopDataHeadSmallItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HeadView headView2, @NonNull LoopSyncStrokeDirectionGradientTextView loopSyncStrokeDirectionGradientTextView, @NonNull CustomStrokeTextView customStrokeTextView) {
        this.rootView = constraintLayout;
        this.headView = headView2;
        this.tvName = loopSyncStrokeDirectionGradientTextView;
        this.tvValue = customStrokeTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomTopDataHeadSmallItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no LayoutParams from a container and the caller must
        // attach it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomTopDataHeadSmallItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates unattached so the inflated view is always what gets bound. When z is true,
        // viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.room_top_data_head_small_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RoomTopDataHeadSmallItemBinding bind(@NonNull View view) {
        int i;
        View view2 = view;
        HeadView headView2 = (HeadView) ViewBindings.findChildViewById(view2, i = R.id.headView);
        if (headView2 != null) {
            LoopSyncStrokeDirectionGradientTextView loopSyncStrokeDirectionGradientTextView = (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(view2, i = R.id.tvName);
            if (loopSyncStrokeDirectionGradientTextView != null) {
                CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view2, i = R.id.tvValue);
                if (customStrokeTextView != null) {
                    // The root cast runs only after all three children are found. A root that is
                    // not a ConstraintLayout throws ClassCastException.
                    return new RoomTopDataHeadSmallItemBinding((ConstraintLayout) view2, headView2, loopSyncStrokeDirectionGradientTextView, customStrokeTextView);
                }
            }
        }
        // i holds the ID of the lookup that returned null, so the message names the first missing
        // view.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
