/*
 * Holds typed references to the views of the luckyludo_create_mode layout, whose root must be a
 * ScrollView. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * up seven required children by id and only then calls the private constructor, so every instance
 * carries all eight views, root included, as non-null references. Callers may also call bind
 * directly on a view they inflated themselves. The binding keeps no state beyond these final
 * fields.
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
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuckyludoCreateModeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * ScrollView so callers need no cast.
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

    /**
     * As a ViewStub this reference is useful only until the stub is inflated; after that the stub
     * leaves the hierarchy and the inflated view must be reached another way.
     */
    @NonNull
    public final ViewStub vsSuperExp;

    private LuckyludoCreateModeBinding(@NonNull ScrollView rootView,
            @NonNull StrokeButton btLudo, @NonNull GameOptionView gameOptionView,
            @NonNull View ivDivider, @NonNull ImageView ivLogo, @NonNull RelativeLayout rlContent,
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

    @NonNull
    public static LuckyludoCreateModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckyludoCreateModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params generated by that parent, but
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent, and attaching is left to addView. When attachToParent is true, parent must be
        // non-null or addView is called on null.
        View root = inflater.inflate(R.layout.luckyludo_create_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LuckyludoCreateModeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.bt_ludo;
            // The lookup searches below rootView; a view found with this id but of another type
            // makes the cast throw ClassCastException instead of reaching the missing-id path.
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
            ViewStub vsSuperExp = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (vsSuperExp == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ScrollView; any other root type throws
            // ClassCastException here.
            return new LuckyludoCreateModeBinding((ScrollView) rootView, btLudo, gameOptionView,
                    ivDivider, ivLogo, rlContent, tvDes, vsSuperExp);
        }
        // Reached only through a break, with id holding the id that failed, so getResourceName
        // gives a name of the form package:id/entry for the message, ending in bt_ludo when the
        // button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
