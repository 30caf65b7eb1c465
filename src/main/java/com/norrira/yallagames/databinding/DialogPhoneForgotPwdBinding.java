/*
 * Holds the views of the dialog_phone_forgot_pwd layout: two StrokeButtons, a CustomEditText, a
 * LinearLayout and a PhoneInputView, all found inside a caller-supplied parent. inflate inflates
 * the layout straight into that parent and binds the parent, so getRoot returns the parent rather
 * than a view of the layout. bind looks the five children up in turn and builds the holder only
 * when all exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.view.PhoneInputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhoneForgotPwdBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final StrokeButton btForgetConfirm;
    @NonNull
    public final StrokeButton btGetVerificationCodeForgot;
    @NonNull
    public final CustomEditText etVerificationCode;
    @NonNull
    public final LinearLayout llFog2;
    @NonNull
    public final PhoneInputView phoneInputView;

    private DialogPhoneForgotPwdBinding(@NonNull View rootView, @NonNull StrokeButton btForgetConfirm, @NonNull StrokeButton btGetVerificationCodeForgot, @NonNull CustomEditText etVerificationCode, @NonNull LinearLayout llFog2, @NonNull PhoneInputView phoneInputView) {
        this.rootView = rootView;
        this.btForgetConfirm = btForgetConfirm;
        this.btGetVerificationCodeForgot = btGetVerificationCodeForgot;
        this.etVerificationCode = etVerificationCode;
        this.llFog2 = llFog2;
        this.phoneInputView = phoneInputView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPhoneForgotPwdBinding bind(@NonNull View rootView) {
        // i holds the id being looked up; e.g. if bt_forget_confirm and
        // bt_get_verification_code_forgot are found but et_verification_code is not, the message
        // names et_verification_code.
        int i = R.id.bt_forget_confirm;
        StrokeButton btForgetConfirm = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.bt_forget_confirm);
        if (btForgetConfirm != null) {
            i = R.id.bt_get_verification_code_forgot;
            StrokeButton btGetVerificationCodeForgot = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.bt_get_verification_code_forgot);
            if (btGetVerificationCodeForgot != null) {
                i = R.id.et_verification_code;
                CustomEditText etVerificationCode = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.et_verification_code);
                if (etVerificationCode != null) {
                    i = R.id.ll_fog2;
                    LinearLayout llFog2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_fog2);
                    if (llFog2 != null) {
                        i = R.id.phone_input_view;
                        PhoneInputView phoneInputView = (PhoneInputView) ViewBindings.findChildViewById(rootView, R.id.phone_input_view);
                        if (phoneInputView != null) {
                            return new DialogPhoneForgotPwdBinding(rootView, btForgetConfirm, btGetVerificationCodeForgot, etVerificationCode, llFog2, phoneInputView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int in i into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogPhoneForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is checked at runtime because @NonNull does not stop a null argument; a null
        // parent skips inflation and throws NullPointerException with the message parent.
        if (parent != null) {
            // Inflating with a non-null parent and no attach flag adds the views to parent at
            // once, which is why bind is given parent.
            inflater.inflate(R.layout.dialog_phone_forgot_pwd, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }
}
