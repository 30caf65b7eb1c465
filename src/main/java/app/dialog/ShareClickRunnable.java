/*
 * Runs a queued share: when the owning ShowListener still holds both its dialog and activity, it
 * passes them to LevelUpgradeDialog.shareDialog.
 */
package app.dialog;

public class ShareClickRunnable implements Runnable {
    public final ShareClickListener listener;

    @Override
    public void run() {
        if (listener.showListener.dialog != null && listener.showListener.activity != null) {
            LevelUpgradeDialog.shareDialog(listener.showListener.dialog, listener.showListener.activity);
        }
    }

    public ShareClickRunnable(ShareClickListener listener) {
        this.listener = listener;
    }
}
