/*
 * Callbacks the match presenter uses to report server outcomes: cancel results, private room and
 * match info, and join, invite, match and start errors, plus insufficient gold. Two of them may
 * throw JSONException.
 */
package match.presenter;

import com.norrira.protobuf.HallProtobuf;

import app.mvp.ContextProvider;

import org.json.JSONException;

public interface MatchView extends ContextProvider {
    void showCancelResult(int result, String msg, boolean isPrivate);

    void showPrivateRoomInfo(String socketServerInfo) throws JSONException;

    void showPrivateMatchInfo(HallProtobuf.MatchGameInfoResponse pro) throws JSONException;

    void showJoinError(String msg);

    void showInviteFailed();

    void showMatchError(int code, String msg);

    void showInsufficientGold(int code);

    void showStartError(int result, String msg);
}
