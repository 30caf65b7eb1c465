package cart;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * Presenter of the cart page; the page asks it for nothing beyond the presenter lifecycle.
 */
public interface CartPresenter extends PresenterView<ContextProvider> {
}
