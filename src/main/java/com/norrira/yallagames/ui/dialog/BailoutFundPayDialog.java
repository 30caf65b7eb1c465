/*
 * Offers one product for real money and starts a store purchase for it. The constructor registers
 * the dialog on the event bus and builds the views from the goods; dismiss unregisters it, so
 * event 33 is only handled while the dialog is open. Tapping buy turns the goods into a BuyData
 * and hands it to a PurchaseFlow. It then dismisses the dialog at once, so progress and results
 * arrive later through the anonymous PurchaseView. Closing by the close button or back key, and
 * each purchase callback, posts event 159 with true.
 */
package com.norrira.yallagames.ui.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;

import app.util2.ResourceUtils;
import event.Message2;
import event.MessageBus;

import tracking.SoundManager;
import tracking.RoyalEntranceManager;
import tracking.EventReporter;
import tracking.ToastUtil;
import app.buy.BuyData;
import app.core.SessionHub;
import app.session.UserManager;

import app.billing.contract.PurchaseView;
import app.billing.contract.PurchaseUiHelper;
import app.billing.contract.ViewStateHelper;
import app.billing.contract.PurchaseFlow;
import app.billing.contract.PurchaseFactory;

import util.Logger;
import app.util2.ViewUtils;
import util.MainThreadHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class BailoutFundPayDialog extends BaseDialog {

    public CustomTextView numText;
    public StrokeTextView costText;
    public HallProtobuf.Goods goods;
    public boolean paying = false;

    public BailoutFundPayDialog(Context context, HallProtobuf.Goods goods) {
        super(context, R.style.FullScreenDialogStyle);
        this.goods = goods;
        Logger.log("破产商品" + goods);
        // A registration failure is only printed; the dialog is still built and shown without bus
        // events.
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_bailou_fund_pay);
        numText = findViewById(R.id.ctv_show_num);
        // The count is turned into text by concatenation, with no number formatting.
        numText.setText(goods.getNum() + "");
        costText = findViewById(R.id.tv_cost_coin);
        // Price is kept in hundredths and concatenated as a double: 199 shows "$1.99", while 100
        // shows "$1.0".
        double cost = goods.getPrice() / 100d;
        costText.setText("$" + cost);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button records the same id, 10342, that the back key records in
                // onKeyDown.
                EventReporter.trackEventCode(10342);
                SoundManager.playClick();
                BailoutFundPayDialog.this.dismiss();
                MessageBus.post(159, Boolean.TRUE);
            }
        });
        findViewById(R.id.ll_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are dropped, so a double tap starts at most one purchase.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                EventReporter.trackEventCode(10343);
                SoundManager.playClick();
                // If the account must be bound first (isVip shows that tip), the tap only plays
                // the click; nothing is bought and the dialog stays open.
                if (SessionHub.getInstance().getMailBox().isVip()) {
                    String itemName = goods.getName();
                    goods.getId();
                    double cost = goods.getPrice() / 100d;
                    // When opened through BailoutFundDialog.showDialog, this Android id is known
                    // to be non-empty. The price below is the same dollar figure shown in
                    // costText.
                    String itemId = goods.getAndroidId();
                    BuyData buy = new BuyData();
                    buy.setPayType(1);
                    buy.setProductName(itemName);
                    buy.setThirdPartyId(itemId);
                    buy.setAmount(cost);
                    buy.setSpentType(goods.getSpentType());
                    buy.setProductType(2);
                    buy.setCount(goods.getNum());
                    buy.setBuyType(goods.getType().getNumber());
                    startPayment(buy);
                    // Dismissal does not stop the purchase that was just launched; its results
                    // still reach the PurchaseView callbacks after the dialog is gone.
                    BailoutFundPayDialog.this.dismiss();
                }
            }
        });
        // The show event is recorded while the views are built in the constructor, even if show()
        // is never called.
        EventReporter.trackEventType3(200025);
    }

    @Override
    public void dismiss() {
        // Every close path goes through here: the close button, buy, and event 33. So the bus
        // subscription always ends with the dialog, and an unregister failure is only printed.
        super.dismiss();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPayment(BuyData buyData) {
        // A logged-out user gets no purchase and no message, but the buy button still dismisses
        // the dialog afterwards.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        PurchaseFlow purchaseFlow = PurchaseFactory.createPurchaseFlow();
        purchaseFlow.attachView(new PurchaseView() {

            @Override
            public void setProcessing(boolean processing) {
                // Any call, true or false, clears paying and posts events 56 and 101. Only false
                // also shows the payment-failed toast.
                paying = false;
                MessageBus.post(56);
                MessageBus.post(101);

                // 支付结果处理
                if (!processing) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.payment_fail));
                }
                MessageBus.post(159, Boolean.TRUE);

            }

            @Override
            public void showProgress() {
                ViewStateHelper.clearBusy(this);
            }

            @Override
            public void showPurchaseResult(boolean isSuccess, String errorCode, boolean vertical, int layoutResId, int coinIconId) {
                PurchaseUiHelper.dispatchUpdate(this, isSuccess, errorCode, vertical, layoutResId, coinIconId);
            }

            @Override
            public void showOutcome(boolean outcome, boolean vertical, int layoutResId, int coinIconId) {
                // The failure toast appears only for a false outcome. Marking the user recharged,
                // posting 112, refreshing, showing RewardDialog and posting 159 run for
                // both outcomes.
                if (!outcome) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.payment_fail));
                }
                // 支付结果处理
                UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
                userBasicInfo.setRecharged(true);
                UserManager.getInstance().setBasicInfo(userBasicInfo);
                MessageBus.post(112);
                RoyalEntranceManager.refreshAccountRoyalInfo(0L);
                // Built on the lobby activity rather than this dialog's context, because this
                // dialog has already been dismissed by the buy button.
                RewardDialog paymentResultDialog = new RewardDialog(SessionHub.getInstance().getLobbyView().getHostActivity());
                paymentResultDialog.showReward(vertical, layoutResId, coinIconId);
                if (outcome) {
                    // 支付成功回调
                    RoyalEntranceManager.refreshAccountRoyalInfo(1000L);
                    EventReporter.trackEventCode(10344);
                }
                MessageBus.post(159, Boolean.TRUE);

            }

            @Override
            public void setRetryable(boolean busy) {
                ViewStateHelper.setBusy(this, busy);
            }
        });
        // 开始支付流程
        purchaseFlow.launchPurchase(SessionHub.getInstance().getLobbyView().getHostActivity(), buyData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 eventMessage) {
        // Only what == 33 is handled. The dialog closes, and on a later main-thread pass the lobby
        // is shown unless it is already showing.
        switch (eventMessage.what) {
            case 33:
                dismiss();
                // Posting defers the lobby check until the current event dispatch and the
                // dismissal have finished.
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!SessionHub.getInstance().getLobbyView().hasPendingRequest()) {
                            SessionHub.getInstance().getLobbyView().showLobby();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is recorded and posts 159 like the close button, and the key is still passed to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventReporter.trackEventCode(10342);
            MessageBus.post(159, Boolean.TRUE);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        SoundManager.playRewards();
    }
}
