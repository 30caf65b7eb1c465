package app.presenter2;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * Base presenter interface.
 */
public interface Presenter extends PresenterView<ContextProvider> {
}
