/*
 * Gives typed access to the twenty-five views of the dialog_user_info_setting_new layout. The
 * fourteen IDs it shares with DialogUserInfoSettingBinding use the same R.id constants, field
 * names and view classes. Eleven more are added, among them a RecyclerView, a second pair of
 * FrameLayouts and further text and image views. inflate adds the layout's views into a
 * caller-supplied parent and passes that parent to bind, which resolves the IDs one by one in
 * alphabetical order. The private constructor is reached only if all twenty-five lookups succeed;
 * otherwise bind stops at the first missing ID with a NullPointerException that names it.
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
import androidx.viewpager.widget.ViewPager;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields carry no behaviour of their own: they are public final references filled in a single
 * pass by bind and left unchanged for the life of the instance.
 */
public final class DialogUserInfoSettingNewBinding implements ViewBinding {
    /**
     * Stored as a plain View, since bind takes any View, including the parent that inflate binds.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout btnBuy;
    /**
     * Each field name is the camelCase form of the ID that bind looks up for it, here
     * ctv_pop_name.
     */
    @NonNull
    public final CustomTextView ctvPopName;
    @NonNull
    public final FrameLayout flOption;
    /**
     * flPopMonths and flPopMonthsClick are two separate FrameLayouts found under distinct IDs, and
     * both must be present for bind to succeed.
     */
    @NonNull
    public final FrameLayout flPopMonths;
    @NonNull
    public final FrameLayout flPopMonthsClick;
    @NonNull
    public final ImageView ivGift;
    /**
     * Declared as HeadView, so the view under iv_photo must be a HeadView or a subclass of it, or
     * the cast in bind fails.
     */
    @NonNull
    public final HeadView ivPhoto;
    @NonNull
    public final ImageView ivSpentType;
    @NonNull
    public final ImageView ivTitleDesQuestion;
    @NonNull
    public final LinearLayout llContentReal;
    @NonNull
    public final LinearLayout llDes;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llTitleDes;
    @NonNull
    public final LinearLayout llUpload;
    /**
     * Typed as RecyclerView, so callers can reach RecyclerView methods such as setAdapter without
     * a further cast.
     */
    @NonNull
    public final RecyclerView rcvMonthList;
    @NonNull
    public final StrokeTextView tvActive;
    /**
     * tvActive, tvDescription, tvSelectPhoto and tvSpentNum are StrokeTextViews, while the other
     * text fields are CustomTextViews; bind casts each ID to exactly that class.
     */
    @NonNull
    public final StrokeTextView tvDescription;
    @NonNull
    public final CustomTextView tvHead;
    @NonNull
    public final CustomTextView tvHeadFrame;
    @NonNull
    public final StrokeTextView tvSelectPhoto;
    @NonNull
    public final StrokeTextView tvSpentNum;
    @NonNull
    public final CustomTextView tvTip;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView tvTitleDes;
    /**
     * vp_head is last in the alphabetical order, so it is checked only after all twenty-four other
     * views have been found.
     */
    @NonNull
    public final ViewPager vpHead;

    /**
     * Takes the views in the same alphabetical order in which bind finds them. Only bind calls it,
     * and only once no lookup has returned null.
     */
    private DialogUserInfoSettingNewBinding(@NonNull View rootView, @NonNull LinearLayout btnBuy,
            @NonNull CustomTextView ctvPopName, @NonNull FrameLayout flOption,
            @NonNull FrameLayout flPopMonths, @NonNull FrameLayout flPopMonthsClick,
            @NonNull ImageView ivGift, @NonNull HeadView ivPhoto, @NonNull ImageView ivSpentType,
            @NonNull ImageView ivTitleDesQuestion, @NonNull LinearLayout llContentReal,
            @NonNull LinearLayout llDes, @NonNull LinearLayout llHead,
            @NonNull LinearLayout llTitleDes, @NonNull LinearLayout llUpload,
            @NonNull RecyclerView rcvMonthList, @NonNull StrokeTextView tvActive,
            @NonNull StrokeTextView tvDescription, @NonNull CustomTextView tvHead,
            @NonNull CustomTextView tvHeadFrame, @NonNull StrokeTextView tvSelectPhoto,
            @NonNull StrokeTextView tvSpentNum, @NonNull CustomTextView tvTip,
            @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitleDes,
            @NonNull ViewPager vpHead) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ctvPopName = ctvPopName;
        this.flOption = flOption;
        this.flPopMonths = flPopMonths;
        this.flPopMonthsClick = flPopMonthsClick;
        this.ivGift = ivGift;
        this.ivPhoto = ivPhoto;
        this.ivSpentType = ivSpentType;
        this.ivTitleDesQuestion = ivTitleDesQuestion;
        this.llContentReal = llContentReal;
        this.llDes = llDes;
        this.llHead = llHead;
        this.llTitleDes = llTitleDes;
        this.llUpload = llUpload;
        this.rcvMonthList = rcvMonthList;
        this.tvActive = tvActive;
        this.tvDescription = tvDescription;
        this.tvHead = tvHead;
        this.tvHeadFrame = tvHeadFrame;
        this.tvSelectPhoto = tvSelectPhoto;
        this.tvSpentNum = tvSpentNum;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTitleDes = tvTitleDes;
        this.vpHead = vpHead;
    }

    /**
     * Walks the twenty-five IDs in alphabetical order, with each lookup nested inside the success
     * of the one before. A null at any level therefore skips all deeper lookups and falls through
     * to the throw. Lookups go through ViewBindings.findChildViewById, which searches rootView's
     * children and never matches rootView itself.
     */
    @NonNull
    public static DialogUserInfoSettingNewBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a fall-through it names the
        // first view that was missing.
        int id;
        id = R.id.btn_buy;
        // Each cast assumes the view under that ID has the declared class; a mismatch throws
        // ClassCastException here rather than the missing-view error.
        LinearLayout btnBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_buy);
        if (btnBuy != null) {
            id = R.id.ctv_pop_name;
            CustomTextView ctvPopName = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.ctv_pop_name);
            if (ctvPopName != null) {
                id = R.id.fl_option;
                FrameLayout flOption = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_option);
                if (flOption != null) {
                    id = R.id.fl_pop_months;
                    FrameLayout flPopMonths = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_pop_months);
                    if (flPopMonths != null) {
                        id = R.id.fl_pop_months_click;
                        FrameLayout flPopMonthsClick = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_pop_months_click);
                        if (flPopMonthsClick != null) {
                            id = R.id.iv_gift;
                            ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift);
                            if (ivGift != null) {
                                id = R.id.iv_photo;
                                // iv_photo expects the same HeadView class as in
                                // DialogUserInfoSettingBinding, so code that uses ivPhoto can be
                                // written the same way against either binding.
                                HeadView ivPhoto = (HeadView) ViewBindings.findChildViewById(rootView, R.id.iv_photo);
                                if (ivPhoto != null) {
                                    id = R.id.iv_spent_type;
                                    ImageView ivSpentType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_spent_type);
                                    if (ivSpentType != null) {
                                        id = R.id.iv_title_des_question;
                                        ImageView ivTitleDesQuestion = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_title_des_question);
                                        if (ivTitleDesQuestion != null) {
                                            id = R.id.ll_content_real;
                                            LinearLayout llContentReal = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content_real);
                                            if (llContentReal != null) {
                                                // Example: if the first ten IDs, btn_buy through
                                                // ll_content_real, are found and ll_des is not, id
                                                // is left at R.id.ll_des. The error then names
                                                // ll_des even when later views such as tv_tip are
                                                // missing too.
                                                id = R.id.ll_des;
                                                LinearLayout llDes = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_des);
                                                if (llDes != null) {
                                                    id = R.id.ll_head;
                                                    LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_head);
                                                    if (llHead != null) {
                                                        id = R.id.ll_title_des;
                                                        LinearLayout llTitleDes = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_title_des);
                                                        if (llTitleDes != null) {
                                                            id = R.id.ll_upload;
                                                            LinearLayout llUpload = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_upload);
                                                            if (llUpload != null) {
                                                                id = R.id.rcv_month_list;
                                                                // A RecyclerView subclass also passes this cast, so
                                                                // the layout may place one under rcv_month_list
                                                                // without changing this line.
                                                                RecyclerView rcvMonthList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_month_list);
                                                                if (rcvMonthList != null) {
                                                                    id = R.id.tv_active;
                                                                    StrokeTextView tvActive = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_active);
                                                                    if (tvActive != null) {
                                                                        id = R.id.tv_description;
                                                                        StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                                                        if (tvDescription != null) {
                                                                            id = R.id.tv_head;
                                                                            CustomTextView tvHead = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_head);
                                                                            if (tvHead != null) {
                                                                                id = R.id.tv_head_frame;
                                                                                CustomTextView tvHeadFrame = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_head_frame);
                                                                                if (tvHeadFrame != null) {
                                                                                    id = R.id.tv_select_photo;
                                                                                    StrokeTextView tvSelectPhoto = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_photo);
                                                                                    if (tvSelectPhoto != null) {
                                                                                        id = R.id.tv_spent_num;
                                                                                        StrokeTextView tvSpentNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_spent_num);
                                                                                        if (tvSpentNum != null) {
                                                                                            id = R.id.tv_tip;
                                                                                            CustomTextView tvTip = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                                                                                            if (tvTip != null) {
                                                                                                id = R.id.tv_title;
                                                                                                CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                                                if (tvTitle != null) {
                                                                                                    // tv_title_des sorts after tv_title because the
                                                                                                    // shorter name is its prefix, which is why these two
                                                                                                    // are checked in this order.
                                                                                                    id = R.id.tv_title_des;
                                                                                                    CustomTextView tvTitleDes = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_des);
                                                                                                    if (tvTitleDes != null) {
                                                                                                        id = R.id.vp_head;
                                                                                                        ViewPager vpHead = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_head);
                                                                                                        if (vpHead != null) {
                                                                                                            // Reached only when all twenty-five lookups returned
                                                                                                            // views; the arguments follow the constructor's
                                                                                                            // parameter order exactly.
                                                                                                            return new DialogUserInfoSettingNewBinding(rootView, btnBuy, ctvPopName, flOption,
                                                                                                                    flPopMonths, flPopMonthsClick, ivGift, ivPhoto, ivSpentType, ivTitleDesQuestion,
                                                                                                                    llContentReal, llDes, llHead, llTitleDes, llUpload, rcvMonthList, tvActive, tvDescription,
                                                                                                                    tvHead, tvHeadFrame, tvSelectPhoto, tvSpentNum, tvTip, tvTitle, tvTitleDes, vpHead);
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
        // Builds the message from the resource name of id, in package:type/entry form, so the
        // exception points at the one missing view rather than listing all of them.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates directly into parent with no root of its own, so parent is the view that bind
     * receives and becomes the binding's root. There is no way to inflate without attaching.
     */
    @NonNull
    public static DialogUserInfoSettingNewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because @NonNull is not enforced at run time; a null parent fails
        // here with the message parent instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent at once, so calling inflate again on the same
        // parent adds another copy.
        inflater.inflate(R.layout.dialog_user_info_setting_new, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
