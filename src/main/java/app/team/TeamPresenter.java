/*
 * Adds init and a team-match request to the PresenterView contract for TeamView.
 */
package app.team;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface TeamPresenter extends PresenterView<ContextProvider> {
    /**
     * 初始化
     */
    void init();

    void requestTeamMatch(boolean propMode,String mode,int pay,int gameId);

}
