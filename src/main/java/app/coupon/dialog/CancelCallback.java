/*
 * Records a value event with id 10005 and a fixed label whenever the ConfirmDialog reports a
 * cancel.
 */
package app.coupon.dialog;

import com.norrira.games.common.dialog.ConfirmDialog;

import tracking.EventReporter;
public class CancelCallback implements ConfirmDialog.CancelListener {
    public final PendantBuyClickListener pendantListener;

    public CancelCallback(PendantBuyClickListener pendantListener) {
        this.pendantListener = pendantListener;
    }

    @Override
    public void onCancel() {
        EventReporter.trackEventCode(10005, "主动取消");
    }
}
