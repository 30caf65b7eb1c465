/*
 * Keeps the server's per-game currency experience table in the shared DataCache under one key,
 * storing null for an empty or missing list, and looks up the experience for a game id and stake
 * by scanning that list.
 */
package app.battle.team;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.state.DataCache;

import tracking.CollectionUtils2;

public class ExpConfigCache {

    public static void cacheExpConfig(List<HallProtobuf.GameCurrencyExpShow> gameCurrencyExpShowList) {
        if (CollectionUtils2.isEmpty(gameCurrencyExpShowList)) {
            DataCache.getInstance().put("model_exp_config_info", null);
        } else {
            DataCache.getInstance().put("model_exp_config_info", gameCurrencyExpShowList);
        }
    }

    /**
     * Returns the exp of the first entry whose gameId and gamePay both match, else 0, and 0 when
     * nothing is cached; e.g. entries (1, 100, exp 5) and (1, 200, exp 9) give 9 for (1, 200) and
     * 0 for (2, 100).
     */
    public static int getExpByGame(int gameId, int gamePay) {
        List<HallProtobuf.GameCurrencyExpShow> gameCurrencyExpShowList = (List<HallProtobuf.GameCurrencyExpShow>) DataCache.getInstance().get("model_exp_config_info");
        if (CollectionUtils2.isNotEmpty(gameCurrencyExpShowList)) {
            for (HallProtobuf.GameCurrencyExpShow gameCurrencyExpShow : gameCurrencyExpShowList) {
                int gameId1 = gameCurrencyExpShow.getGameId();
                int gamePay1 = gameCurrencyExpShow.getGamePay();
                if (gameId1 == gameId && gamePay1 == gamePay) {
                    return gameCurrencyExpShow.getExp();
                }
            }
        }
        return 0;
    }
}
