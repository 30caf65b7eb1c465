/*
 * Binds private_invite_view, a RelativeLayout tree whose root also serves as the llInvited
 * container, exposing sixteen child views plus that root through seventeen public fields. Both
 * inflate overloads inflate the layout without attaching, optionally add it to parent, and then
 * call bind. bind walks sixteen ids in a fixed order, stops at the first one it cannot find and
 * throws NullPointerException with that id's resource name. Only when all are present does it
 * build the binding, passing the cast root twice.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivateInviteViewBinding implements ViewBinding {
    /**
     * The same object as llInvited; both are set from the root that bind casts to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNoInvited;

    @NonNull
    public final Button btnYesInvited;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivInviteTag;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMagic;

    /**
     * Not a child lookup: bind stores the root here, so changes made through this field affect the
     * binding's root view itself.
     */
    @NonNull
    public final RelativeLayout llInvited;

    @NonNull
    public final LinearLayout llPlayerNum;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlInvitedContent;

    @NonNull
    public final StrokeTextView tvBetValue;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final StrokeTextView tvModeName;

    @NonNull
    public final StrokeTextView tvModeValue;

    @NonNull
    public final StrokeTextView tvPlayerNum;

    @NonNull
    public final StrokeTextView tvTeamName;

    @NonNull
    public final StrokeTextView tvTeamNameMaohap;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so each
     * field is non-null once a binding exists.
     */
    private PrivateInviteViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoInvited,
            @NonNull Button btnYesInvited, @NonNull ImageView ivCoin,
            @NonNull ImageView ivInviteTag, @NonNull ImageView ivLogo, @NonNull ImageView ivMagic,
            @NonNull RelativeLayout llInvited, @NonNull LinearLayout llPlayerNum,
            @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlInvitedContent,
            @NonNull StrokeTextView tvBetValue, @NonNull CustomTextView tvDescription,
            @NonNull StrokeTextView tvModeName, @NonNull StrokeTextView tvModeValue,
            @NonNull StrokeTextView tvPlayerNum, @NonNull StrokeTextView tvTeamName,
            @NonNull StrokeTextView tvTeamNameMaohap) {
        this.rootView = rootView;
        this.btnNoInvited = btnNoInvited;
        this.btnYesInvited = btnYesInvited;
        this.ivCoin = ivCoin;
        this.ivInviteTag = ivInviteTag;
        this.ivLogo = ivLogo;
        this.ivMagic = ivMagic;
        this.llInvited = llInvited;
        this.llPlayerNum = llPlayerNum;
        this.rlContent = rlContent;
        this.rlInvitedContent = rlInvitedContent;
        this.tvBetValue = tvBetValue;
        this.tvDescription = tvDescription;
        this.tvModeName = tvModeName;
        this.tvModeValue = tvModeValue;
        this.tvPlayerNum = tvPlayerNum;
        this.tvTeamName = tvTeamName;
        this.tvTeamNameMaohap = tvTeamNameMaohap;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateInviteViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so the returned root is the new RelativeLayout;
        // passing true with a null parent throws NullPointerException at that call.
        View root = inflater.inflate(R.layout.private_invite_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateInviteViewBinding bind(@NonNull View rootView) {
        // id holds the latest lookup's id so the failure path can name it; for example, if the
        // first six ids resolve but ll_player_num does not, id is R.id.ll_player_num and none of
        // the later lookups run.
        int id;
        missingId: {
            id = R.id.btn_no_invited;
            Button btnNoInvited = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNoInvited == null) {
                break missingId;
            }
            id = R.id.btn_yes_invited;
            Button btnYesInvited = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnYesInvited == null) {
                break missingId;
            }
            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }
            id = R.id.iv_invite_tag;
            ImageView ivInviteTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInviteTag == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.iv_magic;
            ImageView ivMagic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMagic == null) {
                break missingId;
            }
            // The root layout itself serves as the invited container.
            RelativeLayout llInvited = (RelativeLayout) rootView;

            // The root cast just above sets no id and can only throw ClassCastException. Because
            // it runs before these lookups, a root that is not a RelativeLayout is reported that
            // way even if later ids are also missing.
            id = R.id.ll_player_num;
            LinearLayout llPlayerNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPlayerNum == null) {
                break missingId;
            }
            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }
            id = R.id.rl_invited_content;
            RelativeLayout rlInvitedContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlInvitedContent == null) {
                break missingId;
            }
            id = R.id.tv_bet_value;
            StrokeTextView tvBetValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBetValue == null) {
                break missingId;
            }
            id = R.id.tv_description;
            CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_mode_name;
            StrokeTextView tvModeName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModeName == null) {
                break missingId;
            }
            id = R.id.tv_mode_value;
            StrokeTextView tvModeValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModeValue == null) {
                break missingId;
            }
            id = R.id.tv_player_num;
            StrokeTextView tvPlayerNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerNum == null) {
                break missingId;
            }
            id = R.id.tv_team_name;
            StrokeTextView tvTeamName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }
            id = R.id.tv_team_name_maohap;
            StrokeTextView tvTeamNameMaohap = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeamNameMaohap == null) {
                break missingId;
            }
            // llInvited fills both the rootView and llInvited parameters, so getRoot() and the
            // llInvited field return the same instance.
            return new PrivateInviteViewBinding(llInvited, btnNoInvited, btnYesInvited, ivCoin,
                    ivInviteTag, ivLogo, ivMagic, llInvited, llPlayerNum, rlContent,
                    rlInvitedContent, tvBetValue, tvDescription, tvModeName, tvModeValue,
                    tvPlayerNum, tvTeamName, tvTeamNameMaohap);
        }
        // Reached only through a break; the message carries the resource name of the first id that
        // could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
