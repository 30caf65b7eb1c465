/*
 * A single no-argument callback, passed to AudioChatEngine.init.
 */
package app.audio.api;

public interface CompletionCallback {

    void onComplete();
}
