/*
 * Builds full-width, centered loading dialogs whose tip text gains one trailing dot per second.
 * showLoadingDialog keeps at most one dialog in the static loadingDialog field, dismissing the
 * previous one first, and dismissLoading and resumeLoading act on that field. createLoadingDialog
 * returns a dialog the caller owns, which the field never tracks. Neither builder calls show. Each
 * dialog gets its own MainHandler: its OnShowListener starts a ticker Runnable on it, and its
 * OnDismissListener clears every pending callback, which is what stops the ticker.
 */
package tracking;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.example.common.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.LoadingView;

import app.util2.Logger2;
import util.MainHandler;
public class LoadingDialog {
    /**
     * Holds the dialog from the latest showLoadingDialog call, or null after dismissLoading; being
     * static, all callers share it.
     */
    public static ManagedDialog loadingDialog;

    /**
     * Shortcut for a loading dialog that cannot be cancelled.
     */
    public static Dialog showLoading(Context context,String text){
        return showLoadingDialog(context,text,false);
    }
    public static Dialog showLoadingDialog(Context mContext,String tips, boolean cancelable) {
        // Dismissing first means a second call replaces the tracked dialog instead of leaving the
        // earlier one on screen untracked.
        dismissLoading();
        // A null context yields null, after the old dialog has already been dismissed.
        if (null == mContext) {
            return null;
        }
        View loadingView = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
        LoadingView hiciLoadingView = loadingView.findViewById(R.id.dialog_loading_view);
        MainHandler tipsHandler=new MainHandler();
        hiciLoadingView.setTips(tips);
        loadingDialog = new ManagedDialog(mContext, R.style.MyDialogStyle);
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the handler on dismiss stops the dot ticker, which would otherwise keep
                // reposting itself every second.
                tipsHandler.removeCallbacksAndMessages(null);
            }
        });
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingDialog.setOnShowListener(new LoadingShowListener(tipsHandler,tips,hiciLoadingView));
        Window window = loadingDialog.getWindow();
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height fills the screen when ScreenAdapter asks for a centered layout and wraps the
            // content otherwise; width always fills.
            if (ScreenAdapter.needsCenteredLayout()) {
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);

            window.setWindowAnimations(R.style.PopWindowAnimStyle);
        } catch (IllegalArgumentException e) {
            // A rejected window setting is only printed, and the dialog is still returned with
            // whatever was applied before it.
            e.printStackTrace();
        }
        // The dialog is not shown here; the caller shows it, or resumeLoading does.
        return  loadingDialog;
    }

    public static void dismissLoading() {
        try {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            } else {
                // Calling this with nothing tracked only logs.
                Logger2.info("dev", "加载动画已关闭！");
            }
            // If dismiss throws, the catch skips this reset and the field keeps that dialog.
            loadingDialog = null;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Always non-cancelable and never stored in loadingDialog, so dismissLoading and resumeLoading
     * do not reach it.
     */
    public static Dialog createLoadingDialog(Context activity,String tips){
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        LoadingView hiciLoadingView = loadingView.findViewById(R.id.dialog_loading_view);
        hiciLoadingView.setTips(tips);
        MainHandler tipsHandler=new MainHandler();
        ManagedDialog tipsDialog = new ManagedDialog(activity, R.style.MyDialogStyle);
        tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tipsHandler.removeCallbacksAndMessages(null);
            }
        });
        tipsDialog.setOnShowListener(new TipsShowListener(tipsHandler,tips,hiciLoadingView));
        tipsDialog.setCancelable(false);
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setContentView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = tipsDialog.getWindow();
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (ScreenAdapter.needsCenteredLayout()) {
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);

            window.setWindowAnimations(R.style.PopWindowAnimStyle);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return tipsDialog;
    }


    public static  void resumeLoading(){
        try {
            // Shows the tracked dialog again only if it exists and is hidden; a dialog cleared by
            // dismissLoading cannot be resumed.
            if (null != loadingDialog && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Starts the dot ticker one second after a dialog from createLoadingDialog is shown.
     */
    private static class TipsShowListener implements DialogInterface.OnShowListener{
        private final MainHandler handler;
        private final String text;
        private final LoadingView view;
        public TipsShowListener(MainHandler handler, String text, LoadingView view){
            this.handler=handler;
            this.text=text;
            this.view=view;
        }
        @Override
        public void onShow(DialogInterface dialog) {
            handler.postDelayed(new TipsTickerDelayed(this),1000);
        }
        /**
         * Keeps its own tips string, seeded from the listener's text, so each ticker counts its
         * dots independently.
         */
        static class TipsTickerDelayed implements Runnable{
            private final TipsShowListener listener;
            private String tips;
            public TipsTickerDelayed(TipsShowListener listener){
                this.listener=listener;
                this.tips=listener.text;

            }
            @Override
            public void run() {
                // Follows the same four-step dot cycle as TipsTicker below.
                tips=tips+(".");
                if(tips.contains("....")){
                    tips=listener.text;
                }
                listener.view.setTips(tips);
                // Reposting itself keeps the ticker alive until the dismiss listener clears the
                // handler.
                listener.handler.postDelayed(this,1000);
            }
        }
    }
    private static class LoadingShowListener implements DialogInterface.OnShowListener{
        private final MainHandler handler;
        private final String text;
        private final LoadingView view;
        public LoadingShowListener(MainHandler handler, String text, LoadingView view){
            this.handler=handler;
            this.text=text;
            this.view=view;
        }
        @Override
        public void onShow(DialogInterface dialog) {
            // Clearing before posting makes each show restart a single ticker instead of adding a
            // second one, for example when resumeLoading shows a hidden dialog.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new TipsTicker(this),1000);
        }
        static class TipsTicker implements Runnable{
            private final LoadingShowListener listener;
            private String tips;
            public TipsTicker(LoadingShowListener listener){
                this.listener=listener;
                this.tips=listener.text;
            }
            @Override
            public void run() {
                // Appends a dot each second and restarts at four: for text Loading the tips read
                // Loading., Loading.., Loading..., then Loading again. If text already ends in
                // three dots, every tick appends a fourth and resets, so the tips never change.
                tips=tips+(".");
                if(tips.contains("....")){
                    tips=listener.text;
                }
                listener.view.setTips(tips);
                listener.handler.postDelayed(this,1000);
            }
        }
    }
}
