/*
 * Binds the views of the dialog_bind_extra layout, rooted at a LinearLayout, into twenty-one
 * public final fields. Callers either inflate the layout through the inflate overloads or hand an
 * existing root to bind, and both paths run the same lookup. bind checks twenty child ids one
 * after another and takes llBindExtra as the root itself. It throws a NullPointerException naming
 * the first absent id, so every field of a returned instance is non-null. The order of the lookups
 * decides which id is reported when several are missing.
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

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances only hold references; replacing or removing a view in the hierarchy later does not
 * update these fields.
 */
public final class DialogBindExtraBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also stores this same object as llBindExtra.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StrokeTextView btCancellation;

    @NonNull
    public final StrokeTextView btnLink;

    @NonNull
    public final FrameLayout ffLoginFb;

    @NonNull
    public final FrameLayout ffLoginPhone;

    @NonNull
    public final FrameLayout ffLoginTw;

    @NonNull
    public final ImageView ivDeviceRedot;

    @NonNull
    public final ImageView ivGiftChatTag;

    @NonNull
    public final RelativeLayout llBind;

    /**
     * Refers to the root rather than to a separate child, so layout or visibility changes made
     * through it apply to the whole dialog.
     */
    @NonNull
    public final LinearLayout llBindExtra;

    @NonNull
    public final RelativeLayout llLogOutLink;

    @NonNull
    public final LinearLayout llPolicy;

    @NonNull
    public final LinearLayout llTerms;

    @NonNull
    public final StrokeTextView stvBindFb1;

    @NonNull
    public final StrokeTextView stvBindFb2;

    @NonNull
    public final StrokeTextView stvBindMo1;

    @NonNull
    public final StrokeTextView stvBindMo2;

    @NonNull
    public final StrokeTextView stvBindTw1;

    @NonNull
    public final StrokeTextView stvBindTw2;

    @NonNull
    public final CustomTextView tvPrivacy;

    @NonNull
    public final CustomTextView tvTerms;

    @NonNull
    public final CustomTextView tvVersion;

    /**
     * Private, so the only way to get an instance is through bind, after each of the twenty
     * lookups has succeeded. The argument order here must match the call at the end of bind, since
     * many arguments share a type and a swap would still compile.
     */
    private DialogBindExtraBinding(@NonNull LinearLayout rootView,
            @NonNull StrokeTextView btCancellation, @NonNull StrokeTextView btnLink,
            @NonNull FrameLayout ffLoginFb, @NonNull FrameLayout ffLoginPhone,
            @NonNull FrameLayout ffLoginTw, @NonNull ImageView ivDeviceRedot,
            @NonNull ImageView ivGiftChatTag, @NonNull RelativeLayout llBind,
            @NonNull LinearLayout llBindExtra, @NonNull RelativeLayout llLogOutLink,
            @NonNull LinearLayout llPolicy, @NonNull LinearLayout llTerms,
            @NonNull StrokeTextView stvBindFb1, @NonNull StrokeTextView stvBindFb2,
            @NonNull StrokeTextView stvBindMo1, @NonNull StrokeTextView stvBindMo2,
            @NonNull StrokeTextView stvBindTw1, @NonNull StrokeTextView stvBindTw2,
            @NonNull CustomTextView tvPrivacy, @NonNull CustomTextView tvTerms,
            @NonNull CustomTextView tvVersion) {
        this.rootView = rootView;
        this.btCancellation = btCancellation;
        this.btnLink = btnLink;
        this.ffLoginFb = ffLoginFb;
        this.ffLoginPhone = ffLoginPhone;
        this.ffLoginTw = ffLoginTw;
        this.ivDeviceRedot = ivDeviceRedot;
        this.ivGiftChatTag = ivGiftChatTag;
        this.llBind = llBind;
        this.llBindExtra = llBindExtra;
        this.llLogOutLink = llLogOutLink;
        this.llPolicy = llPolicy;
        this.llTerms = llTerms;
        this.stvBindFb1 = stvBindFb1;
        this.stvBindFb2 = stvBindFb2;
        this.stvBindMo1 = stvBindMo1;
        this.stvBindMo2 = stvBindMo2;
        this.stvBindTw1 = stvBindTw1;
        this.stvBindTw2 = stvBindTw2;
        this.tvPrivacy = tvPrivacy;
        this.tvTerms = tvTerms;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets default layout params and is left detached for the
     * caller to place.
     */
    @NonNull
    public static DialogBindExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so the view it returns is always the layout's own
     * root, which bind needs. Attaching is done afterwards with addView. A non-null parent still
     * lets the inflater build matching layout params, and attachToParent set to true with a null
     * parent throws.
     */
    @NonNull
    public static DialogBindExtraBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bind_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBindExtraBinding bind(@NonNull View rootView) {
        // Overwritten just before each lookup; after a break it still holds the id that was not
        // found, which the code after the block turns into the error message.
        int id;
        missingId: {
            id = R.id.bt_cancellation;
            // findChildViewById walks the root's children and returns null instead of throwing
            // when there is no match. If the root is not a ViewGroup, every lookup returns null,
            // so this first id is the one reported.
            StrokeTextView btCancellation = ViewBindings.findChildViewById(rootView, R.id.bt_cancellation);
            if (btCancellation == null) {
                break missingId;
            }

            id = R.id.btn_link;
            StrokeTextView btnLink = ViewBindings.findChildViewById(rootView, R.id.btn_link);
            if (btnLink == null) {
                break missingId;
            }

            id = R.id.ff_login_fb;
            FrameLayout ffLoginFb = ViewBindings.findChildViewById(rootView, R.id.ff_login_fb);
            if (ffLoginFb == null) {
                break missingId;
            }

            id = R.id.ff_login_phone;
            FrameLayout ffLoginPhone = ViewBindings.findChildViewById(rootView, R.id.ff_login_phone);
            if (ffLoginPhone == null) {
                break missingId;
            }

            id = R.id.ff_login_tw;
            FrameLayout ffLoginTw = ViewBindings.findChildViewById(rootView, R.id.ff_login_tw);
            if (ffLoginTw == null) {
                break missingId;
            }

            id = R.id.iv_device_redot;
            ImageView ivDeviceRedot = ViewBindings.findChildViewById(rootView, R.id.iv_device_redot);
            if (ivDeviceRedot == null) {
                break missingId;
            }

            id = R.id.iv_gift_chat_tag;
            ImageView ivGiftChatTag = ViewBindings.findChildViewById(rootView, R.id.iv_gift_chat_tag);
            if (ivGiftChatTag == null) {
                break missingId;
            }

            id = R.id.ll_bind;
            RelativeLayout llBind = ViewBindings.findChildViewById(rootView, R.id.ll_bind);
            if (llBind == null) {
                break missingId;
            }

            // The root is reused here rather than searched for, since the child search only covers
            // children. A root of the wrong ViewGroup type throws ClassCastException at this
            // point, after the first eight lookups have passed.
            LinearLayout llBindExtra = (LinearLayout) rootView;

            id = R.id.ll_log_out_link;
            RelativeLayout llLogOutLink = ViewBindings.findChildViewById(rootView, R.id.ll_log_out_link);
            if (llLogOutLink == null) {
                break missingId;
            }

            id = R.id.ll_policy;
            LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, R.id.ll_policy);
            if (llPolicy == null) {
                break missingId;
            }

            id = R.id.ll_terms;
            LinearLayout llTerms = ViewBindings.findChildViewById(rootView, R.id.ll_terms);
            if (llTerms == null) {
                break missingId;
            }

            // None of the six text views from here on is optional, so removing any of them from
            // the layout makes bind throw, just as for the earlier ids.
            id = R.id.stv_bind_fb1;
            StrokeTextView stvBindFb1 = ViewBindings.findChildViewById(rootView, R.id.stv_bind_fb1);
            if (stvBindFb1 == null) {
                break missingId;
            }

            id = R.id.stv_bind_fb2;
            StrokeTextView stvBindFb2 = ViewBindings.findChildViewById(rootView, R.id.stv_bind_fb2);
            if (stvBindFb2 == null) {
                break missingId;
            }

            id = R.id.stv_bind_mo1;
            StrokeTextView stvBindMo1 = ViewBindings.findChildViewById(rootView, R.id.stv_bind_mo1);
            if (stvBindMo1 == null) {
                break missingId;
            }

            id = R.id.stv_bind_mo2;
            StrokeTextView stvBindMo2 = ViewBindings.findChildViewById(rootView, R.id.stv_bind_mo2);
            if (stvBindMo2 == null) {
                break missingId;
            }

            id = R.id.stv_bind_tw1;
            StrokeTextView stvBindTw1 = ViewBindings.findChildViewById(rootView, R.id.stv_bind_tw1);
            if (stvBindTw1 == null) {
                break missingId;
            }

            id = R.id.stv_bind_tw2;
            StrokeTextView stvBindTw2 = ViewBindings.findChildViewById(rootView, R.id.stv_bind_tw2);
            if (stvBindTw2 == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            CustomTextView tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            CustomTextView tvTerms = ViewBindings.findChildViewById(rootView, R.id.tv_terms);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tv_version;
            CustomTextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only after all twenty lookups have succeeded; the root appears twice in the
            // argument list, as rootView and as llBindExtra.
            return new DialogBindExtraBinding((LinearLayout) rootView, btCancellation, btnLink,
                    ffLoginFb, ffLoginPhone, ffLoginTw, ivDeviceRedot, ivGiftChatTag, llBind,
                    llBindExtra, llLogOutLink, llPolicy, llTerms, stvBindFb1, stvBindFb2, stvBindMo1,
                    stvBindMo2, stvBindTw1, stvBindTw2, tvPrivacy, tvTerms, tvVersion);
        }
        // For example, if the layout lacks ll_terms, the ten lookups before it pass and id is left
        // at R.id.ll_terms. The message then reads Missing required view with ID: followed by the
        // package:id/ll_terms resource name. Once one view is missing, the views after it in the
        // order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
