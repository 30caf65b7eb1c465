/*
 * SessionListener that adds one extra callback, onRefresh2, for implementers to handle.
 */
package app.callback3;

import app.core.SessionListener;

public interface RefreshListener extends SessionListener {
    public void onRefresh2();
}
