/*
 * Callbacks that the team-room presenter uses on its attached view: a failure message and the
 * created or joined team response.
 */
package app.team2;

import com.norrira.protobuf.HallProtobuf;

import app.mvp.ContextProvider;

public interface TeamRoomView extends ContextProvider {

    void showError(String errorStr);

    void onTeamCreated(HallProtobuf.TeamResponse teamResponse);
    void onTeamJoined(HallProtobuf.TeamResponse teamResponse);

}
