/*
 * Screen callbacks the team-match presenter calls, from matching states to game start with JSON
 * connection data.
 */
package team.match;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

public interface TeamMatchView extends ContextProvider {

    void showMatching();

    void showMatchFailed();

    void showMatchState(int op);

    void showGameStart(String data,List<HallProtobuf.TeamPlayerShowInfo> playerList);
}
