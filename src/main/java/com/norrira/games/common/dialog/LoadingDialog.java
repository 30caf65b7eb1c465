/*
 * A full-screen loading dialog that the user cannot cancel, showing a tip with an optional close
 * button that appears after a delay and an optional per-second countdown. The constructor inflates
 * the layout and installs the show and dismiss listeners. The setters must therefore be called
 * before show(), since onShow reads the delay, countdown, tips and tips mode at that moment. All
 * timed work goes through one MainHandler, which is cleared on dismiss. When the countdown
 * finishes, the complete callback runs and the dialog closes.
 */
package com.norrira.games.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.common.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.LoadingView;

import util.MainHandler;
import tracking.SoundManager;

public class LoadingDialog extends ManagedDialog {
    private LoadingView loadingView;

    private ImageView closeButton;
    private final MainHandler handler = new MainHandler();
    private boolean dismissOnComplete = true;
    private View.OnClickListener closeClickListener;
    /**
     * 0 or less means the timer never reveals the close button.
     */
    private long delayMillis=0;
    /**
     * Above 0 enables the countdown, which ticks once every 1000 ms.
     */
    private long countdownMillis;
    /**
     * 1 animates trailing dots; any other value shows the remaining seconds in parentheses.
     */
    private int tipsMode = 2;
    private String tips;

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public interface OnCompleteCallback {
        void onComplete();
    }

    private OnCompleteCallback completeCallback;

    public void setCompleteCallback(OnCompleteCallback completeCallback) {
        this.completeCallback = completeCallback;
    }

    public void showCloseButton() {
        if (closeButton!=null){
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    public void setCountdownMillis(long countdownMillis) {
        this.countdownMillis = countdownMillis;
    }

    public void setTipsMode(int tipsMode) {
        this.tipsMode = tipsMode;
    }

    private Context context;
    public  LoadingDialog(Context context) {
        this(context, R.style.MyDialogStyle);
    }
    public LoadingDialog(Context context,int themeResId){
        super(context, themeResId);
        this.context = context;
        init();
    }
    private void init(){
        setContentView(R.layout.dialog_loading);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClosePanel();
                LoadingDialog.this.dismiss();
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                if (closeClickListener!=null){
                    closeClickListener.onClick(closeButton);
                }
            }
        });
        loadingView = findViewById(R.id.dialog_loading_view);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 关闭Dialog时候 清理Handler
                handler.removeCallbacksAndMessages(null);
            }
        });

        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (delayMillis>0){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCloseButton();
                        }
                    },delayMillis);
                }
                if (countdownMillis>0){
                    // Each tick first subtracts 1000 and then shows the remaining seconds. For
                    // countdownMillis 3000 the text reads (3) when shown, then (2), then (1), and
                    // at the third tick 0 remains, so it shows (0), runs the callback and
                    // dismisses. For 2500 the text reads (2), (1), (0), and it completes at the
                    // second tick.
                    handler.postDelayed(new Runnable() {
                        private long remainingMillis = countdownMillis;
                        // This copy is kept per countdown. In mode 1 a dot is added each tick, and
                        // once four dots are reached the text resets to the plain tip.
                        private String tipsText = tips;
                        @Override
                        public void run() {
                            remainingMillis -= 1000; // Subtract one second
                            if (getTipsMode()==1){
                                tipsText +=".";
                                if (tipsText.contains("....")){
                                    tipsText=tips;
                                }
                                loadingView.setTips(tipsText);
                            }else {
                                long seconds = remainingMillis / 1000;
                                loadingView.setTips(tipsText+"("+seconds+")");
                            }
                            if (remainingMillis < 1000) {
                                // When remaining time is less than 1 second, execute completion callback and dismiss dialog
                                if (completeCallback != null) {
                                    completeCallback.onComplete();
                                }
                                if (dismissOnComplete) {
                                    LoadingDialog.this.dismiss();
                                }
                            } else {
                                // Continue updating the countdown after 1 second
                                handler.postDelayed(this, 1000); // Update every second
                            }

                        }
                    }, 1000); // Start updating after 1 second

                }
                // Sets the first text at once, before any tick. Only mode 2 gets the seconds
                // suffix here, for example "tip(10)" for 10000 ms, while ticks add seconds for
                // every mode other than 1.
                if (countdownMillis>0){
                    if (getTipsMode()==2){
                        // （10）倒计时
                        loadingView.setTips(tips+"("+countdownMillis/1000+")");
                    }else {
                        loadingView.setTips(tips);
                    }
                }else {
                    loadingView.setTips(tips);
                }
            }
        });

        // The back key and outside touches do not close the dialog; only the close button, the
        // countdown or code calling dismiss can.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        Window window = this.getWindow();
        try {
            // Stretches the window to full screen and centres it, with its own window animation;
            // an IllegalArgumentException from these calls is only logged.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.CENTER);
            this.getWindow().setAttributes(lp);
            this.getWindow().setWindowAnimations(R.style.PopWindowAnimStyle);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /** Shows the tips set so far at once, before the dialog is shown. */
    public void initView() {
        loadingView.setTips(tips);
    }

    private int getTipsMode() {
        return tipsMode;
    }

    @Override
    public void onBackPressed() {
        // Because the dialog cannot be cancelled, super.onBackPressed() does not close it, so a
        // back press only notifies the close listener.
        super.onBackPressed();
        if (closeClickListener!=null){
            closeClickListener.onClick(closeButton);
        }
    }
}
