/*
 * Binds the views of the black_night_dispose_fragment layout, whose top view is a RelativeLayout,
 * to typed fields. The inflate overloads create the layout without attaching it, optionally add it
 * to a parent, and hand the new view to bind. bind casts the root to RelativeLayout and looks up
 * nine descendants by id in declared order. It throws a NullPointerException naming the first
 * absent one. rlMatch and getRoot both refer to that same root view.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackNightDisposeFragmentBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so callers of getRoot need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv4p;

    @NonNull
    public final ImageView ivCha;

    @NonNull
    public final ImageView ivRules;

    @NonNull
    public final ImageView ivTeam;

    @NonNull
    public final RelativeLayout rlGameSelect;

    /**
     * This is the same object as rootView, because bind sets it from the root rather than by an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout rlMatch;

    @NonNull
    public final LudoSVGAView svgaImage;

    @NonNull
    public final StrokeTextView tv4p;

    @NonNull
    public final StrokeTextView tvTeam;

    @NonNull
    public final RtlViewPager vpTeam4p;

    private BlackNightDisposeFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView iv4p, @NonNull ImageView ivCha, @NonNull ImageView ivRules,
            @NonNull ImageView ivTeam, @NonNull RelativeLayout rlGameSelect,
            @NonNull RelativeLayout rlMatch, @NonNull LudoSVGAView svgaImage,
            @NonNull StrokeTextView tv4p, @NonNull StrokeTextView tvTeam,
            @NonNull RtlViewPager vpTeam4p) {
        this.rootView = rootView;
        this.iv4p = iv4p;
        this.ivCha = ivCha;
        this.ivRules = ivRules;
        this.ivTeam = ivTeam;
        this.rlGameSelect = rlGameSelect;
        this.rlMatch = rlMatch;
        this.svgaImage = svgaImage;
        this.tv4p = tv4p;
        this.tvTeam = tvTeam;
        this.vpTeam4p = vpTeam4p;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackNightDisposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackNightDisposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent, if present, only supplies layout params, and
        // attaching is done separately below so the inflated view, not parent, is what gets bound.
        View root = inflater.inflate(R.layout.black_night_dispose_fragment, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackNightDisposeFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
missingId: {
            id = R.id.iv_4p;
            ImageView iv4p = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv4p == null) {
                break missingId;
            }

            id = R.id.iv_cha;
            ImageView ivCha = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCha == null) {
                break missingId;
            }

            id = R.id.iv_rules;
            ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRules == null) {
                break missingId;
            }

            id = R.id.iv_team;
            ImageView ivTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTeam == null) {
                break missingId;
            }

            id = R.id.rl_game_select;
            RelativeLayout rlGameSelect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlGameSelect == null) {
                break missingId;
            }

            // The root is cast rather than looked up because it is the view being searched. A root
            // that is not a RelativeLayout throws ClassCastException here, after the first five
            // lookups have succeeded.
            RelativeLayout rlMatch = (RelativeLayout) rootView;

            id = R.id.svgaImage;
            LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            // Example: if svgaImage is found but tv_4p is missing, id is R.id.tv_4p at the break,
            // and tv_team and vp_team_4p are never checked.
            id = R.id.tv_4p;
            StrokeTextView tv4p = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv4p == null) {
                break missingId;
            }

            id = R.id.tv_team;
            StrokeTextView tvTeam = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeam == null) {
                break missingId;
            }

            id = R.id.vp_team_4p;
            RtlViewPager vpTeam4p = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpTeam4p == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument; it is the same object as rlMatch.
            return new BlackNightDisposeFragmentBinding((RelativeLayout) rootView, iv4p, ivCha,
                    ivRules, ivTeam, rlGameSelect, rlMatch, svgaImage, tv4p, tvTeam, vpTeam4p);
        }
        // Builds the message from the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
