/*
 * Callbacks the presenter invokes on its attached view: paired room data once both responses are
 * in, error text with its code, and no-money, dismissed and failed-replay outcomes.
 */
package privateroom;

import com.norrira.protobuf.HallProtobuf.MatchGameInfoResponse;
import com.norrira.protobuf.HallProtobuf.PrivateMatchGameResponse;

import org.json.JSONException;

import app.mvp.ContextProvider;

public interface PrivateRoomView extends ContextProvider {
    void showPrivateRoom(PrivateMatchGameResponse response, MatchGameInfoResponse matchGameInfoResponse) throws JSONException;
    void showError(int errorCode, String msg);
    void onNoMoney(int errorCode);
    void onBackGameDismiss(int errorCode);
    void onPlayAgainFailed(int errorCode);
}
