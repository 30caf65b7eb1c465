/*
 * Receives the outcome of a request. It also receives false when the request is cancelled.
 */
package app.permission;

public interface ResultCallback {
    void onResult(boolean success);
}
