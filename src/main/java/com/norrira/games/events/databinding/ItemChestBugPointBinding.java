/*
 * Binds the item_chest_bug_point layout, a FrameLayout root with five required children, to final
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind resolves each
 * id beneath the root in declaration order and either builds the binding or throws with the
 * resource name of the first id that is absent.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChestBugPointBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HeadFrameView chestIvFrameElite;

    @NonNull
    public final LudoSVGAView ivEliteSvgaIcon;

    @NonNull
    public final ImageView ivLocalIcon;

    @NonNull
    public final ImageView ivNetIcon;

    @NonNull
    public final StrokeTextView stvNum;

    private ItemChestBugPointBinding(@NonNull FrameLayout rootView,
            @NonNull HeadFrameView chestIvFrameElite, @NonNull LudoSVGAView ivEliteSvgaIcon,
            @NonNull ImageView ivLocalIcon, @NonNull ImageView ivNetIcon,
            @NonNull StrokeTextView stvNum) {
        this.rootView = rootView;
        this.chestIvFrameElite = chestIvFrameElite;
        this.ivEliteSvgaIcon = ivEliteSvgaIcon;
        this.ivLocalIcon = ivLocalIcon;
        this.ivNetIcon = ivNetIcon;
        this.stvNum = stvNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChestBugPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChestBugPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned View is the layout root. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_chest_bug_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChestBugPointBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled break lets all five failed lookups share one error path. For example, with
        // chest_iv_frame_elite present and iv_elite_svga_icon missing, id holds
        // R.id.iv_elite_svga_icon when the block exits.
        missingId: {
            id = R.id.chest_iv_frame_elite;
            HeadFrameView chestIvFrameElite = ViewBindings.findChildViewById(rootView, id);
            if (chestIvFrameElite == null) {
                break missingId;
            }

            id = R.id.iv_elite_svga_icon;
            LudoSVGAView ivEliteSvgaIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEliteSvgaIcon == null) {
                break missingId;
            }

            id = R.id.iv_local_icon;
            ImageView ivLocalIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLocalIcon == null) {
                break missingId;
            }

            id = R.id.iv_net_icon;
            ImageView ivNetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNetIcon == null) {
                break missingId;
            }

            id = R.id.stv_num;
            StrokeTextView stvNum = ViewBindings.findChildViewById(rootView, id);
            if (stvNum == null) {
                break missingId;
            }

            // Returning inside the block skips the throw. The root cast assumes a FrameLayout and
            // otherwise throws ClassCastException after every lookup has passed.
            return new ItemChestBugPointBinding((FrameLayout) rootView, chestIvFrameElite,
                    ivEliteSvgaIcon, ivLocalIcon, ivNetIcon, stvNum);
        }
        // The id is resolved to its package:type/entry name only on this error path, since that
        // needs a resource lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
