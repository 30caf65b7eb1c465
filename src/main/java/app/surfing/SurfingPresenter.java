/*
 * Presenter contract for a keyword search: call init, then loadSurfing with the search type, page
 * size and keyword.
 */
package app.surfing;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface SurfingPresenter extends PresenterView<ContextProvider> {

    void init();

    void loadSurfing(int searchType, int pageSize, String keyword);
}
