/*
 * Gives typed access to the views of the reward item layout: an icon, a frame background and a
 * stroke-outlined number. Both inflate overloads build the tree from the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and, only when all three are
 * found, hands them with the LinearLayout root to the private constructor.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommonMessageRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final FrameLayout rlBg;

    @NonNull
    public final StrokeTextView stvNum;

    /**
     * Reached only from bind, after every child has been found, so no argument here is null.
     */
    private ItemCommonMessageRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull FrameLayout rlBg, @NonNull StrokeTextView stvNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlBg = rlBg;
        this.stvNum = stvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonMessageRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonMessageRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only supplies layout params for the root,
        // and attaching is left to the next step.
        View root = inflater.inflate(R.layout.item_common_message_reward, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonMessageRewardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // A view found under this id but of another type makes the cast throw
            // ClassCastException rather than break out.
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            FrameLayout rlBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.stv_num;
            StrokeTextView stvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvNum == null) {
                break missingId;
            }

            return new ItemCommonMessageRewardBinding((LinearLayout) rootView, ivIcon, rlBg,
                    stvNum);
        }
        // Reached only by a break, so id names the first missing child; if rl_bg is absent, the
        // message ends in id/rl_bg and iv_icon is not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
