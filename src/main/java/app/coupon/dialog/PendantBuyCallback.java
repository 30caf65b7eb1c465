/*
 * Handles the server reply to a pendant request. A reply that is missing, unsuccessful, or not op
 * 1 makes the rank controller reload its data. A successful op 1 reply updates the controller's
 * pendant for the stored id and slot, shows a toast, unlocks the entity with the server's expiry
 * time, refreshes the item, and posts event 56. An unsuccessful reply shows a recharge dialog or a
 * toast, chosen by its error code.
 */
package app.coupon.dialog;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.skin.R;
import com.norrira.protobuf.HallProtobuf;

import response.ProtoResponse;
import response.ResponseCallback;
import app.util2.ResourceUtils;
import tracking.ToastUtil;
import app.core.SessionHub;
import event.MessageBus;

import org.json.JSONException;

public class PendantBuyCallback implements ResponseCallback<HallProtobuf.PendantResponse> {
    public final PendantBuyResultHandler resultHandler;
    /**
     * pendantId and slot are passed unchanged to updatePendant after a successful op 1 reply.
     */
    public final int pendantId;
    public final int slot;

    public PendantBuyCallback(PendantBuyResultHandler resultHandler, int pendantId, int slot) {
        this.resultHandler = resultHandler;
        this.pendantId = pendantId;
        this.slot = slot;
    }

    @Override
    public void onResponse(ProtoResponse<HallProtobuf.PendantResponse> response) throws InvalidProtocolBufferException, JSONException {
        // The base class handling runs first.
        super.onResponse(response);
        HallProtobuf.PendantResponse data = response.getData();
        // Worked cases: null data gives only a refresh; SUCCESS with op 1 skips the refresh and
        // takes the purchase path below; SUCCESS with any other op refreshes and then does nothing
        // else.
        if (response.getData() == null || response.getData().getResult() != HallProtobuf.OperateResult.SUCCESS
                || response.getData().getOp() != 1) {
            SessionHub.getInstance().getRankController().refreshData();
        }
        if (data != null) {
            if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                if (data.getOp() == 1) {
                    SessionHub.getInstance().getRankController().updatePendant(pendantId, slot, null);
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_78));
                    SkinDialog.playUnlockAnimation(SkinDialog.SkinItemHolder.getDialog(resultHandler.pendantListener.holder));
                    resultHandler.pendantListener.entity.setUnlock(true);
                    resultHandler.pendantListener.entity.setFragmentCount(0);
                    // The expiry time comes from the reply; the other unlock paths in this package
                    // leave it unchanged.
                    resultHandler.pendantListener.entity.setExpiredTime(data.getPendantExpiredTime());
                    SkinDialog.SkinItemHolder.refreshItem(resultHandler.pendantListener.holder, resultHandler.pendantListener.entity);
                    SkinDialog.SkinItemHolder.getUpdater(resultHandler.pendantListener.holder).refreshUi();
                    MessageBus.post(56);
                }
            } else if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND
                    || (response.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY)) {
                // The recharge dialog is given the holder's discounted price for this entity.
                long discountedPrice = SkinDialog.SkinItemHolder.getDiscountedPrice(resultHandler.pendantListener.holder, resultHandler.pendantListener.entity);

                // Price type 2 opens the insufficient-diamonds prompt and type 1 the
                // insufficient-golds prompt; any other price type shows nothing.
                if (resultHandler.pendantListener.entity.getPriceType() == 2) {
                    SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_diamonds), 2, discountedPrice, true, null);
                } else if (resultHandler.pendantListener.entity.getPriceType() == 1) {
                    SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_golds), 1, discountedPrice, true, null);
                }
            } else if (response.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
            } else if (response.getData().getCode() == HallProtobuf.ErrorCode.BUY_PENDANT_FAIL) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_228));
            } else if (response.getData().getCode() == HallProtobuf.ErrorCode.USE_PENDANT_FAIL) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1390_229));
            } else if (response.getData().getCode() == HallProtobuf.ErrorCode.USE_COUPON_FAIL) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1492_0191));

            }
        }
    }
}
