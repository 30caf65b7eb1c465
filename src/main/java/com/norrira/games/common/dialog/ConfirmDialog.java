package com.norrira.games.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A message with a confirm and a cancel button; confirm calls the listener, both close the
 * dialog. Either button can be hidden, and both texts changed, before the dialog is shown.
 */
public class ConfirmDialog extends AlertDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final OnConfirmListener listener;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private boolean showConfirm = true;
    private boolean showCancel = true;

    public ConfirmDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.confirmText = context.getString(android.R.string.ok);
        this.cancelText = context.getString(android.R.string.cancel);
    }

    public void setConfirmText(CharSequence text) {
        confirmText = text;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setShowConfirm(boolean show) {
        showConfirm = show;
    }

    public void setShowCancel(boolean show) {
        showCancel = show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (showConfirm) {
            setButton(BUTTON_POSITIVE, confirmText, (dialog, which) -> {
                if (listener != null) {
                    listener.onConfirm();
                }
            });
        }
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, cancelText, (dialog, which) -> dismiss());
        }
        super.onCreate(savedInstanceState);
    }
}
