/*
 * Binds the user info layout's views to typed fields that are never null. A caller gets a binding
 * in one of two ways. It can call inflate, which inflates the layout straight into a supplied
 * parent and then binds against that parent. Or it can call bind on a view whose descendants
 * already include the layout's views. bind searches for each required child in a fixed order. It
 * builds the binding only when every search succeeds, and otherwise it throws naming the first id
 * it could not find.
 */
package com.norrira.yallagames.databinding;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor. A binding therefore keeps the
 * objects found at bind time, even if those views are later removed from the hierarchy or
 * replaced.
 */
public final class ViewUserInfoBinding implements ViewBinding {
    @NonNull
    private final android.view.View rootView;
    @NonNull
    public final com.norrira.game.base.view.StrokeButton btSaveInfo;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView etUsername;
    @NonNull
    public final android.widget.FrameLayout flLevel;
    @NonNull
    public final android.widget.ImageView ivCountry;
    @NonNull
    public final android.widget.ImageView ivCountrySelect;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final com.norrira.games.common.view.svga.LudoSVGAView ivFinger;
    @NonNull
    public final com.norrira.games.common.view.HeadView ivHead;
    @NonNull
    public final android.widget.ImageView ivNameEdit;
    @NonNull
    public final android.widget.ImageView ivVipTag;
    @NonNull
    public final android.widget.LinearLayout llEditName;
    @NonNull
    public final android.widget.LinearLayout llGameInfo;
    @NonNull
    public final android.widget.FrameLayout llIdContent;
    @NonNull
    public final android.widget.LinearLayout llIdInfos;
    @NonNull
    public final android.widget.LinearLayout llNum;
    @NonNull
    public final android.widget.ProgressBar psLevel;
    @NonNull
    public final android.widget.RelativeLayout rlCountrySelect;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvCountry;
    @NonNull
    public final com.norrira.game.base.view.StrokeTextView tvDiamonds;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvDominoWinRate;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvDominoWins;
    @NonNull
    public final com.norrira.game.base.view.StrokeTextView tvGolds;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvIdContent;
    @NonNull
    public final com.norrira.games.common.view.LevelFlagView tvLevel;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvLudoWinRate;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvLudoWins;
    @NonNull
    public final com.norrira.game.base.view.StrokeTextView tvPsLevel;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewLine;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself does no checks and only stores the references.
     */
    private ViewUserInfoBinding(@NonNull android.view.View rootView, @NonNull com.norrira.game.base.view.StrokeButton btSaveInfo, @NonNull com.norrira.games.common.view.CustomTextView etUsername, @NonNull android.widget.FrameLayout flLevel, @NonNull android.widget.ImageView ivCountry, @NonNull android.widget.ImageView ivCountrySelect, @NonNull android.widget.ImageView ivEdit, @NonNull com.norrira.games.common.view.svga.LudoSVGAView ivFinger, @NonNull com.norrira.games.common.view.HeadView ivHead, @NonNull android.widget.ImageView ivNameEdit, @NonNull android.widget.ImageView ivVipTag, @NonNull android.widget.LinearLayout llEditName, @NonNull android.widget.LinearLayout llGameInfo, @NonNull android.widget.FrameLayout llIdContent, @NonNull android.widget.LinearLayout llIdInfos, @NonNull android.widget.LinearLayout llNum, @NonNull android.widget.ProgressBar psLevel, @NonNull android.widget.RelativeLayout rlCountrySelect, @NonNull android.widget.RelativeLayout rlMain, @NonNull com.norrira.games.common.view.CustomTextView tvCountry, @NonNull com.norrira.game.base.view.StrokeTextView tvDiamonds, @NonNull com.norrira.games.common.view.CustomTextView tvDominoWinRate, @NonNull com.norrira.games.common.view.CustomTextView tvDominoWins, @NonNull com.norrira.game.base.view.StrokeTextView tvGolds, @NonNull com.norrira.games.common.view.CustomTextView tvIdContent, @NonNull com.norrira.games.common.view.LevelFlagView tvLevel, @NonNull com.norrira.games.common.view.CustomTextView tvLudoWinRate, @NonNull com.norrira.games.common.view.CustomTextView tvLudoWins, @NonNull com.norrira.game.base.view.StrokeTextView tvPsLevel, @NonNull android.view.View viewLine) {
        this.rootView = rootView;
        this.btSaveInfo = btSaveInfo;
        this.etUsername = etUsername;
        this.flLevel = flLevel;
        this.ivCountry = ivCountry;
        this.ivCountrySelect = ivCountrySelect;
        this.ivEdit = ivEdit;
        this.ivFinger = ivFinger;
        this.ivHead = ivHead;
        this.ivNameEdit = ivNameEdit;
        this.ivVipTag = ivVipTag;
        this.llEditName = llEditName;
        this.llGameInfo = llGameInfo;
        this.llIdContent = llIdContent;
        this.llIdInfos = llIdInfos;
        this.llNum = llNum;
        this.psLevel = psLevel;
        this.rlCountrySelect = rlCountrySelect;
        this.rlMain = rlMain;
        this.tvCountry = tvCountry;
        this.tvDiamonds = tvDiamonds;
        this.tvDominoWinRate = tvDominoWinRate;
        this.tvDominoWins = tvDominoWins;
        this.tvGolds = tvGolds;
        this.tvIdContent = tvIdContent;
        this.tvLevel = tvLevel;
        this.tvLudoWinRate = tvLudoWinRate;
        this.tvLudoWins = tvLudoWins;
        this.tvPsLevel = tvPsLevel;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time. This explicit check makes a null
        // parent fail here with the message "parent", instead of somewhere inside the inflater.
        if (parent == null) {
            throw new java.lang.NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root adds the inflated content to that root.
        // Its return value is not kept because bind is handed parent directly.
        inflater.inflate(R.layout.view_user_info, parent);
        return ViewUserInfoBinding.bind(parent);
    }

    @NonNull
    public static ViewUserInfoBinding bind(@NonNull android.view.View rootView) {
        // Declared outside the labeled block so its last value survives a break and identifies the
        // lookup that failed.
        int id;
        // Any break leaves this block, skips the return inside it and falls through to the error
        // path below. Finishing the block normally always ends in that return.
        missingId: {
            // Each step assigns id before searching. That ordering is what keeps id pointing at
            // the lookup that failed.
            id = R.id.bt_save_info;
            com.norrira.game.base.view.StrokeButton btSaveInfo = (com.norrira.game.base.view.StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btSaveInfo == null) {
                break missingId;
            }
            id = R.id.et_username;
            com.norrira.games.common.view.CustomTextView etUsername = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }
            id = R.id.fl_level;
            android.widget.FrameLayout flLevel = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLevel == null) {
                break missingId;
            }
            id = R.id.iv_country;
            android.widget.ImageView ivCountry = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }
            id = R.id.iv_country_select;
            android.widget.ImageView ivCountrySelect = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountrySelect == null) {
                break missingId;
            }
            id = R.id.iv_edit;
            android.widget.ImageView ivEdit = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }
            id = R.id.iv_finger;
            com.norrira.games.common.view.svga.LudoSVGAView ivFinger = (com.norrira.games.common.view.svga.LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivFinger == null) {
                break missingId;
            }
            id = R.id.iv_head;
            com.norrira.games.common.view.HeadView ivHead = (com.norrira.games.common.view.HeadView) ViewBindings.findChildViewById(rootView, id);
            // Lookups run in this fixed order, so if several views are absent, only the earliest
            // one in this sequence is reported.
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.iv_name_edit;
            android.widget.ImageView ivNameEdit = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNameEdit == null) {
                break missingId;
            }
            id = R.id.iv_vip_tag;
            android.widget.ImageView ivVipTag = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }
            id = R.id.ll_edit_name;
            android.widget.LinearLayout llEditName = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llEditName == null) {
                break missingId;
            }
            id = R.id.ll_game_info;
            android.widget.LinearLayout llGameInfo = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGameInfo == null) {
                break missingId;
            }
            id = R.id.ll_id_content;
            android.widget.FrameLayout llIdContent = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llIdContent == null) {
                break missingId;
            }
            id = R.id.ll_id_infos;
            android.widget.LinearLayout llIdInfos = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llIdInfos == null) {
                break missingId;
            }
            id = R.id.ll_num;
            android.widget.LinearLayout llNum = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }
            id = R.id.ps_level;
            android.widget.ProgressBar psLevel = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (psLevel == null) {
                break missingId;
            }
            id = R.id.rl_country_select;
            android.widget.RelativeLayout rlCountrySelect = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCountrySelect == null) {
                break missingId;
            }
            id = R.id.rl_main;
            android.widget.RelativeLayout rlMain = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }
            id = R.id.tv_country;
            com.norrira.games.common.view.CustomTextView tvCountry = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }
            id = R.id.tv_diamonds;
            com.norrira.game.base.view.StrokeTextView tvDiamonds = (com.norrira.game.base.view.StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiamonds == null) {
                break missingId;
            }
            id = R.id.tv_domino_win_rate;
            com.norrira.games.common.view.CustomTextView tvDominoWinRate = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDominoWinRate == null) {
                break missingId;
            }
            id = R.id.tv_domino_wins;
            com.norrira.games.common.view.CustomTextView tvDominoWins = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDominoWins == null) {
                break missingId;
            }
            id = R.id.tv_golds;
            com.norrira.game.base.view.StrokeTextView tvGolds = (com.norrira.game.base.view.StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGolds == null) {
                break missingId;
            }
            id = R.id.tv_id_content;
            com.norrira.games.common.view.CustomTextView tvIdContent = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdContent == null) {
                break missingId;
            }
            id = R.id.tv_level;
            com.norrira.games.common.view.LevelFlagView tvLevel = (com.norrira.games.common.view.LevelFlagView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }
            id = R.id.tv_ludo_win_rate;
            com.norrira.games.common.view.CustomTextView tvLudoWinRate = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLudoWinRate == null) {
                break missingId;
            }
            id = R.id.tv_ludo_wins;
            com.norrira.games.common.view.CustomTextView tvLudoWins = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLudoWins == null) {
                break missingId;
            }
            id = R.id.tv_ps_level;
            com.norrira.game.base.view.StrokeTextView tvPsLevel = (com.norrira.game.base.view.StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPsLevel == null) {
                break missingId;
            }
            id = R.id.view_line;
            // No cast here, matching the plain View type of the field.
            android.view.View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // Reached only after every lookup above returned a non-null view, so each argument
            // satisfies the constructor's @NonNull parameters.
            return new ViewUserInfoBinding(rootView, btSaveInfo, etUsername, flLevel, ivCountry, ivCountrySelect, ivEdit, ivFinger, ivHead, ivNameEdit, ivVipTag, llEditName, llGameInfo, llIdContent, llIdInfos, llNum, psLevel, rlCountrySelect, rlMain, tvCountry, tvDiamonds, tvDominoWinRate, tvDominoWins, tvGolds, tvIdContent, tvLevel, tvLudoWinRate, tvLudoWins, tvPsLevel, viewLine);
        }
        // getResourceName returns the full package:type/entry form. For example, if iv_head were
        // absent, the chain would stop at that step and the message would end with the app's
        // package followed by ":id/iv_head".
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports the missing view. Ids later in the order are never
        // checked, so supplying one missing view can expose the next.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
