/*
 * Keeps the current VIP room in a static field and estimates a room's prize from its bet, its seat
 * count and the game's royalty percentage read from GameConfigManager.
 */
package app.vip.room;

import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.entity.VipSeatInfo;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.List;

import app.util2.Logger2;

public class VipRoomHelper {

    public static VipRoomInfo currentRoom;

    public static VipRoomInfo getCurrentRoom() {
        return currentRoom;
    }

    public static void setCurrentRoom(VipRoomInfo currentRoom) {
        VipRoomHelper.currentRoom = currentRoom;
    }

    public static long calculatePrize(VipRoomInfo roomInfo) {
        if (roomInfo == null) return 0;
        // Status 1 yields no prize, and so do a null room and a missing or empty seat list.
        if (roomInfo.getRoomStatus() == 1) return 0;
        List<VipSeatInfo> seatInfoList = roomInfo.getSeatInfoList();
        if (seatInfoList == null || seatInfoList.isEmpty()) return 0;
        float rankRatio = 1f;
        int playerCount = seatInfoList.size();
        if (roomInfo.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
            long totalBet = roomInfo.getRoomBet() * seatInfoList.size();
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.DOMINO);
            // Domino takes the royalty percent off the pool: a bet of 100 with 4 seats gives 400,
            // and a royalty of 10 leaves 400 - 40 = 360.
            return (long) (totalBet - gameInfo.getRoyalty() * (float) totalBet / 100f);
        } else if (roomInfo.getGameId() == GameTypeConstant.GameType.JACKAROO.getId()) {
            // With more than three players the net pool is halved: a bet of 100, 4 seats and a
            // royalty of 10 give (400 - 40) * 0.5 = 180.
            if (playerCount > 3 ){
                rankRatio = 50 / 100f;
            }
            long totalBet = roomInfo.getRoomBet() * seatInfoList.size();
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.JACKAROO);
            Logger2.info("luzhi", "gameInfo 抽水 " + gameInfo.getRoyalty()+"  "+rankRatio);
            return (long) ((totalBet - (gameInfo.getRoyalty()/100f) * totalBet) * rankRatio);
        } else {
            if (playerCount > 3)
            rankRatio = GameConfigManager.getInstance().getRoyaltyByRank(1) / 100f;
            long totalBet = roomInfo.getRoomBet() * seatInfoList.size();
            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.LUDO);
            Logger2.info("luzhi", "gameInfo 抽水 " + gameInfo.getRoyalty()+"  "+rankRatio);
            return (long) (totalBet*rankRatio - (gameInfo.getRoyalty()/100f) * totalBet);
        }
    }
}
