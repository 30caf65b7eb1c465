/*
 * Holds a list of per-game, per-pay experience entries in the shared DataCache under one key and
 * looks up the experience for a given game and pay. saveExpConfig must have stored a non-empty
 * list before getExp can return anything but 0.
 */
package app.game.util;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.state.DataCache;

import tracking.CollectionUtils2;

public class ExpConfigCache {
    public static void saveExpConfig(List<HallProtobuf.GameCurrencyExpShow> expConfigInfo) {
        if (CollectionUtils2.isEmpty(expConfigInfo)) {
            DataCache.getInstance().put("model_exp_config_info", null);
        } else {
            DataCache.getInstance().put("model_exp_config_info", expConfigInfo);
        }
    }

    /**
     * Scans the stored list and returns the experience of the first entry matching both game id
     * and pay. It returns 0 when nothing was saved, an empty list was saved, or no entry matches.
     */
    public static int getExp(int gameId, int gamePay) {
        List<HallProtobuf.GameCurrencyExpShow> expConfigInfo = (List<HallProtobuf.GameCurrencyExpShow>) DataCache.getInstance().get("model_exp_config_info");
        if (CollectionUtils2.isNotEmpty(expConfigInfo)) {
            for (HallProtobuf.GameCurrencyExpShow gameCurrencyExpShow : expConfigInfo) {
                if (gameCurrencyExpShow.getGameId() == gameId && gameCurrencyExpShow.getGamePay() == gamePay) {
                    return gameCurrencyExpShow.getExp();
                }
            }
        }
        return 0;
    }
}
