package app.bridge;

import app.mvp.PresenterView;

/**
 * Adds nothing beyond PresenterView bound to BridgeCallback.
 */
public interface BridgeView extends PresenterView<BridgeCallback> {
}
