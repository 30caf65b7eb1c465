/*
 * Reacts to the outcome of a cash purchase shown with a LoadingDialog for a pendant item. Every
 * path clears the holder's buy-pending flag and dismisses the dialog, so none of the three
 * outcomes leaves it open.
 */
package app.coupon.dialog;

import com.norrira.games.common.dialog.LoadingDialog;
import com.example.shop.R;

import app.util2.ResourceUtils;
import tracking.ToastUtil;
import app.buy.BuyView;

public class PurchaseDialogCallback implements BuyView.PayCallback {
    public final PendantBuyResultHandler resultHandler;
    public final LoadingDialog dialog;

    public PurchaseDialogCallback(PendantBuyResultHandler resultHandler, LoadingDialog dialog) {
        this.resultHandler = resultHandler;
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean success, int count) {
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_30));
        SkinDialog.playUnlockAnimation(SkinDialog.SkinItemHolder.getDialog(resultHandler.pendantListener.holder));
        resultHandler.pendantListener.entity.setUnlock(true);
        resultHandler.pendantListener.entity.setHadBuyWithCash(true);
        resultHandler.pendantListener.entity.setFragmentCount(0);
        SkinDialog.SkinItemHolder.refreshItem(resultHandler.pendantListener.holder, resultHandler.pendantListener.entity);
        SkinDialog.SkinItemHolder.getUpdater(resultHandler.pendantListener.holder).refreshUi();
        SkinDialog.SkinItemHolder.setBuyPending(resultHandler.pendantListener.holder, false);
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        SkinDialog.SkinItemHolder.setBuyPending(resultHandler.pendantListener.holder, false);
        dialog.dismiss();
    }

    /**
     * Differs from onCancel only by showing a toast first.
     */
    @Override
    public void onFailure() {
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_31));
        SkinDialog.SkinItemHolder.setBuyPending(resultHandler.pendantListener.holder, false);
        dialog.dismiss();
    }
}
