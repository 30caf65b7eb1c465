package app.action;

/**
 * A unit of work that ActionRunner runs on the calling thread.
 */
public interface Action {

    void run();
}
