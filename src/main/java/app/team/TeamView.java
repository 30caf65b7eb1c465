/*
 * Declares the callbacks the team presenter drives from server team pushes: match status, invite,
 * kick, error, and game start with JSON parameters and players.
 */
package app.team;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

public interface TeamView extends ContextProvider {

    void showMatchStatus(int op);

    void showTeamInvite(HallProtobuf.TeamResponse response);

    void showTeamKick(HallProtobuf.TeamResponse response);

    void showTeamError(HallProtobuf.TeamResponse response);

    void onTeamStarted(String startParam, List<HallProtobuf.TeamPlayerShowInfo> playerList);
}
