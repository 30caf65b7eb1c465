package app.bridge;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * Adds nothing beyond PresenterView bound to ContextProvider; the view is a BridgeCallback.
 */
public interface BridgeView extends PresenterView<ContextProvider> {
}
