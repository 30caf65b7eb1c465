package level.reward;

import app.game.ServiceRegistry;

public class DelayedTaskReportRunnable implements Runnable {
    private final ChatVerifyCallback verifyCallback;

    public DelayedTaskReportRunnable(ChatVerifyCallback callback) {
        this.verifyCallback = callback;
    }

    @Override
    public void run() {
        // Reports action 121028 with value -1; ChatVerifyCallback schedules it 200 ms after a
        // successful verify.
        ServiceRegistry.getInstance().getReportService().reportAction(121028, -1);
    }
}
