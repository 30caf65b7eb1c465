package app.skin.shop;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.skin.R;
import com.norrira.protobuf.HallProtobuf;

import app.game.ServiceRegistry;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.util2.ResourceUtils;

import event.MessageBus;

import tracking.ToastUtil;

import org.json.JSONException;

/**
 * Handles the pendant purchase reply; category and skinId identify the item to mark as unlocked in
 * the shop service.
 */
public class SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback$PendantBuyResponseHandler extends ResponseHandler<HallProtobuf.PendantResponse> {
    public final SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback buyConfirmCallback;
    public final int category;
    public final int skinId;

    public SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback$PendantBuyResponseHandler(
            SkinDialog$SkinShopPresenter$SkinItemClickListener$SkinBuyConfirmCallback buyConfirmCallback, int category, int skinId) {
        this.buyConfirmCallback = buyConfirmCallback;
        this.category = category;
        this.skinId = skinId;
    }

    @Override
    public void onResponse(DataProvider<HallProtobuf.PendantResponse> dataProvider) throws InvalidProtocolBufferException,
            JSONException {
        // The base handler runs before any null check on the response.
        super.onResponse(dataProvider);

        HallProtobuf.PendantResponse response = dataProvider.getResponse();

        // A null response, a non-SUCCESS result or any op other than 1 triggers an inventory
        // refresh, so local state is synced when the purchase did not fully apply.
        if (dataProvider.getResponse() == null
                || dataProvider.getResponse().getResult() != HallProtobuf.OperateResult.SUCCESS
                || dataProvider.getResponse().getOp() != 1) {
            ServiceRegistry.getInstance().getShopService().refreshInventory();
        }

        // The refresh above has already run for a null response; nothing else can be done without
        // one.
        if (response == null) {
            return;
        }

        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
            // A SUCCESS reply with an op other than 1 causes only the refresh above, with no UI
            // change.
            if (response.getOp() == 1) {
                // The shop service is updated before the dialog, so other views see the unlock
                // even if the dialog is gone.
                ServiceRegistry.getInstance().getShopService().markUnlocked(category, skinId, null);

                // 购买成功动画
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_78));
                SkinDialog.runUnlockAnimation(SkinDialog.SkinShopPresenter.getDialog(buyConfirmCallback.itemListener.presenter));

                buyConfirmCallback.itemListener.entity.setUnlock(true);
                buyConfirmCallback.itemListener.entity.setFragmentCount(0); // 清空碎片
                // Pendants can expire, so the expiry time from the server is stored on the entity
                // before it is redrawn.
                buyConfirmCallback.itemListener.entity.setExpiredTime(response.getPendantExpiredTime());
                SkinDialog.SkinShopPresenter.refreshEntity(buyConfirmCallback.itemListener.presenter,
                        buyConfirmCallback.itemListener.entity);
                // 刷新 SkinManager 的皮肤列表
                SkinDialog.SkinShopPresenter.getSkinManager(buyConfirmCallback.itemListener.presenter).refreshSkins();
                MessageBus.post(56);
            }
        } else if (dataProvider.getResponse().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND || dataProvider.getResponse().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
            // The price is read from the entity and passed to the top-up dialog so it can show the
            // amount needed.
            long totalPrice = SkinDialog.SkinShopPresenter.getTotalPrice(buyConfirmCallback.itemListener.presenter,
                    buyConfirmCallback.itemListener.entity);

            // Price type 2 opens the diamond dialog and type 1 the gold dialog; any other price
            // type shows no dialog.
            if (buyConfirmCallback.itemListener.entity.getPriceType() == 2) {
                // 钻石不足
                ServiceRegistry.getInstance().getPreferences()
                        .showRecommendDialog(ResourceUtils.getString(R.string.insufficient_diamonds),
                                2, totalPrice, true,
                                null);
            } else if (buyConfirmCallback.itemListener.entity.getPriceType() == 1) {
                // 金币不足
                ServiceRegistry.getInstance().getPreferences()
                        .showRecommendDialog(ResourceUtils.getString(R.string.insufficient_golds),
                                1, totalPrice, true,
                                null);
            }
        } else if (dataProvider.getResponse().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
        } else if (dataProvider.getResponse().getCode() == HallProtobuf.ErrorCode.BUY_PENDANT_FAIL) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_228));
        } else if (dataProvider.getResponse().getCode() == HallProtobuf.ErrorCode.USE_PENDANT_FAIL) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_229));
        } else if (dataProvider.getResponse().getCode() == HallProtobuf.ErrorCode.USE_COUPON_FAIL) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1492_0191));
        }
    }
}
