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

/**
 * Holds the root FrameLayout and thirteen children of R.layout.honor_medal_detail_dialog. All
 * thirteen must be present for bind to return.
 */
public final class HonorMedalDetailDialogBinding implements ViewBinding {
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

    @NonNull
    public final RtlViewPager vpSwitch;

    private HonorMedalDetailDialogBinding(@NonNull FrameLayout frameLayout,
            @NonNull StrokeButton btGoCelebrity, @NonNull StrokeButton btShare,
            @NonNull CustomTextView ctvRecord, @NonNull ImageView ivArrowLeft,
            @NonNull ImageView ivArrowRight, @NonNull ImageView ivClose,
            @NonNull RelativeLayout llMain, @NonNull RelativeLayout rlRecord,
            @NonNull StrokeTextView stvShowNum, @NonNull CustomTextView tvDescription,
            @NonNull CustomTextView tvLimit, @NonNull StrokeTextView tvName,
            @NonNull RtlViewPager vpSwitch) {
        this.rootView = frameLayout;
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
    public static HonorMedalDetailDialogBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up. The thirteen lookups run in field
        // order, so when several views are missing only the earliest is named.
        int i = R.id.bt_go_celebrity;
        StrokeButton strokeButton = (StrokeButton) ViewBindings.findChildViewById(view, R.id.bt_go_celebrity);
        if (strokeButton != null) {
            i = R.id.bt_share;
            StrokeButton strokeButton2 = (StrokeButton) ViewBindings.findChildViewById(view, R.id.bt_share);
            if (strokeButton2 != null) {
                i = R.id.ctv_record;
                CustomTextView ctvRecord = (CustomTextView) ViewBindings.findChildViewById(view, R.id.ctv_record);
                if (ctvRecord != null) {
                    i = R.id.iv_arrow_left;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow_left);
                    if (imageView != null) {
                        i = R.id.iv_arrow_right;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow_right);
                        if (imageView2 != null) {
                            i = R.id.iv_close;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                            if (imageView3 != null) {
                                i = R.id.ll_main;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_main);
                                if (relativeLayout != null) {
                                    i = R.id.rl_record;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_record);
                                    if (relativeLayout2 != null) {
                                        i = R.id.stv_show_num;
                                        StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.stv_show_num);
                                        if (strokeTextView != null) {
                                            i = R.id.tv_description;
                                            CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                                            if (tvDescription != null) {
                                                i = R.id.tv_limit;
                                                CustomTextView tvLimit = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tv_limit);
                                                if (tvLimit != null) {
                                                    i = R.id.tv_name;
                                                    StrokeTextView tvName = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                    if (tvName != null) {
                                                        i = R.id.vp_switch;
                                                        // The cast throws ClassCastException, not the
                                                        // missing-view exception, if vp_switch is declared
                                                        // as another pager type.
                                                        RtlViewPager vpSwitch = (RtlViewPager) ViewBindings.findChildViewById(view, R.id.vp_switch);
                                                        if (vpSwitch != null) {
                                                            // Argument order must match the constructor's
                                                            // parameters. The constructor has two StrokeButton,
                                                            // three ImageView, two RelativeLayout, three
                                                            // CustomTextView and two StrokeTextView parameters,
                                                            // so a swap within a type compiles and binds the
                                                            // wrong view.
                                                            return new HonorMedalDetailDialogBinding((FrameLayout) view, strokeButton, strokeButton2, ctvRecord, imageView, imageView2, imageView3, relativeLayout, relativeLayout2, strokeTextView, tvDescription, tvLimit, tvName, vpSwitch);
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
        // Reached only when one lookup returned null. The root is cast only on success, so a
        // missing view is reported even if the root type is also wrong.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HonorMedalDetailDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout_* attributes on the dialog layout's root are dropped.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HonorMedalDetailDialogBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached, then attaches only when z is true. A true z with a null viewGroup
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.honor_medal_detail_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
