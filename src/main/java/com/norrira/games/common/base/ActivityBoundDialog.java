/*
 * Ties a dialog's life to the BaseActivity that created it. show() refuses to display over a
 * missing or finishing activity, and otherwise registers the dialog for the activity's destroy
 * callback, which dismisses a dialog that is still visible. onDismiss drops that registration
 * again. A refused or failed show is reported to the dismiss listeners and removed from
 * DialogManager as if the dialog had closed.
 */
package com.norrira.games.common.base;

import android.content.Context;
import android.content.DialogInterface;

import com.norrira.games.common.manager.DialogManager;

public class ActivityBoundDialog extends AdaptiveDialog implements BaseActivity.ActivityDestroyListener, DialogInterface.OnDismissListener {
    protected BaseActivity mActivity;

    public ActivityBoundDialog(Context context) {
        super(context);
        init(context);
    }

    public ActivityBoundDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    public ActivityBoundDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        mActivity = (BaseActivity) context;
    }


    @Override
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mActivity != null)
            mActivity.removeDestroyListener(this);
    }


    @Override
    public void show() {
        // Registered first so that the notifyDismiss calls in both failure paths also reach
        // onDismiss, which removes the destroy listener again.
        setOnDismissListener(this);
        if (mActivity == null || mActivity.isFinishing()) {
            notifyDismiss(this);
            DialogManager.getInstance().removeShownDialog(this);
            return;
        }
        mActivity.addDestroyListener(this);
        try {
            super.show();
        } catch (Exception e)
        {
            e.printStackTrace();
            notifyDismiss(this);
            DialogManager.getInstance().removeShownDialog(this);
        }
    }
}
