/*
 * Contract for a view that takes match info or a private-match reply, a logo resource, can reset,
 * and exposes its players.
 */
package match.model;

import com.norrira.games.battle.data.MatchInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

public interface MatchDataView {
    void setMatchInfo(MatchInfo matchInfo);
    void handleMatchInfo(HallProtobuf.MatchGameInfoResponse pro);
    void setMatchLogo(int resource);
    void resetMatch();
    List<Player> getPlayerList();
}
