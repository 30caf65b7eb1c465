/*
 * Inflates or wraps one invite row from its own layout resource and gives typed access to the same
 * fields as the two Jackaroo bindings. Both inflate methods build the view tree and call bind,
 * which finds each child by id in a fixed order, casts it and passes the full set to the private
 * constructor. All fields are final and set once. A missing child throws instead of yielding a
 * binding with a null field.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatLudoVipInviteItemListLeftBinding implements ViewBinding {
    /**
     * getRoot returns this, and flContent holds the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeTextView btnNo;

    @NonNull
    public final StrokeTextView btnYes;

    /**
     * Assigned from the root directly rather than by id.
     */
    @NonNull
    public final RelativeLayout flContent;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final RelativeLayout rlBets;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlMode;

    @NonNull
    public final RelativeLayout rlPlayerNum;

    @NonNull
    public final CustomTextView tvCoin;

    @NonNull
    public final CustomTextView tvExpired;

    @NonNull
    public final StrokeTextView tvMode;

    @NonNull
    public final StrokeTextView tvPlayerNum;

    @NonNull
    public final View viewBg;

    @NonNull
    public final ImageView vipFlag;

    /**
     * Private, so instances exist only through bind, which has already rejected any null child.
     */
    private ChatLudoVipInviteItemListLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull StrokeTextView btnNo, @NonNull StrokeTextView btnYes,
            @NonNull RelativeLayout flContent, @NonNull ImageView ivCoin,
            @NonNull RelativeLayout rlBets, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlMode, @NonNull RelativeLayout rlPlayerNum,
            @NonNull CustomTextView tvCoin, @NonNull CustomTextView tvExpired,
            @NonNull StrokeTextView tvMode, @NonNull StrokeTextView tvPlayerNum,
            @NonNull View viewBg, @NonNull ImageView vipFlag) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.flContent = flContent;
        this.ivCoin = ivCoin;
        this.rlBets = rlBets;
        this.rlContent = rlContent;
        this.rlMode = rlMode;
        this.rlPlayerNum = rlPlayerNum;
        this.tvCoin = tvCoin;
        this.tvExpired = tvExpired;
        this.tvMode = tvMode;
        this.tvPlayerNum = tvPlayerNum;
        this.viewBg = viewBg;
        this.vipFlag = vipFlag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root has no layout params from a container.
     */
    @NonNull
    public static ChatLudoVipInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLudoVipInviteItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, with false, shapes the root's layout params without attaching it; the flag
        // below decides attachment.
        View root = inflater.inflate(R.layout.chat_ludo_vip_invite_item_list_left, parent, false);
        // parent must be non-null when this is true; the root is added as its last child before
        // binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a RelativeLayout root, or the casts throw ClassCastException, with all 13 ids found
     * among its descendants.
     */
    @NonNull
    public static ChatLudoVipInviteItemListLeftBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Only the first failing id in this order, starting with btn_no, appears in the
            // exception.
            id = R.id.btn_no;
            StrokeTextView btnNo = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            StrokeTextView btnYes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // Comes after btn_no and btn_yes are found, so a root of the wrong type fails here
            // with ClassCastException.
            RelativeLayout flContent = (RelativeLayout) rootView;

            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.rl_bets;
            RelativeLayout rlBets = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBets == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_mode;
            RelativeLayout rlMode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMode == null) {
                break missingId;
            }

            id = R.id.rl_player_num;
            RelativeLayout rlPlayerNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPlayerNum == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            CustomTextView tvCoin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_expired;
            CustomTextView tvExpired = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpired == null) {
                break missingId;
            }

            id = R.id.tv_mode;
            StrokeTextView tvMode = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tv_player_num;
            StrokeTextView tvPlayerNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerNum == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // Plain View with no cast, so any view type may carry this id.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.vip_flag;
            ImageView vipFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (vipFlag == null) {
                break missingId;
            }

            // Only reached once all 13 lookups succeeded.
            return new ChatLudoVipInviteItemListLeftBinding((RelativeLayout) rootView, btnNo,
                    btnYes, flContent, ivCoin, rlBets, rlContent, rlMode, rlPlayerNum, tvCoin,
                    tvExpired, tvMode, tvPlayerNum, viewBg, vipFlag);
        }
        // id is the lookup that just failed, and getResourceName gives its full package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
