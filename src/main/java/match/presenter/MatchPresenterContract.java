/*
 * Presenter contract for the match screen. init registers the reply listeners, and the action
 * methods send join, private start, cancel and invite requests, with the int-returning ones giving
 * back request ids.
 */
package match.presenter;

import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import app.mvp.PresenterView;

public interface MatchPresenterContract extends PresenterView<MatchView> {
    void init();

    int joinGame(int gameId, int idx, int toId);

    int startGarreVo(int idx);

    int cancelMatch(int idx, int gameId, int gamePay, int playerNum);

    void inviteToGame(Player player, String msg, long roomId, int gamePay, int gameId, HallProtobuf.GameType gameType, HallProtobuf.GameGroup gameGroup);
}
