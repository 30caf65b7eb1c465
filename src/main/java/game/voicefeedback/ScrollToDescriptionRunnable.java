/*
 * Posted when a row shows its description box. When run, it scrolls the list to that row, and
 * skips the scroll if no layout manager is set.
 */
package game.voicefeedback;

public class ScrollToDescriptionRunnable implements Runnable{
    public final VoiceFeedbackAdapter adapter;
    public final int position;
    public ScrollToDescriptionRunnable(VoiceFeedbackAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void run() {
        if (adapter.dialog.layoutManager != null) {
            adapter.dialog.layoutManager.scrollToPosition(position);
        }
    }
}
