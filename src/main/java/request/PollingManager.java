package request;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Polls the hall's data on the main thread: while started, every period it asks each listener to
 * refresh. MainFragment starts it while a league is active and stops it otherwise.
 */
public class PollingManager {

    private static final PollingManager INSTANCE = new PollingManager();

    private final List<PollingListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long period;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            refresh();
            handler.postDelayed(this, period);
        }
    };

    public static PollingManager getInstance() {
        return INSTANCE;
    }

    public void addListener(PollingListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PollingListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts polling after delay ms, then every period ms. A second start replaces the first, so
     * ticks never stack.
     */
    public void start(long delay, long period) {
        handler.removeCallbacks(tick);
        this.period = period;
        running = true;
        handler.postDelayed(tick, delay);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Asks every listener to refresh now, whether or not polling runs.
     */
    public void refresh() {
        for (PollingListener listener : listeners) {
            listener.onDataRefresh();
        }
    }

    /**
     * A new login ends the polling of the previous account; the hall starts it again when shown.
     */
    public void onLogin() {
        stop();
    }
}
