/*
 * Binds the dialog_royal_lottery_result layout to four typed child views and its RelativeLayout
 * root. Both inflate overloads end in bind, which finds each view by id and builds an instance
 * only when all four are present. A missing id stops the lookup and is named in a
 * NullPointerException.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyalLotteryResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flRecycle;

    /**
     * Only the RecyclerView reference is stored; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rcvRewards;

    @NonNull
    public final StrokeTextView stvTitle;

    @NonNull
    public final StrokeButton tvOption;

    private DialogRoyalLotteryResultBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flRecycle, @NonNull RecyclerView rcvRewards,
            @NonNull StrokeTextView stvTitle, @NonNull StrokeButton tvOption) {
        this.rootView = rootView;
        this.flRecycle = flRecycle;
        this.rcvRewards = rcvRewards;
        this.stvTitle = stvTitle;
        this.tvOption = tvOption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoyalLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoyalLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params; attaching happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_royal_lottery_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoyalLotteryResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first null breaks out with id still naming that
        // view. For example, a missing rcv_rewards leaves id at R.id.rcv_rewards, and stv_title
        // and tv_option are never looked up.
        missingId: {
            id = R.id.fl_recycle;
            FrameLayout flRecycle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flRecycle == null) {
                break missingId;
            }

            id = R.id.rcv_rewards;
            RecyclerView rcvRewards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvRewards == null) {
                break missingId;
            }

            id = R.id.stv_title;
            StrokeTextView stvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tv_option;
            StrokeButton tvOption = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (tvOption == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a RelativeLayout throws
            // ClassCastException only after every child has been found.
            return new DialogRoyalLotteryResultBinding((RelativeLayout) rootView, flRecycle, rcvRewards, stvTitle, tvOption);
        }
        // The id becomes its package:type/entry resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
