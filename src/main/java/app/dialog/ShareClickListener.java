/*
 * Handles share-button taps: when DeviceInfo2.isWithinInterval(5000) returns false, it posts event
 * 59 and queues a ShareClickRunnable on the button, so sharing runs on a later UI pass.
 */
package app.dialog;

import android.view.View;

import app.util2.DeviceInfo2;
import event.MessageBus;

public class ShareClickListener implements View.OnClickListener {
    public final ShowListener showListener;
    public final View bt_share;

    @Override
    public void onClick(View v) {
        if (!DeviceInfo2.isWithinInterval(5000)) {
            MessageBus.post(59);
            if (bt_share != null) {
                bt_share.post(new ShareClickRunnable(this));
            }
        }

    }

    public ShareClickListener(ShowListener showListener, View bt_share) {
        this.showListener = showListener;
        this.bt_share = bt_share;
    }
}
