/*
 * Finishes a purchase once a yes/no result arrives. On true it plays the unlock animation, marks
 * the skin entity reached through the item listener as unlocked with no fragments, refreshes its
 * view and posts message 56 on the bus. On false it does nothing.
 */
package app.skin.shop;

import event.MessageBus;

public class SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback$PurchaseConfirmCallback implements SkinDialog.ResultCallback {
    public final SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback buyConfirmCallback;

    public SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback$PurchaseConfirmCallback(
            SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback buyConfirmCallback) {
        this.buyConfirmCallback = buyConfirmCallback;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            // The animation starts before the entity changes, and refreshEntity runs only after
            // the unlock and fragment fields are set.
            SkinDialog.runUnlockAnimation(SkinDialog.SkinShopPresenter.getDialog(buyConfirmCallback.itemListener.presenter));

            buyConfirmCallback.itemListener.entity.setUnlock(true);
            buyConfirmCallback.itemListener.entity.setFragmentCount(0); // 清空碎片
            SkinDialog.SkinShopPresenter.refreshEntity(buyConfirmCallback.itemListener.presenter,
                    buyConfirmCallback.itemListener.entity);
            MessageBus.post(56);
        }
    }
}
