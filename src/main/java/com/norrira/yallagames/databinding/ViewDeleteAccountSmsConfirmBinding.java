/*
 * Binds the view_delete_account_sms_confirm layout: two StrokeButton fields, one CustomEditText,
 * one LinearLayout and one PhoneInputView. inflate attaches the layout under a caller-supplied
 * parent and then calls bind on that parent. bind finds each view by id in a fixed order and
 * throws a NullPointerException naming the first missing id. On success the returned binding holds
 * final, non-null references, and getRoot returns the view that was searched.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and all five view fields
 * are guaranteed non-null.
 */
public final class ViewDeleteAccountSmsConfirmBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final StrokeButton btGetVerificationCodeSign;
    @NonNull
    public final StrokeButton btnConfirm;
    @NonNull
    public final CustomEditText etVerificationCodeSign;
    @NonNull
    public final LinearLayout llFog2;
    @NonNull
    public final PhoneInputView phoneInputView;

    private ViewDeleteAccountSmsConfirmBinding(@NonNull View rootView,
            @NonNull StrokeButton btGetVerificationCodeSign, @NonNull StrokeButton btnConfirm,
            @NonNull CustomEditText etVerificationCodeSign, @NonNull LinearLayout llFog2,
            @NonNull PhoneInputView phoneInputView) {
        this.rootView = rootView;
        this.btGetVerificationCodeSign = btGetVerificationCodeSign;
        this.btnConfirm = btnConfirm;
        this.etVerificationCodeSign = etVerificationCodeSign;
        this.llFog2 = llFog2;
        this.phoneInputView = phoneInputView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Attaches the layout's children straight into parent rather than creating a separate root, so
     * getRoot later returns parent. A second call on the same parent adds a second set of the same
     * ids.
     */
    @NonNull
    public static ViewDeleteAccountSmsConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent at runtime, where the @NonNull annotation has no effect; the
        // exception message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate attaches by default and returns parent,
        // which is why bind receives parent.
        inflater.inflate(R.layout.view_delete_account_sms_confirm, parent);
        return bind(parent);
    }

    /**
     * Accepts any view whose subtree holds all five ids. Missing views are reported one at a time,
     * in lookup order.
     */
    @NonNull
    public static ViewDeleteAccountSmsConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is set before every lookup, so a break leaves the failing id in place. If
            // btn_confirm and phone_input_view are both missing, btn_confirm is reported because
            // it is looked up first.
            id = R.id.bt_get_verification_code_sign;
            StrokeButton btGetVerificationCodeSign = ViewBindings.findChildViewById(rootView, id);
            if (btGetVerificationCodeSign == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            StrokeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_verification_code_sign;
            CustomEditText etVerificationCodeSign = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCodeSign == null) {
                break missingId;
            }

            id = R.id.ll_fog2;
            LinearLayout llFog2 = ViewBindings.findChildViewById(rootView, id);
            if (llFog2 == null) {
                break missingId;
            }

            id = R.id.phone_input_view;
            PhoneInputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The two StrokeButton arguments share a
            // type, so swapping them would compile yet bind the wrong buttons.
            return new ViewDeleteAccountSmsConfirmBinding(rootView, btGetVerificationCodeSign,
                    btnConfirm, etVerificationCodeSign, llFog2, phoneInputView);
        }
        // getResourceName gives the id's full package:type/entry name, which makes the exception
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
