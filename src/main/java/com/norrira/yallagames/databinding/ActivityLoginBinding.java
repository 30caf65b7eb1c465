/*
 * Wraps the activity_login layout. The inflate overloads build its view tree from the resource and
 * hand the root to bind. bind looks up thirty-one required descendant views by ID and stores them
 * in final fields next to the root. If a lookup finds nothing, bind stops at the first missing ID
 * in its fixed order and throws a NullPointerException naming that resource, so an instance exists
 * only when every view was found. Whether the tree is freshly inflated or already exists, its root
 * must be a RelativeLayout, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The exact view passed to bind, kept private and exposed only through getRoot. It is typed as
     * RelativeLayout because bind casts the root before constructing, so a root of another class
     * fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below holds a descendant of the root found by its layout ID. The
     * constructor sets each one once, and none can be null, since bind calls the constructor only
     * after all thirty-one lookups succeed.
     */
    @NonNull
    public final RelativeLayout flChat;

    @NonNull
    public final RelativeLayout flFb;

    @NonNull
    public final FrameLayout flFeedback;

    @NonNull
    public final RelativeLayout flHonor;

    @NonNull
    public final RelativeLayout flHw;

    @NonNull
    public final RelativeLayout flPhone;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final ImageView ivEmail;

    @NonNull
    public final ImageView ivGiftChatTag;

    @NonNull
    public final ImageView ivGiftPhoneTag;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivRecentSmallTag;

    @NonNull
    public final ImageView ivRecentTag;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivTourist;

    @NonNull
    public final ImageView ivTw;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llLoginType;

    @NonNull
    public final LinearLayout llOtherLogin;

    @NonNull
    public final LinearLayout llTourist;

    @NonNull
    public final LinearLayout llTwitter;

    @NonNull
    public final RelativeLayout rlAdjustNotch;

    @NonNull
    public final RelativeLayout rlPrivatePolicy;

    @NonNull
    public final StrokeTextView stvFeedback;

    @NonNull
    public final StrokeTextView tvChatLogin;

    @NonNull
    public final StrokeTextView tvFbLogin;

    @NonNull
    public final CustomTextView tvFeedbackTip;

    @NonNull
    public final StrokeTextView tvHonorLogin;

    @NonNull
    public final StrokeTextView tvHwLogin;

    @NonNull
    public final StrokeTextView tvPhoneLogin;

    @NonNull
    public final CustomTextView tvService;

    /**
     * Private, so bind is the only way to get an instance; that is what makes the non-null promise
     * on every field hold.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flChat,
            @NonNull RelativeLayout flFb, @NonNull FrameLayout flFeedback,
            @NonNull RelativeLayout flHonor, @NonNull RelativeLayout flHw,
            @NonNull RelativeLayout flPhone, @NonNull ImageView ivDot, @NonNull ImageView ivEmail,
            @NonNull ImageView ivGiftChatTag, @NonNull ImageView ivGiftPhoneTag,
            @NonNull ImageView ivLogo, @NonNull ImageView ivRecentSmallTag,
            @NonNull ImageView ivRecentTag, @NonNull ImageView ivSelect,
            @NonNull ImageView ivTourist, @NonNull ImageView ivTw, @NonNull LinearLayout llEmail,
            @NonNull LinearLayout llLoginType, @NonNull LinearLayout llOtherLogin,
            @NonNull LinearLayout llTourist, @NonNull LinearLayout llTwitter,
            @NonNull RelativeLayout rlAdjustNotch, @NonNull RelativeLayout rlPrivatePolicy,
            @NonNull StrokeTextView stvFeedback, @NonNull StrokeTextView tvChatLogin,
            @NonNull StrokeTextView tvFbLogin, @NonNull CustomTextView tvFeedbackTip,
            @NonNull StrokeTextView tvHonorLogin, @NonNull StrokeTextView tvHwLogin,
            @NonNull StrokeTextView tvPhoneLogin, @NonNull CustomTextView tvService) {
        this.rootView = rootView;
        this.flChat = flChat;
        this.flFb = flFb;
        this.flFeedback = flFeedback;
        this.flHonor = flHonor;
        this.flHw = flHw;
        this.flPhone = flPhone;
        this.ivDot = ivDot;
        this.ivEmail = ivEmail;
        this.ivGiftChatTag = ivGiftChatTag;
        this.ivGiftPhoneTag = ivGiftPhoneTag;
        this.ivLogo = ivLogo;
        this.ivRecentSmallTag = ivRecentSmallTag;
        this.ivRecentTag = ivRecentTag;
        this.ivSelect = ivSelect;
        this.ivTourist = ivTourist;
        this.ivTw = ivTw;
        this.llEmail = llEmail;
        this.llLoginType = llLoginType;
        this.llOtherLogin = llOtherLogin;
        this.llTourist = llTourist;
        this.llTwitter = llTwitter;
        this.rlAdjustNotch = rlAdjustNotch;
        this.rlPrivatePolicy = rlPrivatePolicy;
        this.stvFeedback = stvFeedback;
        this.tvChatLogin = tvChatLogin;
        this.tvFbLogin = tvFbLogin;
        this.tvFeedbackTip = tvFeedbackTip;
        this.tvHonorLogin = tvHonorLogin;
        this.tvHwLogin = tvHwLogin;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvService = tvService;
    }

    /**
     * Returns the same root object handed to bind, narrowed from the View type of the ViewBinding
     * interface to RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: with a null parent the inflated root gets no layout params from a
     * container, and nothing is attached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent is used only to
        // produce layout params for the root, so the return value is the layout root itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching is done here as a separate step, which keeps root pointing at the layout's own
        // root for bind. A true flag needs a non-null parent, otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing required view surfaces from here as the NullPointerException thrown by bind,
        // after the root may already have been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned before every lookup. After a break it
        // therefore still holds the ID whose lookup just failed, which is what the error message
        // reports.
        int id;
        // A labeled block used as a single exit for all failures. Each break skips the constructor
        // call and falls through to the throw after the block, while full success returns from
        // inside it.
        missingId: {
            id = R.id.fl_chat;
            // findChildViewById searches the descendants of rootView for the ID. The assignment
            // casts the generic result to the variable's declared type, so a view of a different
            // class under this ID fails with ClassCastException rather than returning null.
            RelativeLayout flChat = ViewBindings.findChildViewById(rootView, id);
            if (flChat == null) {
                break missingId;
            }

            id = R.id.fl_fb;
            RelativeLayout flFb = ViewBindings.findChildViewById(rootView, id);
            if (flFb == null) {
                break missingId;
            }

            id = R.id.fl_feedback;
            // Unlike the other fl_ lookups, this result is assigned to a FrameLayout. The declared
            // variable type, not the ID prefix, decides which class the view must be.
            FrameLayout flFeedback = ViewBindings.findChildViewById(rootView, id);
            if (flFeedback == null) {
                break missingId;
            }

            id = R.id.fl_honor;
            RelativeLayout flHonor = ViewBindings.findChildViewById(rootView, id);
            if (flHonor == null) {
                break missingId;
            }

            id = R.id.fl_hw;
            RelativeLayout flHw = ViewBindings.findChildViewById(rootView, id);
            if (flHw == null) {
                break missingId;
            }

            id = R.id.fl_phone;
            RelativeLayout flPhone = ViewBindings.findChildViewById(rootView, id);
            if (flPhone == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first gap. For example, if fl_chat
            // through fl_phone exist but iv_dot does not, id holds R.id.iv_dot at the break and
            // none of the later IDs are checked.
            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.iv_email;
            ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.iv_gift_chat_tag;
            ImageView ivGiftChatTag = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftChatTag == null) {
                break missingId;
            }

            id = R.id.iv_gift_phone_tag;
            ImageView ivGiftPhoneTag = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPhoneTag == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_recent_small_tag;
            ImageView ivRecentSmallTag = ViewBindings.findChildViewById(rootView, id);
            if (ivRecentSmallTag == null) {
                break missingId;
            }

            id = R.id.iv_recent_tag;
            ImageView ivRecentTag = ViewBindings.findChildViewById(rootView, id);
            if (ivRecentTag == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_tourist;
            ImageView ivTourist = ViewBindings.findChildViewById(rootView, id);
            if (ivTourist == null) {
                break missingId;
            }

            id = R.id.iv_tw;
            ImageView ivTw = ViewBindings.findChildViewById(rootView, id);
            if (ivTw == null) {
                break missingId;
            }

            id = R.id.ll_email;
            LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
            if (llEmail == null) {
                break missingId;
            }

            id = R.id.ll_login_type;
            LinearLayout llLoginType = ViewBindings.findChildViewById(rootView, id);
            if (llLoginType == null) {
                break missingId;
            }

            id = R.id.ll_other_login;
            LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (llOtherLogin == null) {
                break missingId;
            }

            id = R.id.ll_tourist;
            LinearLayout llTourist = ViewBindings.findChildViewById(rootView, id);
            if (llTourist == null) {
                break missingId;
            }

            id = R.id.ll_twitter;
            LinearLayout llTwitter = ViewBindings.findChildViewById(rootView, id);
            if (llTwitter == null) {
                break missingId;
            }

            // The ID is written exactly as the layout resource defines it, mixed case included.
            // Renaming it in the layout without changing this line makes bind throw at this
            // lookup.
            id = R.id.rl_adjustNotch;
            RelativeLayout rlAdjustNotch = ViewBindings.findChildViewById(rootView, id);
            if (rlAdjustNotch == null) {
                break missingId;
            }

            id = R.id.rl_private_policy;
            RelativeLayout rlPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivatePolicy == null) {
                break missingId;
            }

            // StrokeTextView and CustomTextView lookups work the same way as the platform widgets.
            // A view under the ID must be an instance of the declared class, or the assignment
            // cast fails.
            id = R.id.stv_feedback;
            StrokeTextView stvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (stvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_chat_login;
            StrokeTextView tvChatLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvChatLogin == null) {
                break missingId;
            }

            id = R.id.tv_fb_login;
            StrokeTextView tvFbLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvFbLogin == null) {
                break missingId;
            }

            id = R.id.tv_feedback_tip;
            CustomTextView tvFeedbackTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTip == null) {
                break missingId;
            }

            id = R.id.tv_honor_login;
            StrokeTextView tvHonorLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvHonorLogin == null) {
                break missingId;
            }

            id = R.id.tv_hw_login;
            StrokeTextView tvHwLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvHwLogin == null) {
                break missingId;
            }

            id = R.id.tv_phone_login;
            StrokeTextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneLogin == null) {
                break missingId;
            }

            // This is the last check. Reaching the constructor below means all thirty-one lookups
            // returned non-null views.
            id = R.id.tv_service;
            CustomTextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException only once every child has been found.
            return new ActivityLoginBinding((RelativeLayout) rootView, flChat, flFb, flFeedback,
                    flHonor, flHw, flPhone, ivDot, ivEmail, ivGiftChatTag, ivGiftPhoneTag, ivLogo,
                    ivRecentSmallTag, ivRecentTag, ivSelect, ivTourist, ivTw, llEmail, llLoginType,
                    llOtherLogin, llTourist, llTwitter, rlAdjustNotch, rlPrivatePolicy, stvFeedback,
                    tvChatLogin, tvFbLogin, tvFeedbackTip, tvHonorLogin, tvHwLogin, tvPhoneLogin,
                    tvService);
        }
        // Reached only through a break. getResourceName turns the failed int ID into its full
        // resource name, in the form package:id/entry such as the app package followed by
        // :id/fl_fb.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the readable name, so the failure points at the
        // layout ID rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
