/*
 * Binds view_delete_account_email_confirm into a container the caller supplies and exposes nine of
 * its views: two StrokeButton buttons, two CustomEditText fields, an ImageView, two LinearLayout
 * and one RelativeLayout containers, and a CustomTextView. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot is the caller's container. bind looks the nine
 * ids up in a fixed order and stops at the first that is absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDeleteAccountEmailConfirmBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, or whatever view bind received, so it is typed View
     * rather than the layout's own root class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final StrokeButton btGetVerificationCodeSign;

    @NonNull
    public final StrokeButton btnConfirm;

    @NonNull
    public final CustomEditText etPhoneNumberSign;

    @NonNull
    public final CustomEditText etVerificationCodeSign;

    @NonNull
    public final ImageView ivCountrySign;

    @NonNull
    public final LinearLayout llAreaCodeSignUp;

    /**
     * llFog is a RelativeLayout, unlike llFog2 and llAreaCodeSignUp, and bind casts to exactly
     * these types, so changing a container's class in the layout means changing its field and cast
     * here too.
     */
    @NonNull
    public final RelativeLayout llFog;

    @NonNull
    public final LinearLayout llFog2;

    @NonNull
    public final CustomTextView tvEmail;

    private ViewDeleteAccountEmailConfirmBinding(@NonNull View rootView,
            @NonNull StrokeButton btGetVerificationCodeSign, @NonNull StrokeButton btnConfirm,
            @NonNull CustomEditText etPhoneNumberSign, @NonNull CustomEditText etVerificationCodeSign,
            @NonNull ImageView ivCountrySign, @NonNull LinearLayout llAreaCodeSignUp,
            @NonNull RelativeLayout llFog, @NonNull LinearLayout llFog2,
            @NonNull CustomTextView tvEmail) {
        this.rootView = rootView;
        this.btGetVerificationCodeSign = btGetVerificationCodeSign;
        this.btnConfirm = btnConfirm;
        this.etPhoneNumberSign = etPhoneNumberSign;
        this.etVerificationCodeSign = etVerificationCodeSign;
        this.ivCountrySign = ivCountrySign;
        this.llAreaCodeSignUp = llAreaCodeSignUp;
        this.llFog = llFog;
        this.llFog2 = llFog2;
        this.tvEmail = tvEmail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeleteAccountEmailConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a message naming parent, since the layout's views are added to parent
        // and parent is what bind then searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate with a non-null root attaches the layout's views to parent; its
        // returned view is not used, because bind searches parent, which now contains the new
        // views.
        inflater.inflate(R.layout.view_delete_account_email_confirm, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDeleteAccountEmailConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when any break fires id names that view; the
        // order runs from bt_get_verification_code_sign to tv_email, and only the first missing id
        // is reported even if several are absent.
        missingId: {
            id = R.id.bt_get_verification_code_sign;
            StrokeButton btGetVerificationCodeSign = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btGetVerificationCodeSign == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            StrokeButton btnConfirm = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_phone_number_sign;
            CustomEditText etPhoneNumberSign = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumberSign == null) {
                break missingId;
            }

            id = R.id.et_verification_code_sign;
            CustomEditText etVerificationCodeSign = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCodeSign == null) {
                break missingId;
            }

            id = R.id.iv_country_sign;
            ImageView ivCountrySign = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountrySign == null) {
                break missingId;
            }

            id = R.id.ll_area_code_sign_up;
            LinearLayout llAreaCodeSignUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAreaCodeSignUp == null) {
                break missingId;
            }

            id = R.id.ll_fog;
            RelativeLayout llFog = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFog == null) {
                break missingId;
            }

            id = R.id.ll_fog2;
            LinearLayout llFog2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFog2 == null) {
                break missingId;
            }

            id = R.id.tv_email;
            CustomTextView tvEmail = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            return new ViewDeleteAccountEmailConfirmBinding(rootView, btGetVerificationCodeSign,
                    btnConfirm, etPhoneNumberSign, etVerificationCodeSign, ivCountrySign,
                    llAreaCodeSignUp, llFog, llFog2, tvEmail);
        }
        // For example, if only tv_email were absent, id would still be R.id.tv_email here and the
        // message would end with its full resource name, com.norrira.yallagames:id/tv_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
