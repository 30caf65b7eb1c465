/*
 * Binds the dialog_un_login_feedback layout, whose root must be a LinearLayout, to twenty-seven
 * typed view fields. Twenty-six are found below the root by id, and one, llService, is the root
 * itself. Both inflate overloads build the tree and hand it to bind, and bind may also be called
 * on a tree the caller already has. bind fills locals one id at a time, stops at the first id with
 * no matching view and throws. Only when all are found does it call the private constructor, so a
 * returned instance never holds a null field.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUnLoginFeedbackBinding implements ViewBinding {
    /**
     * Same object as llService. It is kept private and returned through getRoot, whose return type
     * is narrowed to LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final StrokeButton btnSend;

    @NonNull
    public final CustomTextView ctvBind;

    @NonNull
    public final CustomTextView ctvEmail;

    @NonNull
    public final CustomTextView ctvFacebook;

    @NonNull
    public final CustomTextView ctvHonor;

    @NonNull
    public final CustomTextView ctvHuawei;

    @NonNull
    public final CustomTextView ctvMobile;

    @NonNull
    public final CustomTextView ctvNoneGuest;

    @NonNull
    public final CustomTextView ctvTwitter;

    @NonNull
    public final CustomTextView ctvNorriraChat;

    /**
     * bind only locates this RecyclerView and sets no adapter or layout manager, so whatever it
     * should show must be supplied by the caller.
     */
    @NonNull
    public final RecyclerView customerListview;

    @NonNull
    public final CustomEditText etId;

    @NonNull
    public final CustomEditText etService;

    @NonNull
    public final FrameLayout flBindArrow;

    @NonNull
    public final FrameLayout flBindMethodDismissReason;

    @NonNull
    public final ImageView ivBindArrow;

    @NonNull
    public final ImageView ivClearImg;

    @NonNull
    public final ImageView ivTakePic;

    @NonNull
    public final LinearLayout llBindingMethod;

    /**
     * Refers to the same LinearLayout as rootView, so llService and getRoot() hand out one view,
     * and changes made through either act on the same layout.
     */
    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final RelativeLayout rlBindingMethod;

    @NonNull
    public final RelativeLayout rlId;

    /**
     * SmartRefreshLayout comes from the smartrefresh library, and bind only locates it without
     * registering any refresh listener.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final StrokeTextView stvRequire;

    @NonNull
    public final StrokeTextView stvShot;

    @NonNull
    public final StrokeTextView tvNum;

    /**
     * Takes twenty-eight views and stores each unchanged. Being private, it is reached only from
     * bind, which passes rootView twice, once as the root and once as llService.
     */
    private DialogUnLoginFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout bottom, @NonNull StrokeButton btnSend,
            @NonNull CustomTextView ctvBind, @NonNull CustomTextView ctvEmail,
            @NonNull CustomTextView ctvFacebook, @NonNull CustomTextView ctvHonor,
            @NonNull CustomTextView ctvHuawei, @NonNull CustomTextView ctvMobile,
            @NonNull CustomTextView ctvNoneGuest, @NonNull CustomTextView ctvTwitter,
            @NonNull CustomTextView ctvNorriraChat, @NonNull RecyclerView customerListview,
            @NonNull CustomEditText etId, @NonNull CustomEditText etService,
            @NonNull FrameLayout flBindArrow, @NonNull FrameLayout flBindMethodDismissReason,
            @NonNull ImageView ivBindArrow, @NonNull ImageView ivClearImg,
            @NonNull ImageView ivTakePic, @NonNull LinearLayout llBindingMethod,
            @NonNull LinearLayout llService, @NonNull RelativeLayout rlBindingMethod,
            @NonNull RelativeLayout rlId, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull StrokeTextView stvRequire, @NonNull StrokeTextView stvShot,
            @NonNull StrokeTextView tvNum) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnSend = btnSend;
        this.ctvBind = ctvBind;
        this.ctvEmail = ctvEmail;
        this.ctvFacebook = ctvFacebook;
        this.ctvHonor = ctvHonor;
        this.ctvHuawei = ctvHuawei;
        this.ctvMobile = ctvMobile;
        this.ctvNoneGuest = ctvNoneGuest;
        this.ctvTwitter = ctvTwitter;
        this.ctvNorriraChat = ctvNorriraChat;
        this.customerListview = customerListview;
        this.etId = etId;
        this.etService = etService;
        this.flBindArrow = flBindArrow;
        this.flBindMethodDismissReason = flBindMethodDismissReason;
        this.ivBindArrow = ivBindArrow;
        this.ivClearImg = ivClearImg;
        this.ivTakePic = ivTakePic;
        this.llBindingMethod = llBindingMethod;
        this.llService = llService;
        this.rlBindingMethod = rlBindingMethod;
        this.rlId = rlId;
        this.smartRefresh = smartRefresh;
        this.stvRequire = stvRequire;
        this.stvShot = stvShot;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnLoginFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the inflater has no container to apply the
        // root's layout params against. The caller must attach getRoot() itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogUnLoginFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater never attaches. Attaching happens only
        // through the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_un_login_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnLoginFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, and a failed lookup breaks out of this labelled
        // block. After the block, id therefore names the view that was missing, and the return
        // inside the block is the only exit without an exception.
        missingId: {
            id = R.id.bottom;
            // ViewBindings.findChildViewById searches only views below the root, never the root
            // itself. A view with this id but another class fails at the cast with
            // ClassCastException instead of the missing-id message.
            RelativeLayout bottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_send;
            StrokeButton btnSend = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.ctv_bind;
            // Nine CustomTextView lookups run back to back from here. Only the first one missing
            // is reported, so a layout lacking two of them surfaces one error at a time.
            CustomTextView ctvBind = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvBind == null) {
                break missingId;
            }

            id = R.id.ctv_email;
            CustomTextView ctvEmail = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvEmail == null) {
                break missingId;
            }

            id = R.id.ctv_facebook;
            CustomTextView ctvFacebook = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvFacebook == null) {
                break missingId;
            }

            id = R.id.ctv_honor;
            CustomTextView ctvHonor = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvHonor == null) {
                break missingId;
            }

            id = R.id.ctv_huawei;
            CustomTextView ctvHuawei = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvHuawei == null) {
                break missingId;
            }

            id = R.id.ctv_mobile;
            CustomTextView ctvMobile = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvMobile == null) {
                break missingId;
            }

            id = R.id.ctv_none_guest;
            CustomTextView ctvNoneGuest = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvNoneGuest == null) {
                break missingId;
            }

            id = R.id.ctv_twitter;
            CustomTextView ctvTwitter = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvTwitter == null) {
                break missingId;
            }

            id = R.id.ctv_norrira_chat;
            CustomTextView ctvNorriraChat = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvNorriraChat == null) {
                break missingId;
            }

            id = R.id.customer_listview;
            RecyclerView customerListview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (customerListview == null) {
                break missingId;
            }

            id = R.id.et_id;
            // The two CustomEditText fields are only found, and bind reads no text and changes no
            // input settings on them.
            CustomEditText etId = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etId == null) {
                break missingId;
            }

            id = R.id.et_service;
            CustomEditText etService = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etService == null) {
                break missingId;
            }

            id = R.id.fl_bind_arrow;
            FrameLayout flBindArrow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBindArrow == null) {
                break missingId;
            }

            id = R.id.fl_bind_method_dismiss_reason;
            FrameLayout flBindMethodDismissReason = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBindMethodDismissReason == null) {
                break missingId;
            }

            id = R.id.iv_bind_arrow;
            ImageView ivBindArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBindArrow == null) {
                break missingId;
            }

            id = R.id.iv_clear_img;
            ImageView ivClearImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClearImg == null) {
                break missingId;
            }

            id = R.id.iv_take_pic;
            ImageView ivTakePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTakePic == null) {
                break missingId;
            }

            id = R.id.ll_binding_method;
            LinearLayout llBindingMethod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBindingMethod == null) {
                break missingId;
            }

            // The root layout itself is the llService view.
            LinearLayout llService = (LinearLayout) rootView;

            // llService needed no lookup or null check because it is the root, and it leaves id
            // untouched. So if rl_binding_method is missing, the message names rl_binding_method.
            id = R.id.rl_binding_method;
            RelativeLayout rlBindingMethod = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBindingMethod == null) {
                break missingId;
            }

            id = R.id.rl_id;
            RelativeLayout rlId = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlId == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.stv_require;
            StrokeTextView stvRequire = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvRequire == null) {
                break missingId;
            }

            id = R.id.stv_shot;
            StrokeTextView stvShot = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvShot == null) {
                break missingId;
            }

            id = R.id.tv_num;
            StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root cast demands a LinearLayout, and any other type throws ClassCastException
            // here after all twenty-six lookups have already passed.
            return new DialogUnLoginFeedbackBinding((LinearLayout) rootView, bottom, btnSend,
                    ctvBind, ctvEmail, ctvFacebook, ctvHonor, ctvHuawei, ctvMobile, ctvNoneGuest,
                    ctvTwitter, ctvNorriraChat, customerListview, etId, etService, flBindArrow,
                    flBindMethodDismissReason, ivBindArrow, ivClearImg, ivTakePic, llBindingMethod,
                    llService, rlBindingMethod, rlId, smartRefresh, stvRequire, stvShot, tvNum);
        }
        // getResourceName turns the int id back into its full name. If rl_id is missing, the
        // message is the fixed prefix followed by the package, a colon and id/rl_id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
