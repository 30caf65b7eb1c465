/*
 * Gives typed access to the views of the level-upgrade reward dialog, such as its buttons, reward
 * list and animation view. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout and finishes in bind. bind looks up the required children under the root in
 * a fixed order. The first absent view ends the lookups, and its resource name goes into a
 * NullPointerException. The root must be a LinearLayout, because bind casts it to one when
 * building the binding.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

public final class DialogEventLevelUpgradeRewardBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btOk;
    @NonNull
    public final StrokeButton btShare;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final RecyclerView rvReward;
    @NonNull
    public final StrokeTextView stvNextRewardTitle;
    @NonNull
    public final LudoSVGAView svgaLevelUp;
    @NonNull
    public final StrokeTextView tvLevel2;
    /**
     * Private and exposed only through getRoot; it is the same view the layout was inflated into.
     */
    @NonNull
    private final LinearLayout rootView;

    private DialogEventLevelUpgradeRewardBinding(@NonNull LinearLayout rootView, @NonNull StrokeButton btOk,
                                                 @NonNull StrokeButton btShare, @NonNull FrameLayout flContent, @NonNull ImageView ivLevel,
                                                 @NonNull RecyclerView rvReward, @NonNull StrokeTextView stvNextRewardTitle,
                                                 @NonNull LudoSVGAView svgaLevelUp, @NonNull StrokeTextView tvLevel2) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.btShare = btShare;
        this.flContent = flContent;
        this.ivLevel = ivLevel;
        this.rvReward = rvReward;
        this.stvNextRewardTitle = stvNextRewardTitle;
        this.svgaLevelUp = svgaLevelUp;
        this.tvLevel2 = tvLevel2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEventLevelUpgradeRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root whose layout parameters are not generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEventLevelUpgradeRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false keeps the returned view as the layout root
        // for bind, while still taking layout parameters from parent. Passing attachToParent true
        // with a null parent is not supported, since addView is called on parent.
        View root = inflater.inflate(R.layout.dialog_event_level_upgrade_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEventLevelUpgradeRewardBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before its lookup, so after a break it still holds the id that failed.
        // For example, if rv_reward is missing, the first four lookups succeed, the break happens
        // at the fifth, and the exception names the rv_reward resource.
        missingId:
        {
            id = R.id.bt_ok;
            StrokeButton btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.bt_share;
            StrokeButton btShare = ViewBindings.findChildViewById(rootView, id);
            if (btShare == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.rv_reward;
            RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
            if (rvReward == null) {
                break missingId;
            }

            id = R.id.stv_next_reward_title;
            StrokeTextView stvNextRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvNextRewardTitle == null) {
                break missingId;
            }

            id = R.id.svga_level_up;
            LudoSVGAView svgaLevelUp = ViewBindings.findChildViewById(rootView, id);
            if (svgaLevelUp == null) {
                break missingId;
            }

            id = R.id.tv_level2;
            StrokeTextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel2 == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed. A wrong root type therefore
            // surfaces as a ClassCastException only when every required child is present.
            return new DialogEventLevelUpgradeRewardBinding((LinearLayout) rootView, btOk, btShare, flContent,
                    ivLevel, rvReward, stvNextRewardTitle, svgaLevelUp, tvLevel2);
        }
        // Only a break reaches this point, so getResourceName turns the failed id into a readable
        // resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
