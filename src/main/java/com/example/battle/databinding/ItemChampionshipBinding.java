/*
 * Gives typed access to the views of the item_championship layout. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find; otherwise it hands every view to the
 * private constructor. Because bind is the only caller of that constructor, each field of a
 * returned instance is set and non-null, and the instance holds no other state.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChampionshipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LudoSVGAView ivChampionLogo;

    @NonNull
    public final LudoSVGAView ivChampionLogoBgLight;

    @NonNull
    public final LudoSVGAView ivChampionLogoStars;

    @NonNull
    public final RelativeLayout rlLudoChampion;

    @NonNull
    public final LudoSVGAView svgaItemLight;

    @NonNull
    public final StrokeButton tvLevel;

    @NonNull
    public final StrokeTextView tvPoolSize;

    @NonNull
    public final StrokeTextView tvPrizePool;

    @NonNull
    public final StrokeTextView tvTitle;

    private ItemChampionshipBinding(@NonNull RelativeLayout rootView,
            @NonNull LudoSVGAView ivChampionLogo, @NonNull LudoSVGAView ivChampionLogoBgLight,
            @NonNull LudoSVGAView ivChampionLogoStars, @NonNull RelativeLayout rlLudoChampion,
            @NonNull LudoSVGAView svgaItemLight, @NonNull StrokeButton tvLevel,
            @NonNull StrokeTextView tvPoolSize, @NonNull StrokeTextView tvPrizePool,
            @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.ivChampionLogo = ivChampionLogo;
        this.ivChampionLogoBgLight = ivChampionLogoBgLight;
        this.ivChampionLogoStars = ivChampionLogoStars;
        this.rlLudoChampion = rlLudoChampion;
        this.svgaItemLight = svgaItemLight;
        this.tvLevel = tvLevel;
        this.tvPoolSize = tvPoolSize;
        this.tvPrizePool = tvPrizePool;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChampionshipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChampionshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here. A given parent is used only to build the root's layout
        // params, and attaching is done by hand below, so bind receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_championship, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so that case needs a non-null parent or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChampionshipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_champion_logo;
            // A view with this id whose class is not LudoSVGAView makes the cast throw
            // ClassCastException instead of being reported as missing.
            LudoSVGAView ivChampionLogo = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivChampionLogo == null) {
                break missingId;
            }

            id = R.id.iv_champion_logo_bg_light;
            LudoSVGAView ivChampionLogoBgLight = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivChampionLogoBgLight == null) {
                break missingId;
            }

            id = R.id.iv_champion_logo_stars;
            LudoSVGAView ivChampionLogoStars = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivChampionLogoStars == null) {
                break missingId;
            }

            // The root doubles as rlLudoChampion, so it is taken by casting and needs no null
            // check; the constructor below receives the same object twice.
            RelativeLayout rlLudoChampion = (RelativeLayout) rootView;

            id = R.id.svga_item_light;
            LudoSVGAView svgaItemLight = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaItemLight == null) {
                break missingId;
            }

            id = R.id.tv_level;
            StrokeButton tvLevel = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_pool_size;
            StrokeTextView tvPoolSize = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoolSize == null) {
                break missingId;
            }

            id = R.id.tv_prize_pool;
            StrokeTextView tvPrizePool = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrizePool == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups found their view.
            return new ItemChampionshipBinding((RelativeLayout) rootView, ivChampionLogo,
                    ivChampionLogoBgLight, ivChampionLogoStars, rlLudoChampion, svgaItemLight,
                    tvLevel, tvPoolSize, tvPrizePool, tvTitle);
        }
        // id still holds the failed lookup, because each break leaves before the next assignment.
        // Lookups run in field order, so only the first missing view is named: if tv_level is
        // absent, the message ends with that id's full resource name, of the form
        // package:id/tv_level.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
