/*
 * Callbacks that SingleMatchingPresenterImpl calls on its attached view: match start with the JSON
 * connection string and players, status codes 0 and 4, cancellation, matching info and error
 * responses.
 */
package app.team.single;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

public interface SingleMatchingView extends ContextProvider {
    void showMatchStart(String info, List<HallProtobuf.TeamPlayerShowInfo> showinfos);

    void showTeamStatus(int status);

    void showResponseError(HallProtobuf.TeamResponse response);

    void showTeamMatchingInfo(HallProtobuf.TeamResponse response);

    void showTeamCancelled(HallProtobuf.TeamResponse data);
}
