/*
 * Callbacks that TeamGamePrePresenter calls: showGameStart gets the JSON connection string and
 * players, and the others receive team responses for ops 2 and 3, op 4, op 9 and op 1.
 */
package app.team3;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

public interface TeamGamePreView extends ContextProvider {
    void showGameStart(String s, List<HallProtobuf.TeamPlayerShowInfo> playerList);

    void showTeamUpdate(HallProtobuf.TeamResponse teamResponse);

    void showTeamStatus(HallProtobuf.TeamResponse teamResponse);

    void showTeamLeft(HallProtobuf.TeamResponse teamResponse);

    void showTeamMatching(HallProtobuf.TeamResponse teamResponse);
}
