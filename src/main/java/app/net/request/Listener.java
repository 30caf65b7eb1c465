/*
 * Single completion callback; onDone carries no result or error value.
 */
package app.net.request;

public interface Listener {

    void onDone();
}
