/*
 * Presenter contract with Object as its view type, adding no members.
 */
package app.events.common;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface BasePresenter extends PresenterView<ContextProvider> {
}
