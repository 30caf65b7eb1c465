/*
 * View contract a presenter drives: initialize, toggle visibility, destroy.
 */
package app.assetdownload;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface MatchView extends PresenterView<ContextProvider> {
    void init();
    void setVisible(boolean visible);
    @Override
    void destroy();
}
