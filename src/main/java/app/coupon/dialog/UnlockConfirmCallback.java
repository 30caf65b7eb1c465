/*
 * On a successful result it plays the unlock animation, marks the pendant entity unlocked with
 * zero fragments, refreshes its item and posts event 56. A failed result changes nothing. The
 * holder and entity are reached through the result handler's pendant listener.
 */
package app.coupon.dialog;

import event.MessageBus;

public class UnlockConfirmCallback implements SkinDialog.ResultCallback {
    public final PendantBuyResultHandler resultHandler;

    public UnlockConfirmCallback(PendantBuyResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            SkinDialog.playUnlockAnimation(SkinDialog.SkinItemHolder.getDialog(resultHandler.pendantListener.holder));
            resultHandler.pendantListener.entity.setUnlock(true);
            resultHandler.pendantListener.entity.setFragmentCount(0);
            SkinDialog.SkinItemHolder.refreshItem(resultHandler.pendantListener.holder, resultHandler.pendantListener.entity);
            MessageBus.post(56);
        }
    }
}
