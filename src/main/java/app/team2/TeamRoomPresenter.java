/*
 * Declares the two team-room socket calls a presenter offers on top of PresenterView, each
 * returning a request task id.
 */
package app.team2;

import com.norrira.protobuf.HallProtobuf;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface TeamRoomPresenter extends PresenterView<ContextProvider> {

    int createTeamRoom(int idx, int gameId, int gamePay, HallProtobuf.GameType gameType, boolean isPropGame);

    int joinTeamRoom(int gameId, String teamCode, int idx);

}
