/*
 * Binds the dialog_account_tip layout, a RelativeLayout whose children include two
 * CustomTextViews, four RelativeLayouts, four StrokeTextViews and an ImageView. The inflate
 * overloads build the root and hand it to bind. bind looks up eleven child views in a fixed order
 * and stops at the first one that is missing. Because i is updated before each lookup, the
 * NullPointerException it throws names that first absent ID, and views later in the order are not
 * checked at all.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAccountTipBinding implements ViewBinding {
    @NonNull
    public final CustomTextView ctvTitle;
    @NonNull
    public final RelativeLayout flFb;
    @NonNull
    public final RelativeLayout flHw;
    @NonNull
    public final RelativeLayout flPhone;
    @NonNull
    public final RelativeLayout flTwitter;
    @NonNull
    public final ImageView ivSelect;
    /**
     * The root of the inflated layout, returned by getRoot and typed as RelativeLayout because
     * bind casts it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StrokeTextView tvFbLogin;
    @NonNull
    public final StrokeTextView tvHwLogin;
    @NonNull
    public final StrokeTextView tvPhoneLogin;
    @NonNull
    public final CustomTextView tvService;
    @NonNull
    public final StrokeTextView tvTwitterLogin;

    private DialogAccountTipBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView ctvTitle, @NonNull RelativeLayout flFb, @NonNull RelativeLayout flHw, @NonNull RelativeLayout flPhone, @NonNull RelativeLayout flTwitter, @NonNull ImageView ivSelect, @NonNull StrokeTextView tvFbLogin, @NonNull StrokeTextView tvHwLogin, @NonNull StrokeTextView tvPhoneLogin, @NonNull CustomTextView tvService, @NonNull StrokeTextView tvTwitterLogin) {
        this.rootView = rootView;
        this.ctvTitle = ctvTitle;
        this.flFb = flFb;
        this.flHw = flHw;
        this.flPhone = flPhone;
        this.flTwitter = flTwitter;
        this.ivSelect = ivSelect;
        this.tvFbLogin = tvFbLogin;
        this.tvHwLogin = tvHwLogin;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvService = tvService;
        this.tvTwitterLogin = tvTwitterLogin;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAccountTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params; the caller must attach it, for
        // example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountTipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the layout's own root; addView runs only
        // when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_account_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountTipBinding bind(@NonNull View rootView) {
        // Lookup order: ctv_title, fl_fb, fl_hw, fl_phone, fl_twitter, iv_select, tv_fb_login,
        // tv_hw_login, tv_phone_login, tv_service, tv_twitter_login. Each success nests one level
        // deeper, and each failure falls through to the error below.
        int i = R.id.ctv_title;
        CustomTextView ctvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
        if (ctvTitle != null) {
            i = R.id.fl_fb;
            // Every found view is cast to its declared type, so a view with the right ID but a
            // different class throws ClassCastException instead of the missing-ID error.
            RelativeLayout flFb = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
            if (flFb != null) {
                i = R.id.fl_hw;
                RelativeLayout flHw = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                if (flHw != null) {
                    i = R.id.fl_phone;
                    RelativeLayout flPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                    if (flPhone != null) {
                        i = R.id.fl_twitter;
                        RelativeLayout flTwitter = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                        if (flTwitter != null) {
                            i = R.id.iv_select;
                            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (ivSelect != null) {
                                i = R.id.tv_fb_login;
                                StrokeTextView tvFbLogin = (StrokeTextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvFbLogin != null) {
                                    i = R.id.tv_hw_login;
                                    StrokeTextView tvHwLogin = (StrokeTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvHwLogin != null) {
                                        i = R.id.tv_phone_login;
                                        StrokeTextView tvPhoneLogin = (StrokeTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (tvPhoneLogin != null) {
                                            i = R.id.tv_service;
                                            CustomTextView tvService = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                                            if (tvService != null) {
                                                i = R.id.tv_twitter_login;
                                                StrokeTextView tvTwitterLogin = (StrokeTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (tvTwitterLogin != null) {
                                                    // The root is cast to RelativeLayout only here,
                                                    // after all eleven lookups succeed, so a root of
                                                    // another type fails with ClassCastException and not
                                                    // with a missing-ID message.
                                                    return new DialogAccountTipBinding((RelativeLayout) rootView, ctvTitle, flFb, flHw, flPhone, flTwitter, ivSelect, tvFbLogin, tvHwLogin, tvPhoneLogin, tvService, tvTwitterLogin);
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
        // Say fl_phone is missing: ctv_title, fl_fb and fl_hw are found, i is R.id.fl_phone, and
        // getResourceName turns it into the package-qualified name shown in the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
