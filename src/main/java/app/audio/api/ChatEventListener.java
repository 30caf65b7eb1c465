/*
 * Callbacks an engine can fire for readiness, leaving, closing, status codes, JSON messages and a
 * local view.
 */
package app.audio.api;

import android.view.View;

public interface ChatEventListener {

    void onReady();

    void onLeave();

    void onClosed();

    void onStatusChanged(int status);

    void onMessage(String json);

    void onLocalViewReady(View view);
}
