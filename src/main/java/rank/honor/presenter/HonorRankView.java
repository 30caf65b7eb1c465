/*
 * Declares a presenter attached to a CelebrityRankView with tab, visibility and empty-state
 * control.
 */
package rank.honor.presenter;

import app.mvp.PresenterView;

public interface HonorRankView extends PresenterView<CelebrityRankView> {
    void setRankTab(int tab);

    void setSelfVisible(boolean visible);

    void setTopVisible(boolean visible);

    void showEmptyView();

    void hideEmptyView();
}
