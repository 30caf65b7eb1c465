/*
 * A two-way hook: invoke returns a result for a named method, and onEvent reports a message with a
 * code.
 */
package app.audio.api;

public interface ChatEventHandler {

    Object invoke(String method, Object data);

    void onEvent(String msg, int code);
}
