/*
 * Handles the server reply to a skin unlock request. Only when the result is SUCCESS does it mark
 * the held skin entity unlocked with zero fragments, play the unlock animation on the presenter's
 * dialog, refresh that entity's view and reload the skin manager's list. Any other result changes
 * nothing.
 */
package app.skin.shop;

import com.norrira.protobuf.HallProtobuf;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

public class SkinDialog$SkinShopPresenter$SkinBuyClickListener$SkinUnlockCallback extends ResponseHandler<HallProtobuf.SkinResponse> {
    /**
     * Gives access to both the skin entity being unlocked and the presenter that shows it.
     */
    public final SkinDialog$SkinShopPresenter$SkinBuyClickListener listener;

    public SkinDialog$SkinShopPresenter$SkinBuyClickListener$SkinUnlockCallback(SkinDialog$SkinShopPresenter$SkinBuyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(DataProvider<HallProtobuf.SkinResponse> provider) {
        if (provider.getResponse().getResult() == HallProtobuf.OperateResult.SUCCESS) {
            // 皮肤解锁成功
            listener.entity.setUnlock(true);
            listener.entity.setFragmentCount(0); // 清空碎片

            SkinDialog.runUnlockAnimation(SkinDialog.SkinShopPresenter.getDialog(listener.presenter));

            // 刷新 UI
            SkinDialog.SkinShopPresenter.refreshEntity(listener.presenter, listener.entity);

            // 刷新 SkinManager 的皮肤列表
            SkinDialog.SkinShopPresenter.getSkinManager(listener.presenter).refreshSkins();
        }
    }
}
