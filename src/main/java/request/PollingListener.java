package request;

/**
 * Told by PollingManager each time the hall's polled data is due again.
 */
public interface PollingListener {

    void onDataRefresh();

    void onDataEmpty();
}
