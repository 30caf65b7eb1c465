package app.assetdownload;

import app.mvp.PresenterView;

/**
 * View side of the match screen, driven through a MatchViewListener.
 */
public interface MatchView extends PresenterView<MatchViewListener> {
    void init();
    void setVisible(boolean visible);
    @Override
    void destroy();
}
