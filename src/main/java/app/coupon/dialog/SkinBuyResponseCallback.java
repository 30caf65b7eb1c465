/*
 * Handles the server reply to a skin purchase sent by SkinBuyClickListener. Only a SUCCESS result
 * changes anything: it marks the entity unlocked with zero fragments, plays the dialog's unlock
 * animation, and redraws the item row and the updater's UI. Any other result leaves everything as
 * it was.
 */
package app.coupon.dialog;

import com.norrira.protobuf.HallProtobuf;

import response.ProtoResponse;
import response.ResponseCallback;
public class SkinBuyResponseCallback implements ResponseCallback<HallProtobuf.SkinResponse> {
    /**
     * Carries both the SkinEntity to mark and the SkinItemHolder whose dialog and row get
     * refreshed.
     */
    public final SkinBuyClickListener clickListener;

    public SkinBuyResponseCallback(SkinBuyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(ProtoResponse<HallProtobuf.SkinResponse> response) {
        HallProtobuf.SkinResponse data = response.getData();

        if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
            clickListener.entity.setUnlock(true);
            clickListener.entity.setFragmentCount(0);
            SkinDialog.playUnlockAnimation(SkinDialog.SkinItemHolder.getDialog(clickListener.holder));
            SkinDialog.SkinItemHolder.refreshItem(clickListener.holder, clickListener.entity);
            SkinDialog.SkinItemHolder.getUpdater(clickListener.holder).refreshUi();
        }
    }
}
