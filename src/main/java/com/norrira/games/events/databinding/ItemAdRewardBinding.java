/*
 * Holds typed references to the views of the item_ad_reward layout, so callers reach each child
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks each id up under the root in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. The root must be a RelativeLayout and
 * is stored twice: as the private root that getRoot returns and as the public rlMain.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from the static factories because the constructor is private. The
 * constructor checks nothing and relies on bind having found every view first.
 */
public final class ItemAdRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flTipsLeft;

    @NonNull
    public final FrameLayout flTipsRight;

    @NonNull
    public final ImageView ivProcess;

    @NonNull
    public final ImageView ivTypeLeft;

    @NonNull
    public final ImageView ivTypeRight;

    @NonNull
    public final ImageView ivWatchedLeft;

    @NonNull
    public final ImageView ivWatchedRight;

    @NonNull
    public final LinearLayout llCoinLeft;

    @NonNull
    public final LinearLayout llCoinRight;

    /**
     * rlMain is not looked up by id. bind sets it to the root view itself, so it is always the
     * same object as rootView.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlTipsLeft;

    @NonNull
    public final RelativeLayout rlTipsRight;

    @NonNull
    public final CustomTextView tvTipsLeft;

    @NonNull
    public final CustomTextView tvTipsRight;

    @NonNull
    public final StrokeTextView tvTypeLeft;

    @NonNull
    public final StrokeTextView tvTypeRight;

    /**
     * Stores each argument unchanged. The argument order must match the call in bind, because many
     * adjacent parameters share a type and a swapped pair would still compile.
     */
    private ItemAdRewardBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flTipsLeft, @NonNull FrameLayout flTipsRight,
            @NonNull ImageView ivProcess, @NonNull ImageView ivTypeLeft,
            @NonNull ImageView ivTypeRight, @NonNull ImageView ivWatchedLeft,
            @NonNull ImageView ivWatchedRight, @NonNull LinearLayout llCoinLeft,
            @NonNull LinearLayout llCoinRight, @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlTipsLeft, @NonNull RelativeLayout rlTipsRight,
            @NonNull CustomTextView tvTipsLeft, @NonNull CustomTextView tvTipsRight,
            @NonNull StrokeTextView tvTypeLeft, @NonNull StrokeTextView tvTypeRight) {
        this.rootView = rootView;
        this.flTipsLeft = flTipsLeft;
        this.flTipsRight = flTipsRight;
        this.ivProcess = ivProcess;
        this.ivTypeLeft = ivTypeLeft;
        this.ivTypeRight = ivTypeRight;
        this.ivWatchedLeft = ivWatchedLeft;
        this.ivWatchedRight = ivWatchedRight;
        this.llCoinLeft = llCoinLeft;
        this.llCoinRight = llCoinRight;
        this.rlMain = rlMain;
        this.rlTipsLeft = rlTipsLeft;
        this.rlTipsRight = rlTipsRight;
        this.tvTipsLeft = tvTipsLeft;
        this.tvTipsRight = tvTipsRight;
        this.tvTypeLeft = tvTypeLeft;
        this.tvTypeRight = tvTypeRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root, so its layout_ attributes
        // from the XML are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the returned View
        // is the layout's own root rather than the parent, which is what bind needs. The parent,
        // if given, only supplies layout params here.
        View root = inflater.inflate(R.layout.item_ad_reward, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdRewardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, which skips the constructor call and
        // falls through to the exception. For example, if fl_tips_left is found but fl_tips_right
        // is not, id still equals R.id.fl_tips_right at the break, so that name is reported and no
        // later id is checked.
        missingId: {
            id = R.id.fl_tips_left;
            // findChildViewById returns null when no view with this id sits under rootView. Its
            // generic result is cast to the declared type, so a view of another class under this
            // id fails with ClassCastException instead.
            FrameLayout flTipsLeft = ViewBindings.findChildViewById(rootView, id);
            if (flTipsLeft == null) {
                break missingId;
            }

            id = R.id.fl_tips_right;
            FrameLayout flTipsRight = ViewBindings.findChildViewById(rootView, id);
            if (flTipsRight == null) {
                break missingId;
            }

            id = R.id.iv_process;
            ImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
            if (ivProcess == null) {
                break missingId;
            }

            id = R.id.iv_type_left;
            ImageView ivTypeLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeLeft == null) {
                break missingId;
            }

            id = R.id.iv_type_right;
            ImageView ivTypeRight = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeRight == null) {
                break missingId;
            }

            id = R.id.iv_watched_left;
            ImageView ivWatchedLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivWatchedLeft == null) {
                break missingId;
            }

            id = R.id.iv_watched_right;
            ImageView ivWatchedRight = ViewBindings.findChildViewById(rootView, id);
            if (ivWatchedRight == null) {
                break missingId;
            }

            id = R.id.ll_coin_left;
            LinearLayout llCoinLeft = ViewBindings.findChildViewById(rootView, id);
            if (llCoinLeft == null) {
                break missingId;
            }

            id = R.id.ll_coin_right;
            LinearLayout llCoinRight = ViewBindings.findChildViewById(rootView, id);
            if (llCoinRight == null) {
                break missingId;
            }

            // This step cannot break out because the root is used directly. A root that is not a
            // RelativeLayout throws ClassCastException here, not the missing-view exception.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.rl_tips_left;
            RelativeLayout rlTipsLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlTipsLeft == null) {
                break missingId;
            }

            id = R.id.rl_tips_right;
            RelativeLayout rlTipsRight = ViewBindings.findChildViewById(rootView, id);
            if (rlTipsRight == null) {
                break missingId;
            }

            id = R.id.tv_tips_left;
            CustomTextView tvTipsLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsLeft == null) {
                break missingId;
            }

            id = R.id.tv_tips_right;
            CustomTextView tvTipsRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsRight == null) {
                break missingId;
            }

            id = R.id.tv_type_left;
            StrokeTextView tvTypeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeLeft == null) {
                break missingId;
            }

            id = R.id.tv_type_right;
            StrokeTextView tvTypeRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeRight == null) {
                break missingId;
            }

            // The same cast as for rlMain, so the private root and rlMain refer to one
            // RelativeLayout.
            return new ItemAdRewardBinding((RelativeLayout) rootView, flTipsLeft, flTipsRight,
                    ivProcess, ivTypeLeft, ivTypeRight, ivWatchedLeft, ivWatchedRight, llCoinLeft,
                    llCoinRight, rlMain, rlTipsLeft, rlTipsRight, tvTipsLeft, tvTipsRight,
                    tvTypeLeft, tvTypeRight);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view raises NullPointerException instead of producing a partly filled binding,
        // so every public field of a returned instance is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
