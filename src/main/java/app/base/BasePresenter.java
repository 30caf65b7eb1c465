/*
 * Declares the presenter contract for a ContextProvider view and adds no methods to PresenterView.
 */
package app.base;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface BasePresenter extends PresenterView<ContextProvider> {
}
