/*
 * Binds the dialog_common_message_reward layout to typed fields, so callers reach its collect
 * button, close and title images, title row, list and tip text without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each required child,
 * stops at the first one that is absent, and passes the results to the private constructor. The
 * root FrameLayout also serves as the ffBg field, so both references point at the same view. The
 * public fields are final and are set once, at construction.
 */
package com.norrira.yallagames.databinding;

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

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class DialogCommonMessageRewardBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same object that bind stores in
     * ffBg.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final StrokeButton btnCollect;
    /**
     * Not looked up by id: bind assigns the root view itself here.
     */
    @NonNull
    public final FrameLayout ffBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView rvRegard;
    @NonNull
    public final CustomTextView tvTips;
    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor itself checks nothing.
     */
    private DialogCommonMessageRewardBinding(@NonNull FrameLayout rootView, @NonNull StrokeButton btnCollect,
                                             @NonNull FrameLayout ffBg, @NonNull ImageView ivClose,
                                             @NonNull ImageView ivTitle, @NonNull LinearLayout llTitle,
                                             @NonNull RecyclerView rvRegard, @NonNull CustomTextView tvTips,
                                             @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.ffBg = ffBg;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.llTitle = llTitle;
        this.rvRegard = rvRegard;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static DialogCommonMessageRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root by hand when attachToParent is true. Passing parent
     * still lets the inflater derive layout params from it. parent must be non-null whenever
     * attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static DialogCommonMessageRewardBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_message_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children in a fixed order and stops at the first one missing. For example, if
     * btn_collect and iv_close exist but iv_title does not, id still holds R.id.iv_title on exit
     * and the exception names it. Assigning each lookup result enforces its declared type, so a
     * view of another class under a matching id throws ClassCastException.
     */
    @NonNull
    public static DialogCommonMessageRewardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_collect;
            StrokeButton btnCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnCollect == null) {
                break missingId;
            }

            // The root is cast rather than looked up because the lookup helper searches only below
            // the root. A root that is not a FrameLayout throws ClassCastException here.
            FrameLayout ffBg = (FrameLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rv_regard;
            RecyclerView rvRegard = ViewBindings.findChildViewById(rootView, id);
            if (rvRegard == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogCommonMessageRewardBinding((FrameLayout) rootView, btnCollect, ffBg,
                    ivClose, ivTitle, llTitle, rvRegard, tvTips, tvTitle);
        }
        // Reached only through a break, with id set to the lookup that returned null; the resource
        // name makes the failing layout entry readable in the crash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
