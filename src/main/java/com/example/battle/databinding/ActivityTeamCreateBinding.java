/*
 * Binds activity_team_create into typed public fields. inflate builds the view tree unattached,
 * adds it to parent only when attachToParent is true, and passes it to bind. bind looks up
 * thirteen children by ID in a fixed order and uses the root itself as rlMain. The first lookup
 * that returns null ends the nested chain with a NullPointerException naming that ID, so a
 * returned binding holds a non-null reference in every field.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor makes bind the only source of instances, and the fields are final and
 * never reassigned.
 */
public final class ActivityTeamCreateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeButton btLudo;
    @NonNull
    public final StrokeButton btSingle;
    @NonNull
    public final FrameLayout flRule;
    @NonNull
    public final GameOptionView gameOptionView;
    @NonNull
    public final ImageView ivCha;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivProp;
    @NonNull
    public final StrokeButton joinBtn;
    @NonNull
    public final LinearLayout llProp;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final RelativeLayout rlBtn;
    /**
     * Set to the root view rather than a looked-up child, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlShowContent;
    @NonNull
    public final LudoSVGAView svgaImage;

    /**
     * Receives the root twice, as rootView and as rlMain, along with thirteen looked-up children.
     */
    private ActivityTeamCreateBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btLudo, @NonNull StrokeButton btSingle, @NonNull FrameLayout flRule, @NonNull GameOptionView gameOptionView, @NonNull ImageView ivCha, @NonNull ImageView ivLogo, @NonNull ImageView ivProp, @NonNull StrokeButton joinBtn, @NonNull LinearLayout llProp, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlShowContent, @NonNull LudoSVGAView svgaImage) {
        this.rootView = rootView;
        this.btLudo = btLudo;
        this.btSingle = btSingle;
        this.flRule = flRule;
        this.gameOptionView = gameOptionView;
        this.ivCha = ivCha;
        this.ivLogo = ivLogo;
        this.ivProp = ivProp;
        this.joinBtn = joinBtn;
        this.llProp = llProp;
        this.rl2 = rl2;
        this.rlBtn = rlBtn;
        this.rlMain = rlMain;
        this.rlShowContent = rlShowContent;
        this.svgaImage = svgaImage;
    }

    /**
     * Returns the same RelativeLayout that is held in rlMain.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in this order: bt_ludo, bt_single, fl_rule, game_option_view, iv_cha, iv_logo,
     * iv_prop, join_btn, ll_prop, rl2, rl_btn, rl_show_content, svgaImage. Reordering them changes
     * which ID is reported when several are missing. Each result is cast to its field type, so a
     * matching ID on a view of another class throws ClassCastException.
     */
    @NonNull
    public static ActivityTeamCreateBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, at the throw, it still names the lookup that
        // failed.
        int id = R.id.bt_ludo;
        // Every later lookup sits inside this check, so one null skips the rest and falls through
        // to the throw.
        StrokeButton btLudo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
        if (btLudo != null) {
            id = R.id.bt_single;
            StrokeButton btSingle = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btSingle != null) {
                id = R.id.fl_rule;
                FrameLayout flRule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (flRule != null) {
                    id = R.id.game_option_view;
                    GameOptionView gameOptionView = (GameOptionView) ViewBindings.findChildViewById(rootView, id);
                    if (gameOptionView != null) {
                        id = R.id.iv_cha;
                        ImageView ivCha = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivCha != null) {
                            id = R.id.iv_logo;
                            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivLogo != null) {
                                id = R.id.iv_prop;
                                ImageView ivProp = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivProp != null) {
                                    id = R.id.join_btn;
                                    StrokeButton joinBtn = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
                                    if (joinBtn != null) {
                                        id = R.id.ll_prop;
                                        LinearLayout llProp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llProp != null) {
                                            id = R.id.rl2;
                                            RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (rl2 != null) {
                                                id = R.id.rl_btn;
                                                RelativeLayout rlBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (rlBtn != null) {
                                                    // rlMain needs no lookup. This cast fails with
                                                    // ClassCastException if the layout root is not a
                                                    // RelativeLayout, and it does so before
                                                    // rl_show_content and svgaImage are searched.
                                                    RelativeLayout rlMain = (RelativeLayout) rootView;
                                                    id = R.id.rl_show_content;
                                                    RelativeLayout rlShowContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (rlShowContent != null) {
                                                        id = R.id.svgaImage;
                                                        LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                                        if (svgaImage != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null.
                                                            return new ActivityTeamCreateBinding((RelativeLayout) rootView, btLudo, btSingle, flRule, gameOptionView, ivCha, ivLogo, ivProp, joinBtn, llProp, rl2, rlBtn, rlMain, rlShowContent, svgaImage);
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
            }
        }
        // For example, if the first nine views are found but rl2 is not, id was last set to
        // R.id.rl2, so getResourceName reports that ID in package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching so bind receives the inflated root, while a given parent still
     * supplies layout params. If attachToParent is true and parent is null, addView throws
     * NullPointerException. If attachToParent is false, the caller is responsible for adding the
     * root to a parent.
     */
    @NonNull
    public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_team_create, parent, false);
        if (attachToParent) {
            // This runs before bind, so if bind throws, root is already a child of parent.
            parent.addView(root);
        }
        // bind throws NullPointerException if any required child is missing from the inflated
        // layout.
        return bind(root);
    }
}
