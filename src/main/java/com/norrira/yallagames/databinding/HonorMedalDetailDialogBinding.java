/*
 * Binds the honor_medal_detail_dialog layout, whose FrameLayout root holds thirteen looked-up
 * children of six view types, including a paging RtlViewPager. inflate builds the tree detached,
 * adds it to parent on request, and passes the root to bind. bind fetches each child in turn and
 * throws NullPointerException at the first miss. Every public field of a returned binding is
 * therefore non-null, and the object is fixed once built.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HonorMedalDetailDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the root view itself, not a looked-up child.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StrokeButton btGoCelebrity;

    @NonNull
    public final StrokeButton btShare;

    @NonNull
    public final CustomTextView ctvRecord;

    @NonNull
    public final ImageView ivArrowLeft;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivClose;

    /**
     * A RelativeLayout found below the root by ID, so it is a different object from rootView.
     */
    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final RelativeLayout rlRecord;

    @NonNull
    public final StrokeTextView stvShowNum;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final CustomTextView tvLimit;

    @NonNull
    public final StrokeTextView tvName;

    /**
     * bind casts the view found under vp_switch to RtlViewPager, so a view of another class there
     * throws ClassCastException.
     */
    @NonNull
    public final RtlViewPager vpSwitch;

    /**
     * Private and called only from bind after all thirteen lookups succeed. The parameters follow
     * field order, which is also the lookup order.
     */
    private HonorMedalDetailDialogBinding(@NonNull FrameLayout rootView,
            @NonNull StrokeButton btGoCelebrity, @NonNull StrokeButton btShare,
            @NonNull CustomTextView ctvRecord, @NonNull ImageView ivArrowLeft,
            @NonNull ImageView ivArrowRight, @NonNull ImageView ivClose,
            @NonNull RelativeLayout llMain, @NonNull RelativeLayout rlRecord,
            @NonNull StrokeTextView stvShowNum, @NonNull CustomTextView tvDescription,
            @NonNull CustomTextView tvLimit, @NonNull StrokeTextView tvName,
            @NonNull RtlViewPager vpSwitch) {
        this.rootView = rootView;
        this.btGoCelebrity = btGoCelebrity;
        this.btShare = btShare;
        this.ctvRecord = ctvRecord;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivClose = ivClose;
        this.llMain = llMain;
        this.rlRecord = rlRecord;
        this.stvShowNum = stvShowNum;
        this.tvDescription = tvDescription;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.vpSwitch = vpSwitch;
    }

    @NonNull
    public static HonorMedalDetailDialogBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up. The thirteen lookups run in field
        // order, so when several views are missing only the earliest is named.
        int id = R.id.bt_go_celebrity;
        // Each findChildViewById walks the root's children and their subtrees, returning null if
        // no descendant carries the ID. The root itself is never matched.
        StrokeButton btGoCelebrity = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.bt_go_celebrity);
        if (btGoCelebrity != null) {
            id = R.id.bt_share;
            StrokeButton btShare = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.bt_share);
            if (btShare != null) {
                id = R.id.ctv_record;
                CustomTextView ctvRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.ctv_record);
                if (ctvRecord != null) {
                    id = R.id.iv_arrow_left;
                    ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_left);
                    if (ivArrowLeft != null) {
                        id = R.id.iv_arrow_right;
                        ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right);
                        if (ivArrowRight != null) {
                            id = R.id.iv_close;
                            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                            if (ivClose != null) {
                                id = R.id.ll_main;
                                RelativeLayout llMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_main);
                                if (llMain != null) {
                                    id = R.id.rl_record;
                                    RelativeLayout rlRecord = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_record);
                                    if (rlRecord != null) {
                                        id = R.id.stv_show_num;
                                        StrokeTextView stvShowNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.stv_show_num);
                                        if (stvShowNum != null) {
                                            id = R.id.tv_description;
                                            CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                            if (tvDescription != null) {
                                                id = R.id.tv_limit;
                                                CustomTextView tvLimit = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_limit);
                                                if (tvLimit != null) {
                                                    id = R.id.tv_name;
                                                    StrokeTextView tvName = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                    if (tvName != null) {
                                                        id = R.id.vp_switch;
                                                        RtlViewPager vpSwitch = (RtlViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_switch);
                                                        if (vpSwitch != null) {
                                                            // Returns only when all thirteen views were found.
                                                            // The root cast throws ClassCastException if the
                                                            // layout's root is not a FrameLayout.
                                                            return new HonorMedalDetailDialogBinding((FrameLayout) rootView, btGoCelebrity, btShare, ctvRecord, ivArrowLeft, ivArrowRight, ivClose, llMain, rlRecord, stvShowNum, tvDescription, tvLimit, tvName, vpSwitch);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if bt_share is missing, id was set to R.id.bt_share just before its lookup, so
        // the message names bt_share even though bt_go_celebrity was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static HonorMedalDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root's layout_ attributes are not turned into
        // LayoutParams, so the caller supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HonorMedalDetailDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches only when attachToParent is true. A true attachToParent
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.honor_medal_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives back the same FrameLayout that bind received, whether or not it was attached.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
