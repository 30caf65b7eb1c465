/*
 * Holds the views of the dialog_open_packet layout: a ConstraintLayout root, four ImageViews, two
 * RelativeLayouts, two LudoSVGAViews and three StrokeTextViews. Either inflate overload inflates
 * the layout, optionally attaches it, and calls bind on its root. bind resolves the eleven
 * children by id in a fixed order and constructs the holder only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id. Fields are final and
 * public, so a returned binding keeps pointing at these same views.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenPacketBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the View handed to bind, cast to ConstraintLayout after all
     * children resolve.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPacket;
    @NonNull
    public final ImageView ivPacketBack;
    @NonNull
    public final ImageView ivPacketFront;
    @NonNull
    public final ImageView ivStarBg;
    @NonNull
    public final RelativeLayout rlPacket;
    @NonNull
    public final RelativeLayout rlTotalStar;
    @NonNull
    public final LudoSVGAView svgaCollected;
    @NonNull
    public final LudoSVGAView svgaOpen;
    @NonNull
    public final StrokeTextView tvStarsNum;
    @NonNull
    public final StrokeTextView tvTapTips;
    @NonNull
    public final StrokeTextView tvTitle;

    private DialogOpenPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPacket, @NonNull ImageView ivPacketBack, @NonNull ImageView ivPacketFront, @NonNull ImageView ivStarBg, @NonNull RelativeLayout rlPacket, @NonNull RelativeLayout rlTotalStar, @NonNull LudoSVGAView svgaCollected, @NonNull LudoSVGAView svgaOpen, @NonNull StrokeTextView tvStarsNum, @NonNull StrokeTextView tvTapTips, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ivPacket = ivPacket;
        this.ivPacketBack = ivPacketBack;
        this.ivPacketFront = ivPacketFront;
        this.ivStarBg = ivStarBg;
        this.rlPacket = rlPacket;
        this.rlTotalStar = rlTotalStar;
        this.svgaCollected = svgaCollected;
        this.svgaOpen = svgaOpen;
        this.tvStarsNum = tvStarsNum;
        this.tvTapTips = tvTapTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogOpenPacketBinding bind(@NonNull View rootView) {
        // id records the view about to be looked up. The order is iv_packet, iv_packet_back,
        // iv_packet_front, iv_star_bg, rl_packet, rl_total_star, svga_collected, svga_open,
        // tv_stars_num, tv_tap_tips, tv_title. So if only tv_title is absent, ten lookups succeed
        // and the message names tv_title.
        int id = R.id.iv_packet;
        ImageView iv_packet = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_packet);
        if (iv_packet != null) {
            id = R.id.iv_packet_back;
            ImageView iv_packet_back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_packet_back);
            if (iv_packet_back != null) {
                id = R.id.iv_packet_front;
                ImageView iv_packet_front = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_packet_front);
                if (iv_packet_front != null) {
                    id = R.id.iv_star_bg;
                    ImageView iv_star_bg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_star_bg);
                    if (iv_star_bg != null) {
                        id = R.id.rl_packet;
                        RelativeLayout rl_packet = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_packet);
                        if (rl_packet != null) {
                            id = R.id.rl_total_star;
                            RelativeLayout rl_total_star = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_total_star);
                            if (rl_total_star != null) {
                                id = R.id.svga_collected;
                                // Each cast assumes the view under the id has the declared type; a
                                // view of another type throws ClassCastException instead of the
                                // missing-view NullPointerException.
                                LudoSVGAView svga_collected = (LudoSVGAView) ViewBindings.findChildViewById(rootView, R.id.svga_collected);
                                if (svga_collected != null) {
                                    id = R.id.svga_open;
                                    LudoSVGAView svga_open = (LudoSVGAView) ViewBindings.findChildViewById(rootView, R.id.svga_open);
                                    if (svga_open != null) {
                                        id = R.id.tv_stars_num;
                                        StrokeTextView tv_stars_num = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_stars_num);
                                        if (tv_stars_num != null) {
                                            id = R.id.tv_tap_tips;
                                            StrokeTextView tv_tap_tips = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tap_tips);
                                            if (tv_tap_tips != null) {
                                                id = R.id.tv_title;
                                                StrokeTextView tv_title = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                if (tv_title != null) {
                                                    // The constructor takes the views in field order,
                                                    // which matches the lookup order above.
                                                    return new DialogOpenPacketBinding((ConstraintLayout) rootView, iv_packet, iv_packet_back, iv_packet_front, iv_star_bg, rl_packet, rl_total_star, svga_collected, svga_open, tv_stars_num, tv_tap_tips, tv_title);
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
        // Every failed lookup ends here; getResourceName maps the stored int id to its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogOpenPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's own layout_ attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenPacketBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach directly, so the returned View is the layout root that bind
        // must search. addView attaches it afterwards when asked, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_open_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
