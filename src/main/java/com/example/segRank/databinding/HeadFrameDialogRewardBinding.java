/*
 * Binds the head_frame_dialog_reward layout, a RelativeLayout root holding two stroke buttons, a
 * head frame view, a reward tag image, two linear layouts and two stroke text labels. The inflate
 * overloads create the view tree, optionally add it to a parent, and call bind. bind looks up
 * seven child ids in a fixed order and takes the root itself as ffBg instead of searching for it.
 * It builds the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException with the first absent id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadFrameDialogRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StrokeButton btnOk;

    @NonNull
    public final StrokeButton btnUse;

    /**
     * This is the same object as rootView, so changes made through ffBg affect the view returned
     * by getRoot.
     */
    @NonNull
    public final RelativeLayout ffBg;

    @NonNull
    public final HeadFrameView headFrame;

    @NonNull
    public final ImageView ivRewardTag;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout llDiamonds;

    @NonNull
    public final StrokeTextView tvFrame;

    @NonNull
    public final StrokeTextView tvTitle;

    /**
     * Only bind calls this constructor, passing the root twice: as rootView and as ffBg.
     */
    private HeadFrameDialogRewardBinding(@NonNull RelativeLayout rootView,
            @NonNull StrokeButton btnOk, @NonNull StrokeButton btnUse,
            @NonNull RelativeLayout ffBg, @NonNull HeadFrameView headFrame,
            @NonNull ImageView ivRewardTag, @NonNull LinearLayout ll1,
            @NonNull LinearLayout llDiamonds, @NonNull StrokeTextView tvFrame,
            @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnUse = btnUse;
        this.ffBg = ffBg;
        this.headFrame = headFrame;
        this.ivRewardTag = ivRewardTag;
        this.ll1 = ll1;
        this.llDiamonds = llDiamonds;
        this.tvFrame = tvFrame;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadFrameDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadFrameDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.head_frame_dialog_reward, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadFrameDialogRewardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so with btn_use and tv_title both absent, the message
            // names btn_use.
            id = R.id.btn_ok;
            StrokeButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btn_use;
            StrokeButton btnUse = ViewBindings.findChildViewById(rootView, id);
            if (btnUse == null) {
                break missingId;
            }

            // The root layout itself is the ff_bg view.
            RelativeLayout ffBg = (RelativeLayout) rootView;

            // The root cast runs before this lookup. A root that is not a RelativeLayout therefore
            // throws ClassCastException after btn_ok and btn_use were found but before head_frame
            // is checked.
            id = R.id.head_frame;
            HeadFrameView headFrame = ViewBindings.findChildViewById(rootView, id);
            if (headFrame == null) {
                break missingId;
            }

            id = R.id.iv_reward_tag;
            ImageView ivRewardTag = ViewBindings.findChildViewById(rootView, id);
            if (ivRewardTag == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_diamonds;
            LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (llDiamonds == null) {
                break missingId;
            }

            id = R.id.tv_frame;
            StrokeTextView tvFrame = ViewBindings.findChildViewById(rootView, id);
            if (tvFrame == null) {
                break missingId;
            }

            id = R.id.tv_title;
            StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The second cast cannot fail, because the same object was already cast to
            // RelativeLayout for ffBg.
            return new HeadFrameDialogRewardBinding((RelativeLayout) rootView, btnOk, btnUse, ffBg,
                    headFrame, ivRewardTag, ll1, llDiamonds, tvFrame, tvTitle);
        }
        // getResourceName builds the package:type/name text for the message, and it throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
