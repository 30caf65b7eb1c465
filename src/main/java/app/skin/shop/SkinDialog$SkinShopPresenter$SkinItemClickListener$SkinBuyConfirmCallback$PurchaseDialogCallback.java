/*
 * Reacts to the outcome of a cash payment made while a loading dialog is shown. onStateChanged
 * treats the payment as done: it shows a toast, animates, marks the skin unlocked, bought with
 * cash and fragment-free, and then refreshes both the entity and the skin manager list. Each of
 * the three callbacks clears the presenter's processing flag and dismisses the loading dialog, so
 * the presenter leaves its processing state whatever the outcome.
 */
package app.skin.shop;

import com.norrira.games.common.dialog.LoadingDialog;
import com.example.friends.R;

import payment.CashPayment;

import app.util2.ResourceUtils;

import tracking.ToastUtil;

public class SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback$PurchaseDialogCallback implements CashPayment.ChatSendListener {
    public final SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback buyConfirmCallback;
    /**
     * The loading dialog shown while paying; every callback dismisses it as its final step.
     */
    public final LoadingDialog dialog;

    public SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback$PurchaseDialogCallback(
            SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback buyConfirmCallback, LoadingDialog dialog) {
        this.buyConfirmCallback = buyConfirmCallback;
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(boolean success, int state) {
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_30));
        SkinDialog.runUnlockAnimation(SkinDialog.SkinShopPresenter.getDialog(buyConfirmCallback.itemListener.presenter));
        buyConfirmCallback.itemListener.entity.setUnlock(true);
        buyConfirmCallback.itemListener.entity.setHadBuyWithCash(true);
        buyConfirmCallback.itemListener.entity.setFragmentCount(0); // 清空碎片
        SkinDialog.SkinShopPresenter.refreshEntity(buyConfirmCallback.itemListener.presenter,
                buyConfirmCallback.itemListener.entity);
        SkinDialog.SkinShopPresenter.getSkinManager(buyConfirmCallback.itemListener.presenter).refreshSkins();
        SkinDialog.SkinShopPresenter.setProcessing(buyConfirmCallback.itemListener.presenter, false);
        dialog.dismiss();
    }

    @Override
    public void onSuccess() {
        SkinDialog.SkinShopPresenter.setProcessing(buyConfirmCallback.itemListener.presenter, false);
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        // A failure shows its own toast text, then releases the same flag and dialog as the other
        // paths.
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_31));
        SkinDialog.SkinShopPresenter.setProcessing(buyConfirmCallback.itemListener.presenter, false);
        dialog.dismiss();
    }
}
