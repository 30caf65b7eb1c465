/*
 * Shows a tip dialog when the user lacks coins or diamonds, offering a direct purchase of one
 * goods item or a jump to the matching shop. The constructor registers the dialog on the event bus
 * and dismiss() unregisters it, so each instance must be dismissed to stop receiving events.
 * onDetailContentInflated() fills the layout from goods and balance and wires the buttons. The buy
 * button builds a BuyData and passes it through purchaseWithOrder() to startPayment(), whose
 * anonymous PurchaseView then handles the billing callbacks. Goods type 1 selects the coin text,
 * colours, icons and shop; every other type uses the diamond ones.
 */
package com.norrira.yallagames.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.manage.GoodsRecommendManager;

import app.util2.ResourceUtils;
import app.util2.AppContextHolder;
import util.MainThreadHelper;
import app.util2.ViewUtils;
import event.Message2;
import event.MessageBus;

import analytics.SoundManager;
import tracking.EventReporter;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;

import app.core.SessionHub;

import app.buy.BuyData;

import app.billing.contract.PurchaseView;
import app.billing.contract.PurchaseUiHelper;
import app.billing.contract.ViewStateHelper;
import app.billing.contract.PurchaseFlow;
import app.billing.contract.PurchaseFactory;

import app.session.UserManager;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class InsufficientCurrencyDialog extends BaseDetailDialog {

    /**
     * Source of every displayed value and of the purchase request; type 1 takes the coin branches
     * everywhere in this class, any other value the diamond branches.
     */
    public Goods goods;

    /**
     * Text toasted by scheduleDismiss() when autoCloseEnabled is set.
     */
    public String message;
    // 当前还剩钻石或金币
    public long balance;

    public boolean paymentInProgress = false;

    /**
     * Gates scheduleDismiss(): when false, back, close and payment failure show no message toast.
     */
    public boolean autoCloseEnabled;

    /**
     * Read once at inflation; false hides the check row, though its click listener is still
     * attached.
     */
    public boolean checkVisible;

    /**
     * Read once at inflation; false hides the shop button, though its click listener is still
     * attached.
     */
    public boolean goShopVisible;

    //不再提示
    public ImageView checkIcon;

    /**
     * Starts false for every instance, so the first tap on the row always takes the set branch.
     */
    public boolean checked = false;

    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Makes dismissListener fire once, although dismiss() is reached from the buttons, event 33
     * and the payment callbacks.
     */
    public boolean dismissed = false;

    /**
     * Stores the display options and subscribes to the event bus at once; a registration exception
     * is printed and swallowed, so construction does not fail on it.
     */
    public InsufficientCurrencyDialog(Context context, Goods goods, long balance, boolean isShowCheck, boolean goShopVisible, boolean autoCloseEnabled , String message, DialogInterface.OnDismissListener dismissListener) {
        super(context);
        this.goods = goods;
        this.balance = balance;
        this.autoCloseEnabled = autoCloseEnabled;
        this.message = message;
        this.checkVisible = isShowCheck;
        this.goShopVisible = goShopVisible;
        this.dismissListener = dismissListener;
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.tips);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_new_insufficient_currency;
    }

    @Override
    public void show() {
        // Event 200037 is reported only while the room manager says the user is in a room.
        super.show();
        if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
            EventReporter.trackEventType3(200037);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss() runs on every call; only the first call gets past this check and
        // notifies the listener.
        if (!dismissed) {
            dismissed = true;
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        }
        // Unregistering runs on every call, not just the first; the catch keeps an exception from
        // a repeated unregister out of the caller.
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With delay 0 this toasts the message immediately, and only if autoCloseEnabled.
        scheduleDismiss(0);
    }

    @Override
    public void onDetailContentInflated() {
        // The label joins goods type and count, e.g. type 1 with count 500 gives "1_500"; events
        // 10334, 10335 and 10338 use the same label.
        EventReporter.trackEventType3(200023, goods.getGoodsType() + "_" + goods.getNum());
        // Image
        ImageView iconView = findViewById(R.id.iv_coin);
        CustomTextView topTipsText = findViewById(R.id.ctv_top_tips);

        // 不足的商品icon
        ImageView goodsIcon = findViewById(R.id.iv_goods_pic);
        CustomTextView coinNum = findViewById(R.id.tv_coin_number);
        coinNum.setText("+" + goods.getNum());
        // Forces left-to-right so the leading "+" stays before the digits in right-to-left
        // locales.
        coinNum.setTextDirection(View.TEXT_DIRECTION_LTR);

        // Only the coin type recolours the count; diamonds keep the layout's colour.
        if (goods.getGoodsType() == 1) {
            coinNum.setTextColor(Color.parseColor("#FA9533"));
        }
        StrokeButton buyButton = findViewById(R.id.btn_go_buy);
        // Price is held in hundredths: 199 gives "$1.99". The double is concatenated as is, with
        // no currency formatting.
        String s = "$"+goods.getPrice()/100.0;
        buyButton.setText(s);

        checkIcon = findViewById(R.id.iv_ori_icon_check);
        View checkLayout = findViewById(R.id.ll_check);
        if (!checkVisible) {
            checkLayout.setVisibility(View.GONE);
        }
        // Each tap flips the icon and the flag and persists the choice through GoodsRecommendManager.
        checkLayout.setOnClickListener(v -> {
            SoundManager.playClick();
            if (checked) {
                checkIcon.setImageResource(R.drawable.sex_uncheck);
                checked = false;
                GoodsRecommendManager.getInstance().clearOldDialogShown();
            } else {
                checked = true;
                checkIcon.setImageResource(R.drawable.sex_check);
                GoodsRecommendManager.getInstance().markOldDialogShown();
            }
        });

        View shopLayout = findViewById(R.id.btn_go_shop);
        if (!goShopVisible) {
            shopLayout.setVisibility(View.GONE);
        }
        shopLayout.setOnClickListener(v -> {
            // isFastClick() drops rapid repeat taps.
            if (!ViewUtils.isFastClick()) {
                EventReporter.trackEventType1(10335, goods.getGoodsType() + "_" + goods.getNum());
                SoundManager.playClick();
                // The dialog is dismissed before the shop is opened.
                dismiss();
                if (goods.getGoodsType() == 1) {
                    SessionHub.getInstance().getMailBox().updateStatus(true, 0);
                } else {
                    SessionHub.getInstance().getMailBox().updateStatus(false, 0);
                }
            }
        });
        findViewById(R.id.btn_go_buy).setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            SoundManager.playClick();
            // If the mailbox refuses purchases, the tap is ignored and the dialog stays open.
            boolean canPurchase = SessionHub.getInstance().getMailBox().isVip();
            if (!canPurchase) return;
            String mGoodsName = goods.getName();
            goods.getId();
            double money = goods.getPrice()/100.0;
            goods.getAndroidId();

            // buyType 1 and payType 2 are fixed for every purchase from this dialog; amount uses
            // the same hundredths conversion as the button label.
            BuyData buyData = new BuyData();
            buyData.setBuyType(1);
            buyData.setProductName(mGoodsName);
            buyData.setThirdPartyId(goods.getAndroidId());
            buyData.setAmount(money);
            buyData.setSpentType(goods.getSpentType());
            buyData.setPayType(2);
            buyData.setCount(goods.getNum());
            buyData.setProductType(goods.getGoodsType());
            purchaseWithOrder(buyData);
            // Dismissing right after starting means the PurchaseView callbacks run on a dismissed
            // dialog; the dismissed flag stops them from firing the listener again when they call
            // dismiss().
            dismiss();

        });

        if (goods.getGoodsType() == 1) {
            // XXX takes the balance and YYY the goods count; e.g. balance 20 and count 100 fill
            // the template, then the "100" is coloured.
            String content = ResourceUtils.getString(R.string.G_1400_159).replace("XXX", "" + balance).replace("YYY", "" + goods.getNum());
            highlightText(topTipsText, content, "" + goods.getNum());
            iconView.setImageResource(R.drawable.coin);
            // getDataPosition() chooses which of six images is shown.
            setCoinIcon(goodsIcon, goods.getDataPosition());
        } else {
            String content = ResourceUtils.getString(R.string.G_1400_118).replace("XXX", "" + balance).replace("YYY", "" + goods.getNum());
            highlightText(topTipsText, content, "" + goods.getNum());
            iconView.setImageResource(R.drawable.diamonds);
            setDiamondIcon(goodsIcon, goods.getDataPosition());
        }

        // 设置关闭的事件
        header.setStartIconClickListener(v -> {
            // Close dismisses first, then toasts the message if autoCloseEnabled.
            dismiss();
            scheduleDismiss(0);
        });
    }

    /**
     * Dismisses nothing: it only toasts message, posting to the main thread when delay is positive
     * (1000 ms after a payment failure) and showing at once otherwise, and does nothing at all
     * unless autoCloseEnabled.
     */
    public final void scheduleDismiss(long delay) {
        if (!autoCloseEnabled) {
            return;
        }
        if (delay > 0) {
            MainThreadHelper.postDelayed(() -> ToastUtil.showShort(message), delay);
        } else {
            ToastUtil.showShort(message);
        }
    }

    /**
     * Delivered on the main thread because the constructor registered this dialog as a subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        switch (event.what) {
            // Event 33 closes the dialog, then on a later main-thread pass shows the lobby if it
            // is not already showing.
            case 33:
                dismiss();
                MainThreadHelper.post(() -> {
                    if (!SessionHub.getInstance().getLobbyView().hasPendingRequest()) {
                        SessionHub.getInstance().getLobbyView().showLobby();
                    }
                });
                break;
        }
    }

    public void purchaseWithOrder(BuyData buyData) {
        // Returns silently when no user is logged in, so nothing is reported or started.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (goods != null) {
            EventReporter.trackEventType1(10334, goods.getGoodsType() + "_" + goods.getNum());
        }
        startPayment(buyData);
    }

    public final void startPayment(BuyData buyData) {
        // A fresh PurchaseFlow is created for each purchase; its callbacks capture buyData for the
        // in-room report.
        PurchaseFlow paymentCoordinator = PurchaseFactory.createPurchaseFlow();
        paymentCoordinator.attachView(new PurchaseView() {
            // Ready and enabled-state changes go to ViewStateHelper with this view.
            @Override public void showProgress() { ViewStateHelper.clearBusy(this); }
            @Override public void showPurchaseResult(boolean ok, String msg, boolean retryable, int code, int walletType) {
                PurchaseUiHelper.dispatchUpdate(this, ok, msg, retryable, code, walletType);
            }
            @Override public void showOutcome(boolean success, boolean paySuccess, int code, int walletType) {
                if (success && SessionHub.getInstance().getRoomManager().isGameRunning()) {
                    EventReporter.trackEventType1(10413, "" + buyData.getCount());
                }
                // Failure toasts the generic payment-fail text, then the dialog message one second
                // later if autoCloseEnabled.
                if (!success) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.payment_fail));
                    scheduleDismiss(1000L);
                }
                // These steps run on success and failure alike: the user is marked as recharged
                // and saved, event 112 is posted, follow-up data is refreshed and a
                // RewardDialog shows paySuccess, code and walletType.
                UserBasicInfo userInfo = UserManager.getInstance().getBasicInfo();
                userInfo.setRecharged(true);
                UserManager.getInstance().setBasicInfo(userInfo);
                MessageBus.post(112);
                RoyalEntranceManager.refreshAccountRoyalInfo(0L);
                new RewardDialog(SessionHub.getInstance().getLobbyView().getHostActivity()).showReward(paySuccess, code, walletType);
                if (success) {
                    // On success a second refresh follows 1000 ms later.
                    RoyalEntranceManager.refreshAccountRoyalInfo(1000L);
                    if (goods != null) {
                        EventReporter.trackEventType1(10338, goods.getGoodsType() + "_" + goods.getNum());
                    }
                }
                dismiss();
            }
            @Override public void setRetryable(boolean enabled) { ViewStateHelper.setBusy(this, enabled); }
            @Override public void setProcessing(boolean ok) {
                if (ok && SessionHub.getInstance().getRoomManager().isGameRunning()) {
                    EventReporter.trackEventType1(10413, "" + buyData.getCount());
                }
                // Completion posts events 56 and 101 whatever the outcome; only failure adds the
                // toasts.
                paymentInProgress = false;
                MessageBus.post(56);
                MessageBus.post(101);
                if (!ok) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.payment_fail));
                    scheduleDismiss(1000L);
                }
            }
        });

        paymentCoordinator.launchPurchase(SessionHub.getInstance().getLobbyView().getHostActivity(), buyData);
    }

    /**
     * Colours the last occurrence of highlightStr, orange for coins and blue for diamonds; if it
     * is absent the text is set without a span. When balance and count print the same digits, only
     * the rightmost match is coloured.
     */
    private void highlightText(CustomTextView textView, String content, String highlightStr) {
        SpannableString textSpan = new SpannableString(content);

        String highTextColor;
        if (goods.getGoodsType() == 1) {
            highTextColor = "#FA9533";
        }else {
            highTextColor = "#00A8FF";
        }
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor(highTextColor));

        // 文字高亮设置
        if (content.lastIndexOf(highlightStr) >= 0) {
            // SPAN_INCLUSIVE_INCLUSIVE extends the colour to text inserted at either edge of the
            // span.
            textSpan.setSpan(whiteSpan, content.lastIndexOf(highlightStr), content.lastIndexOf(highlightStr) + highlightStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        textView.setText(textSpan);
    }

    // Picks the coin image for the goods position; positions past 4 use the last image
    public void setCoinIcon(ImageView coinIcon, int position) {
        // Negative positions also fall through to coin6.
        if (position == 0) {
            coinIcon.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.coin1));
        } else if (position == 1) {
            coinIcon.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.coin2));
        } else if (position == 2) {
            coinIcon.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.coin3));
        } else if (position == 3) {
            coinIcon.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.coin4));
        } else if (position == 4) {
            coinIcon.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.coin5));
        } else {
            coinIcon.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.coin6));
        }
    }

    /**
     * Same position mapping as setCoinIcon() with the diamond images: 0 to 4 pick diamonds1 to
     * diamonds5, and any other value diamonds6.
     */
    public void setDiamondIcon(ImageView iv, int position) {
        if (position == 0) {
            iv.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.diamonds1));
        } else if (position == 1) {
            iv.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.diamonds2));
        } else if (position == 2) {
            iv.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.diamonds3));
        } else if (position == 3) {
            iv.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.diamonds4));
        } else if (position == 4) {
            iv.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.diamonds5));
        } else {
            iv.setImageDrawable(AppContextHolder.getContext().getResources().getDrawable(R.drawable.diamonds6));
        }
    }

}
