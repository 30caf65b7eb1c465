/*
 * Contract for a view that shows matching start, game start with connection string and players, an
 * op error, and cancellation.
 */
package app.team3;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

public interface TeamMatchingView extends ContextProvider {
    void showTeamMatchStart();

    void showTeamStart(String s, List<HallProtobuf.TeamPlayerShowInfo> playerList);

    void showTeamError(int op);

    void showTeamCancelled();
}
