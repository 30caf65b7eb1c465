/*
 * View contract for the Jackaroo matching screen: socket readiness, showing the matched room with
 * its players, and error or cancel notices.
 */
package game.jackaroo.presenter;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

/**
 * Jackaroo 匹配界面 View 接口.
 */
public interface MatchingView extends ContextProvider {

    void onSocketReady();

    void showMatchRoom(String roomInfo, List<HallProtobuf.TeamPlayerShowInfo> playerList);

    void onMatchError(int errorCode);

    void onMatchCancel();
}
