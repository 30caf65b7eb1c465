/*
 * Gives typed, final access to the six child views of the item_associate_reward layout, whose root
 * must be a LinearLayout. Both inflate overloads create the tree and delegate to bind. bind
 * resolves each id under the root in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The root itself is never checked for presence, only cast.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssociateRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBottomIcon;

    @NonNull
    public final ImageView ivCornerIcon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LudoSVGAView svgaIcon;

    @NonNull
    public final StrokeTextView tvCount;

    private ItemAssociateRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivBottomIcon, @NonNull ImageView ivCornerIcon,
            @NonNull ImageView ivIcon, @NonNull LudoSVGAView svgaIcon,
            @NonNull StrokeTextView tvCount) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivBottomIcon = ivBottomIcon;
        this.ivCornerIcon = ivCornerIcon;
        this.ivIcon = ivIcon;
        this.svgaIcon = svgaIcon;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssociateRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssociateRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned View is the layout root. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_associate_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssociateRewardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The order of lookups decides which id is reported. For example, if both iv_icon and
        // tv_count are absent, the break happens at iv_icon and tv_count is never queried.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_bottom_icon;
            ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomIcon == null) {
                break missingId;
            }

            id = R.id.iv_corner_icon;
            ImageView ivCornerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCornerIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.svga_icon;
            LudoSVGAView svgaIcon = ViewBindings.findChildViewById(rootView, id);
            if (svgaIcon == null) {
                break missingId;
            }

            id = R.id.tv_count;
            StrokeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all six views are found. A root of the
            // wrong class therefore passes every id check and then throws ClassCastException.
            return new ItemAssociateRewardBinding((LinearLayout) rootView, ivBg, ivBottomIcon,
                    ivCornerIcon, ivIcon, svgaIcon, tvCount);
        }
        // Only a break reaches this line, so id here is always the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
