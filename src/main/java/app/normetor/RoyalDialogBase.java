/*
 * Base for dialogs that wait on a request with an 8 second limit: startTimeout arms a main-thread
 * task that shows a toast and calls the subclass's cancelLoading, clearHandler disarms it when a
 * reply arrives, and dismissing disarms it and drops the handler.
 */
package app.normetor;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.example.shop.R;

import util.MainHandler;
import app.util2.ResourceUtils;

import tracking.ToastUtil;

import com.norrira.games.common.base.ManagedDialog;

public abstract class RoyalDialogBase extends ManagedDialog {
    public MainHandler handler; // 超时检测 Handler

    public RoyalDialogBase(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    abstract public void cancelLoading();

    public void startTimeout() {
        if (handler == null) {
            handler = new MainHandler();
        } else {
            // Re-arming removes the earlier pending task first, so only the latest call's 8000 ms
            // countdown can fire.
            handler.removeCallbacksAndMessages(null);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1460_0118));
                cancelLoading();
            }
        }, 8000);
    }

    public void clearHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDismiss(dialog);
    }
}
