/*
 * Presenter contract whose loadState requests the collect entrance state.
 */
package events.collect;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface CollectPresenter extends PresenterView<ContextProvider> {
    void loadState();
}
