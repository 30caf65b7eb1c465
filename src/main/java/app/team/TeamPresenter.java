/*
 * Adds init and a team-match request to the MvpPresenter contract for TeamView.
 */
package app.team;

import mvp.MvpPresenter;

public interface TeamPresenter extends MvpPresenter<TeamView> {
    /**
     * 初始化
     */
    void init();

    void requestTeamMatch(boolean propMode,String mode,int pay,int gameId);

}
