/*
 * Lists the callbacks a matchmaking screen implements. MatchPresenterImpl calls them from socket
 * reply handlers, always after checking that the view is still attached.
 */
package app.match;

import com.norrira.protobuf.HallProtobuf;

import app.mvp.ContextProvider;

public interface MatchView extends ContextProvider {
    void onMatchSearching();
    void onMatchTimeout();
    void onMatchCancelled();
    void onMatchCancelFailed();
    void onMatchInfoReceived(HallProtobuf.MatchGameInfoResponse matchGameInfoResponse);
    void onMatchStarted();
    void onMatchError(int errorCode);
    void onSocketInfoReceived(String socketInfo);
}
