/*
 * Gives typed access to seven child views of the jungle_create_mode layout, whose root must be a
 * ScrollView. The inflate overloads create a new detached root and attach it to a parent only on
 * request, then pass it to bind. bind looks up each required id in a fixed order and builds the
 * binding only when every one is found. If an id is missing it throws a NullPointerException
 * naming that id. If the root is not a ScrollView, the cast throws ClassCastException once all
 * lookups have passed.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JungleCreateModeBinding implements ViewBinding {
    /**
     * Typed as ScrollView so that getRoot gives callers the scroll container without a cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final StrokeButton btLudo;

    @NonNull
    public final GameOptionView gameOptionView;

    @NonNull
    public final View ivDivider;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final CustomTextView tvDes;

    @NonNull
    public final ViewStub vsSuperExp;

    private JungleCreateModeBinding(@NonNull ScrollView rootView, @NonNull StrokeButton btLudo,
            @NonNull GameOptionView gameOptionView, @NonNull View ivDivider,
            @NonNull ImageView ivLogo, @NonNull RelativeLayout rlContent,
            @NonNull CustomTextView tvDes, @NonNull ViewStub vsSuperExp) {
        this.rootView = rootView;
        this.btLudo = btLudo;
        this.gameOptionView = gameOptionView;
        this.ivDivider = ivDivider;
        this.ivLogo = ivLogo;
        this.rlContent = rlContent;
        this.tvDes = tvDes;
        this.vsSuperExp = vsSuperExp;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Produces a root that is attached to no parent and has no parent-derived layout params.
     */
    @NonNull
    public static JungleCreateModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps it from attaching the view. A non-null parent still
     * supplies layout params, and inflate returns the layout's own root rather than parent.
     */
    @NonNull
    public static JungleCreateModeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jungle_create_mode, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JungleCreateModeBinding bind(@NonNull View rootView) {
        int id;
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
            // No cast here, so any View class under this id is accepted; only its absence fails.
            View ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_des;
            CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.vs_super_exp;
            // The field keeps pointing at the ViewStub itself. Once the stub is inflated it leaves
            // the hierarchy, so later content has to be reached through what ViewStub.inflate
            // returns.
            ViewStub vsSuperExp = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (vsSuperExp == null) {
                break missingId;
            }

            // The ScrollView cast happens only here, after every lookup has succeeded, so a wrong
            // root type is reported last.
            return new JungleCreateModeBinding((ScrollView) rootView, btLudo, gameOptionView,
                    ivDivider, ivLogo, rlContent, tvDes, vsSuperExp);
        }
        // Turns the failing numeric id into its resource name so the message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
