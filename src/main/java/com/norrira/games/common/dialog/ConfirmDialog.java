package com.norrira.games.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * A message with a confirm and a cancel button; confirm calls the listener, both close the
 * dialog. Either button can be hidden, and the texts and the message size changed, before the dialog
 * is shown; the setters return the dialog, so calls chain.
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
    private float contentTextSize;

    public ConfirmDialog(Context context) {
        this(context, null);
    }

    public ConfirmDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.confirmText = context.getString(android.R.string.ok);
        this.cancelText = context.getString(android.R.string.cancel);
    }

    public ConfirmDialog setConfirmText(CharSequence text) {
        confirmText = text;
        return this;
    }

    public ConfirmDialog setCancelText(CharSequence text) {
        cancelText = text;
        return this;
    }

    public ConfirmDialog setShowConfirm(boolean show) {
        showConfirm = show;
        return this;
    }

    public ConfirmDialog setShowCancel(boolean show) {
        showCancel = show;
        return this;
    }

    /**
     * One button only: the cancel button is left out.
     */
    public ConfirmDialog setSingleButton(boolean single) {
        return setShowCancel(!single);
    }

    public ConfirmDialog setContent(CharSequence text) {
        setMessage(text);
        return this;
    }

    public ConfirmDialog setTitleText(CharSequence text) {
        setTitle(text);
        return this;
    }

    /**
     * Size of the message text in sp; 0 keeps the theme's size.
     */
    public ConfirmDialog setContentTextSize(float sizeSp) {
        contentTextSize = sizeSp;
        return this;
    }

    public ConfirmDialog setBackCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public ConfirmDialog setCancelOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * Ties the dialog to the fragment: it closes when the fragment is destroyed.
     */
    public ConfirmDialog setBindFragment(Fragment fragment) {
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        });
        return this;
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
        TextView message = findViewById(android.R.id.message);
        if (message != null && contentTextSize > 0) {
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        }
    }
}
