/*
 * Presenter actions: init, then fetch progress, open or upgrade the box.
 */
package app.velratec;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface ArrivePresenter extends PresenterView<ContextProvider> {
    void init();

    void openBox();

    void getProcess();

    void upgradeBox();
}
