/*
 * Contract for a context provider that also receives typed events carrying a string parameter.
 */
package app.bridge;

import app.mvp.ContextProvider;

public interface BridgeCallback extends ContextProvider {

    void dispatchEvent(int type, String param);
}
