/*
 * Decides whether a player whose coin grant is at or below zero gets a paid offer or a free coin
 * grant, and queues the matching dialog. showDialog is the entry point. It returns early if the
 * activity is gone or the lobby is on the login or game fragment. Otherwise it enqueues
 * BailoutFundPayDialog or this dialog, both bound to the lobby's main fragment. This dialog only
 * shows the grant amount and the claimed/total count, plays a sound when shown, and posts event
 * 159 whenever it closes.
 */
package com.norrira.yallagames.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;
import com.norrira.yallagames.login.LoginHomeFragment;

import app.core.SessionHub;
import event.MessageBus;

import tracking.SoundManager;

import util.Logger;
public class BailoutFundDialog extends BaseDialog {

    /**
     * Only displayed, as "(currentTimes/totalTimes)"; neither value is checked against the other
     * here.
     */
    public int currentTimes;
    public int totalTimes;
    public long coinNum;

    /**
     * Fields are assigned before initView because initView reads them to fill the texts; calling
     * it earlier would display zeros.
     */
    public BailoutFundDialog(Context context, int currentTimes, int totalTimes, long coinNum) {
        super(context, R.style.FullScreenDialogStyle);
        this.currentTimes = currentTimes;
        this.totalTimes = totalTimes;
        this.coinNum = coinNum;
        initView();
    }

    /**
     * True exactly when showDialog would enqueue a dialog. The two tests exclude each other
     * because one needs a positive coin count and the other a count of zero or less.
     */
    public static boolean shouldShowBailout(HallProtobuf.Goods goods, long bankruptcyGoldCoinNum) {
        return hasPurchasableGoods(goods, bankruptcyGoldCoinNum) || hasBailoutFunds(bankruptcyGoldCoinNum);
    }

    public static void showDialog(Activity activity, HallProtobuf.Goods goods, int currentTimes, int totalTimes, long bankruptcyGoldCoinNum) {
        Logger.log("破产商品" + goods);
        if (activity == null || activity.isFinishing()
                || SessionHub.getInstance().getLobbyView().getTopFragment() instanceof LoginHomeFragment || SessionHub.getInstance().getLobbyView().getTopFragment() instanceof GameFragment
        ) {
            return;
        }
        // With count 0 and goods holding a store id, the paid dialog is queued. With count 500,
        // this dialog is queued. With count 0 and goods null, nothing is queued.
        if (hasPurchasableGoods(goods, bankruptcyGoldCoinNum)) {
            BailoutFundPayDialog dialog = new BailoutFundPayDialog(activity, goods);
            dialog.setBindFragment(SessionHub.getInstance().getLobbyView().getCurrentFragment2());
            dialog.setTag("BailoutFundPayDialog");
            // The paid dialog is enqueued with 20 and the free-grant dialog with 16, each under
            // its own tag.
            DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 20);
        } else if (hasBailoutFunds(bankruptcyGoldCoinNum)) {
            BailoutFundDialog dialog = new BailoutFundDialog(activity, currentTimes, totalTimes, bankruptcyGoldCoinNum);
            dialog.setBindFragment(SessionHub.getInstance().getLobbyView().getCurrentFragment2());
            dialog.setTag("BailoutFundDialog");
            DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 16);
        }
    }

    public static boolean hasBailoutFunds(long bankruptcyGoldCoinNum) {
        return bankruptcyGoldCoinNum > 0L;
    }

    /**
     * Goods qualify only when the coin count is 0 or negative and the Android id is non-empty;
     * that id becomes the store product id in BailoutFundPayDialog.
     */
    public static boolean hasPurchasableGoods(HallProtobuf.Goods goods, long bankruptcyGoldCoinNum) {
        return bankruptcyGoldCoinNum <= 0L && goods != null && !TextUtils.isEmpty(goods.getAndroidId());
    }

    public void initView() {
        setContentView(R.layout.dialog_bailou_fund);
        findViewById(R.id.btn_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                BailoutFundDialog.this.dismiss();
            }
        });
        CustomTextView ctvTimes = findViewById(R.id.ctv_times);
        // currentTimes 2 and totalTimes 3 display as "(2/3)".
        ctvTimes.setText("(" + currentTimes + "/" + totalTimes + ")");
        StrokeTextView strokeTextView = findViewById(R.id.stv_num);
        strokeTextView.setText(String.valueOf(coinNum));
    }

    @Override
    public void dismiss() {
        // Posted on every close, including the collect button, before the dialog is actually
        // dismissed.
        MessageBus.post(159);
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        SoundManager.playRewards();
    }
}
