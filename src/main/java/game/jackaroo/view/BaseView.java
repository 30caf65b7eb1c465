package game.jackaroo.view;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * Fixes the presenter view type parameter to ContextProvider for Jackaroo views.
 */
public interface BaseView extends PresenterView<ContextProvider> {
}
