/*
 * Runs a multi-step account-deletion flow inside a detail dialog. Once the content layout is
 * inflated, six step views are looked up, each is given a reference to the dialog, and all are
 * registered with one shared ViewNavigator that starts on the terms step. Showing the dialog loads
 * the terms page into that step. Dismissing it hides the soft keyboard first, and the dismiss
 * listener then destroys the terms web view. The verify type given at construction is passed only
 * to the reason step.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.R;

import app.util2.ResourceUtils;
import app.util2.ViewNavigator;
import app.util2.AppContextHolder;

public class DeleteAccountDialog extends BaseDetailDialog {
    public Context context;
    public int verifyType;
    /**
     * One navigator is shared by all step views, and steps are found in it by class, so each step
     * class is registered once.
     */
    public ViewNavigator controller = new ViewNavigator();

    public DeleteAccountDialog(Context context, int themeResId, int verifyType) {
        super(context, themeResId);
        this.context = context;
        this.verifyType = verifyType;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public ViewNavigator getController() {
        return controller;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_delete_account;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.delete_account);
    }

    @Override
    public void afterShow() {
        super.afterShow();
        // Applied after the base afterShow so the dialog spans the full screen width while its
        // height follows the content of the current step.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the focused view still has a window
        // token; the token is required to hide the input.
        InputMethodManager inputmanager = (InputMethodManager) AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (inputmanager != null && v != null && v.getWindowToken() != null) {
            inputmanager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        // Taps on these views do not trigger the base dialog's keyboard hiding: the header end
        // icon and the SMS step's confirm button. The SMS step must already be registered, which
        // happens in onDetailContentInflated.
        View[] views = new View[2];
        views[0] = header.getIvEndIcon();
        views[1] = controller.findRegisteredView(DeleteAccountSmsConfirmView.class).confirmButton;
        return views;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void onDetailContentInflated() {
        DeleteAccountConfirmView  deleteAccountConfirmView = (DeleteAccountConfirmView) findViewById(R.id.delete_account_confirm);
        DeleteAccountReasonView  deleteAccountReasonView = (DeleteAccountReasonView) findViewById(R.id.delete_account_reason);
        // Only the reason step receives the verify type.
        deleteAccountReasonView.setVerifyType(verifyType);
        DeleteAccountTermsView deleteAccountTermsView = (DeleteAccountTermsView) findViewById(R.id.delete_account_terms);
        DeleteAccountSmsConfirmView deleteAccountSmsConfirmView = (DeleteAccountSmsConfirmView) findViewById(R.id.delete_account_sms);
        DeleteAccountEmailConfirmView deleteAccountEmailConfirmView = (DeleteAccountEmailConfirmView) findViewById(R.id.delete_account_email);
        DeleteAccountAreaListView deleteAccountAreaListView = (DeleteAccountAreaListView) findViewById(R.id.delete_account_area);

        deleteAccountConfirmView.setDialog(this);
        deleteAccountReasonView.setDialog(this);
        deleteAccountSmsConfirmView.setDialog(this);
        deleteAccountAreaListView.setDialog(this);
        deleteAccountTermsView.setDialog(this);
        deleteAccountEmailConfirmView.setDialog(this);
        controller.registerView(deleteAccountTermsView);
        controller.registerView(deleteAccountReasonView);
        controller.registerView(deleteAccountSmsConfirmView);
        controller.registerView(deleteAccountEmailConfirmView);
        controller.registerView(deleteAccountConfirmView);
        controller.registerView(deleteAccountAreaListView);
        // Registration must come before this push, because the navigator opens the terms step by
        // looking up its class.
        controller.push(DeleteAccountTermsView.class);
        // Runs on every dismiss so the terms step's web view is released along with the dialog.
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getController().findRegisteredView(DeleteAccountTermsView.class).destroyWebView();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Loads the terms page after super.show, so the terms step registered during inflation is
        // expected to be available.
        controller.findRegisteredView(DeleteAccountTermsView.class).loadTermsUrl();
    }
}
