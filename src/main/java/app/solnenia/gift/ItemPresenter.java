/*
 * Presenter contract that forwards an item event with its view name, position and id.
 */
package app.solnenia.gift;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface ItemPresenter extends PresenterView<ContextProvider> {

    public void handleItemEvent(String viewName, int position, long id);
}
