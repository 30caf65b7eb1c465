package level.reward;

import app.game.ServiceRegistry;

public class DelayedTaskReportRunnable implements Runnable {
    private final ChatVerifyCallback verifyCallback;

    public DelayedTaskReportRunnable(ChatVerifyCallback callback) {
        this.verifyCallback = callback;
    }

    @Override
    public void run() {
        // Shows the reward of head frame 121028; ChatVerifyCallback schedules it 200 ms after a
        // successful verify.
        ServiceRegistry.getInstance().getGateway().showSettleDialogNoListener(121028, -1);
    }
}
