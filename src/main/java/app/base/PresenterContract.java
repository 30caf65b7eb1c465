package app.base;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * Binds PresenterView to ContextProvider, for presenters with no specific view type.
 */
public interface PresenterContract extends PresenterView<ContextProvider> {
}
