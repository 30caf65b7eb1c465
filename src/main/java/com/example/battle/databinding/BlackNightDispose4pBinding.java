/*
 * Gives typed access to the views of the black_night_dispose_4p layout once it is attached to a
 * parent. inflate adds the layout's content to the required parent and binds the parent itself, so
 * getRoot returns the caller's container. bind finds seven views by id in declared order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackNightDispose4pBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final StrokeButton btLudo;

    @NonNull
    public final GameOptionView gameOptionView;

    /**
     * Declared as a plain View, so bind stores it without a cast and accepts any view type with
     * this id.
     */
    @NonNull
    public final View ivDivider;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout rlMain;

    @NonNull
    public final CustomTextView tvDes;

    /**
     * bind expects the ViewStub itself. Once inflated, a ViewStub removes itself from its parent,
     * so bind has to run before that.
     */
    @NonNull
    public final ViewStub vsSuperExp;

    private BlackNightDispose4pBinding(@NonNull View rootView, @NonNull StrokeButton btLudo,
            @NonNull GameOptionView gameOptionView, @NonNull View ivDivider,
            @NonNull ImageView ivLogo, @NonNull LinearLayout rlMain, @NonNull CustomTextView tvDes,
            @NonNull ViewStub vsSuperExp) {
        this.rootView = rootView;
        this.btLudo = btLudo;
        this.gameOptionView = gameOptionView;
        this.ivDivider = ivDivider;
        this.ivLogo = ivLogo;
        this.rlMain = rlMain;
        this.tvDes = tvDes;
        this.vsSuperExp = vsSuperExp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackNightDispose4pBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit runtime check is needed because @NonNull alone does not stop a null parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the content to parent. The returned view is dropped because parent is bound
        // instead.
        inflater.inflate(R.layout.black_night_dispose_4p, parent);
        return bind(parent);
    }

    @NonNull
    public static BlackNightDispose4pBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
// Example: if bt_ludo is present but game_option_view is not, the break leaves id as
// R.id.game_option_view and the message names it.
missingId: {
            id = R.id.bt_ludo;
            StrokeButton btLudo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btLudo == null) {
                break missingId;
            }

            id = R.id.game_option_view;
            GameOptionView gameOptionView = (GameOptionView) ViewBindings.findChildViewById(rootView, id);
            if (gameOptionView == null) {
                break missingId;
            }

            id = R.id.iv_divider;
            View ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rl_main;
            LinearLayout rlMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.tv_des;
            CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.vs_super_exp;
            ViewStub vsSuperExp = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (vsSuperExp == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the arguments must stay in constructor
            // order.
            return new BlackNightDispose4pBinding(rootView, btLudo, gameOptionView, ivDivider,
                    ivLogo, rlMain, tvDes, vsSuperExp);
        }
        // Resolves the last assigned id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
