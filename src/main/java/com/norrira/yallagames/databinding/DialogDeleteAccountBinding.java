/*
 * Binds the dialog_delete_account layout to public final fields for six custom views: area list,
 * confirm, email confirm, reason, SMS confirm and terms. inflate builds the tree and defers to
 * bind. bind fetches each child by id in a fixed order, then either passes all six to the private
 * constructor or throws for the first that is absent. The holder sets no view state; it only
 * stores references for callers.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.dialog.deleteaccount.DeleteAccountAreaListView;
import com.norrira.yallagames.ui.dialog.deleteaccount.DeleteAccountConfirmView;
import com.norrira.yallagames.ui.dialog.deleteaccount.DeleteAccountEmailConfirmView;
import com.norrira.yallagames.ui.dialog.deleteaccount.DeleteAccountReasonView;
import com.norrira.yallagames.ui.dialog.deleteaccount.DeleteAccountSmsConfirmView;
import com.norrira.yallagames.ui.dialog.deleteaccount.DeleteAccountTermsView;

public final class DialogDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Each of these six fields is non-null once bind returns, because bind throws before
     * constructing if any lookup fails.
     */
    @NonNull
    public final DeleteAccountAreaListView deleteAccountArea;
    @NonNull
    public final DeleteAccountConfirmView deleteAccountConfirm;
    @NonNull
    public final DeleteAccountEmailConfirmView deleteAccountEmail;
    @NonNull
    public final DeleteAccountReasonView deleteAccountReason;
    @NonNull
    public final DeleteAccountSmsConfirmView deleteAccountSms;
    @NonNull
    public final DeleteAccountTermsView deleteAccountTerms;

    /**
     * Private and reached only from bind. Every parameter has a distinct type, so an argument
     * order that does not match in bind fails to compile.
     */
    private DialogDeleteAccountBinding(@NonNull FrameLayout rootView,
                                       @NonNull DeleteAccountAreaListView deleteAccountArea,
                                       @NonNull DeleteAccountConfirmView deleteAccountConfirm,
                                       @NonNull DeleteAccountEmailConfirmView deleteAccountEmail,
                                       @NonNull DeleteAccountReasonView deleteAccountReason,
                                       @NonNull DeleteAccountSmsConfirmView deleteAccountSms,
                                       @NonNull DeleteAccountTermsView deleteAccountTerms) {
        this.rootView = rootView;
        this.deleteAccountArea = deleteAccountArea;
        this.deleteAccountConfirm = deleteAccountConfirm;
        this.deleteAccountEmail = deleteAccountEmail;
        this.deleteAccountReason = deleteAccountReason;
        this.deleteAccountSms = deleteAccountSms;
        this.deleteAccountTerms = deleteAccountTerms;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form inflates with no parent and leaves the root unattached.
     */
    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true to the inflater would return parent instead of the inflated root, and bind
     * could not use that. So the code inflates detached and calls addView itself, which needs a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported: with area and confirm present but email
     * missing, the break leaves id at R.id.delete_account_email. Each id is searched anywhere
     * beneath the root, not only among its direct children.
     */
    @NonNull
    public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.delete_account_area;
            DeleteAccountAreaListView deleteAccountArea = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountArea == null) {
                break missingId;
            }

            id = R.id.delete_account_confirm;
            DeleteAccountConfirmView deleteAccountConfirm = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountConfirm == null) {
                break missingId;
            }

            id = R.id.delete_account_email;
            DeleteAccountEmailConfirmView deleteAccountEmail = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountEmail == null) {
                break missingId;
            }

            id = R.id.delete_account_reason;
            DeleteAccountReasonView deleteAccountReason = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountReason == null) {
                break missingId;
            }

            id = R.id.delete_account_sms;
            DeleteAccountSmsConfirmView deleteAccountSms = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountSms == null) {
                break missingId;
            }

            id = R.id.delete_account_terms;
            DeleteAccountTermsView deleteAccountTerms = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTerms == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child is found, so a wrong root
            // type surfaces as ClassCastException rather than as the missing-view error.
            return new DialogDeleteAccountBinding((FrameLayout) rootView, deleteAccountArea,
                    deleteAccountConfirm, deleteAccountEmail, deleteAccountReason, deleteAccountSms,
                    deleteAccountTerms);
        }
        // Reached only through a break; getResourceName turns the numeric id into the layout's
        // entry name for the crash message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
