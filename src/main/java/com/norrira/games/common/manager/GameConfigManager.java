/*
 * Holds the game hall's per-game configuration: a map of GameInfo entries (web game URL and
 * royalty) built at construction, a static cache of bet ladders stored in preferences under
 * "suggest_money_new", and the rank payout split in coinPercentConfig. The constructor seeds
 * royalties from the saved bets list or falls back to 5, and requestBetsConfig later overwrites
 * both the map entries and the cache, saving it for the next start. The bet helpers read through
 * getBetsInfoList, which loads the cache lazily. requestCoinPercentConfig refreshes the payout
 * split at most once every 30 minutes, and calculatePayout takes a percentage cut from a pot.
 */
package com.norrira.games.common.manager;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.BetsGameInfo;
import com.norrira.games.common.entity.CoinPercentConfig;
import com.norrira.games.common.entity.MoneyBetInfo;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.AppConfig2;

import app.util2.JsonUtils;
import util.Logger;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import tracking.ApiClient;
import tracking.CollectionUtils2;

import app.session.UserManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameConfigManager {

    /**
     * Static cache shared by all callers. While it is null or empty, getBetsInfoList and
     * loadBetsGameList read the preferences again on every call until they get a non-empty list.
     */
    public static List<BetsGameInfo> betsGameList;
    public static final String gameUrl;
    static {
        if (!AppConfig2.isDebug && !AppConfig2.isFat) {
            gameUrl = "http://stand.alone.version/index.html";
        } else {
            String host = "";
            boolean isOnlineTest = TextUtils.isEmpty(host);
            gameUrl = "https://halldev.example/ludo_domino/newVer/index.html";
        }
    }
    /**
     * Holds one entry per game type; putGameInfo replaces an existing entry of the same type
     * rather than merging fields into it.
     */
    public Map<GameTypeConstant.GameType, GameInfo> gameInfos = new HashMap<>();
    /**
     * Stamped on every SUCCESS bets reply, even one with an empty list; nothing in this class
     * reads it.
     */
    public long lastBetsUpdateTime;
    /**
     * Starts at 0, so the first requestCoinPercentConfig call always goes out; it is the base of
     * the 30-minute throttle.
     */
    public long lastPercentUpdateTime;
    public CoinPercentConfig coinPercentConfig;

    /**
     * Holder class, so the singleton is built on the first getInstance call, when the JVM
     * initializes the holder; class initialization then yields one instance across threads.
     */
    public static class InstanceHolder {
        public static final GameConfigManager INSTANCE = new GameConfigManager();
    }

    public static GameConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Runs once for the singleton. Here getBetsGameById can only see the persisted list, so
     * royalties reflect the last saved server config, or 5 when nothing was saved or the saved
     * royalty is zero or negative.
     */
    public GameConfigManager() {
        GameInfo ludo = new GameInfo();
        ludo.setType(GameTypeConstant.GameType.LUDO);
        ludo.setGameUrl(gameUrl);
        BetsGameInfo betsInfoLudo = getBetsGameById(GameTypeConstant.GameType.LUDO.getId());
        if (betsInfoLudo != null && betsInfoLudo.royalty > 0) {
            ludo.setRoyalty(betsInfoLudo.royalty);
        } else {
            ludo.setRoyalty(5);
        }
        putGameInfo(ludo);

        GameInfo snake = new GameInfo();
        snake.setType(GameTypeConstant.GameType.SNAKE);
        snake.setGameUrl(gameUrl);
        BetsGameInfo betsInfoSnake = getBetsGameById(GameTypeConstant.GameType.SNAKE.getId());
        if (betsInfoSnake != null && betsInfoSnake.royalty > 0) {
            snake.setRoyalty(betsInfoSnake.royalty);
        } else {
            snake.setRoyalty(5);
        }
        putGameInfo(snake);

        // Sheep gets only its type, so its URL and royalty keep whatever GameInfo defaults to, and
        // requestBetsConfig never rebuilds this entry.
        GameInfo sheep = new GameInfo();
        sheep.setType(GameTypeConstant.GameType.SHEEP);
        putGameInfo(sheep);

        GameInfo domino = new GameInfo();
        domino.setGameUrl(gameUrl);
        BetsGameInfo betsInfo = getBetsGameById(GameTypeConstant.GameType.DOMINO.getId());
        if (betsInfo != null && betsInfo.royalty > 0) {
            domino.setRoyalty(betsInfo.royalty);
        } else {
            domino.setRoyalty(5);
        }
        domino.setType(GameTypeConstant.GameType.DOMINO);
        putGameInfo(domino);

        GameInfo jackaroo = new GameInfo();
        jackaroo.setType(GameTypeConstant.GameType.JACKAROO);
        jackaroo.setGameUrl(gameUrl);
        BetsGameInfo betsInfoJackaroo = getBetsGameById(GameTypeConstant.GameType.JACKAROO.getId());
        if (betsInfoJackaroo != null && betsInfoJackaroo.royalty > 0){
            jackaroo.setRoyalty(betsInfoJackaroo.royalty);
        } else {
            jackaroo.setRoyalty(5);
        }
        putGameInfo(jackaroo);

        GameInfo carrom = new GameInfo();
        carrom.setType(GameTypeConstant.GameType.CARROM);
        carrom.setGameUrl(gameUrl);
        BetsGameInfo betsInfoCarrom = getBetsGameById(GameTypeConstant.GameType.CARROM.getId());
        if (betsInfoCarrom != null && betsInfoCarrom.royalty > 0){
            carrom.setRoyalty(betsInfoCarrom.royalty);
        } else {
            carrom.setRoyalty(5);
        }
        putGameInfo(carrom);

        // default rank payout split, replaced once the server config arrives
        coinPercentConfig = JsonUtils.fromJson("{\"data\":[{\"rankNum\":4,\"rankPercent\":0},{\"rankNum\":3,\"rankPercent\":0},{\"rankNum\":2,\"rankPercent\":25},{\"rankNum\":1,\"rankPercent\":75}],\"resultCode\":200,\"resultMsg\":\"\"}", CoinPercentConfig.class);
    }

    /**
     * Returns the first amount of the ladder that belongs to the mode, and several modes share a
     * ladder: JACKAROO_BASIC and CARROM_BASIC read classicMoneys, and JACKAROO_1V1 reads
     * masterMoneys. With no list, an unknown mode or an empty ladder it falls back to 500 for
     * Jackaroo and 2000 for every other game.
     */
    public static int getDefaultBetMoney(int gameId, int ludoMode, int privateType) {
        List<BetsGameInfo.BetsPrivateInfo.BetsInfo> list = getBetsInfoList(gameId, privateType);
        if (CollectionUtils2.isNotEmpty(list)) {
            MoneyBetInfo info = MoneyBetInfo.getMoneyBetInfo(gameId, list, privateType);
            if (ludoMode == GameTypeConstant.LudoMode.CLASSIC.getId()) {
                if (info.classicMoneys != null && info.classicMoneys.length > 0) {
                    return info.classicMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.MASTER.getId()) {
                if (info.masterMoneys != null && info.masterMoneys.length > 0) {
                    return info.masterMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.QUICK.getId()) {
                if (info.quickMoneys != null && info.quickMoneys.length > 0) {
                    return info.quickMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.ARROW.getId()) {
                if (info.arrowMoneys != null && info.arrowMoneys.length > 0) {
                    return info.arrowMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.JACKAROO_BASIC.getId()) {
                if (info.classicMoneys != null && info.classicMoneys.length > 0) {
                    return info.classicMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getId()) {
                if (info.quickMoneys != null && info.quickMoneys.length > 0) {
                    return info.quickMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId()) {
                if (info.complexMoneys != null && info.complexMoneys.length > 0) {
                    return info.complexMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getId()) {
                if (info.complexQuickMoneys != null && info.complexQuickMoneys.length > 0) {
                    return info.complexQuickMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
                if (info.masterMoneys != null && info.masterMoneys.length > 0) {
                    return info.masterMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.LUCKY.getId()) {
                if (info.luckyLudoMoneys != null && info.luckyLudoMoneys.length > 0) {
                    return info.luckyLudoMoneys[0];
                }
            }
            if (ludoMode == GameTypeConstant.LudoMode.CARROM_BASIC.getId()) {
                if (info.classicMoneys != null && info.classicMoneys.length > 0) {
                    return info.classicMoneys[0];
                }
            }
        }
        if (gameId == GameTypeConstant.GameType.JACKAROO.getId()){
            return 500;
        }
        return 2000;
    }

    /**
     * Loads the static cache lazily. When loading yields nothing, the field stays null or empty
     * and null is returned, so the next call tries the preferences again.
     */
    public static List<BetsGameInfo.BetsPrivateInfo.BetsInfo> getBetsInfoList(int gameId, int privateType) {
        if (betsGameList == null) {
            betsGameList = loadBetsGameList();
        }
        if (CollectionUtils2.isNotEmpty(betsGameList)) {
            return BetsGameInfo.getBetsInfo(betsGameList, gameId, privateType);
        }
        return null;
    }

    /**
     * Returns the in-memory list when it is non-empty; otherwise it parses the JSON saved by
     * requestBetsConfig. A saved value that parses to an empty list gives null, and a parse
     * exception is logged and also gives null.
     */
    public static List<BetsGameInfo> loadBetsGameList() {
        if (betsGameList != null && !betsGameList.isEmpty()) {
            return betsGameList;
        }
        try {
            String data = (String) Sputils.getValue("suggest_money_new", "");
            Logger.d("luzhi", "推荐金额。。。" + data);
            if (!TextUtils.isEmpty(data)) {
                // Assigned before the emptiness check, so an empty parse leaves betsGameList empty
                // rather than null.
                betsGameList = JsonUtils.parseList(data, BetsGameInfo.class);
                if (CollectionUtils2.isNotEmpty(betsGameList)) {
                    return betsGameList;
                }
            }
        } catch (Exception e) {
            Logger.d("luzhi", "推荐金额获取出错。");
            e.printStackTrace();
        }
        return null;
    }

    public GameInfo getGameInfo(GameTypeConstant.GameType gameType) {
        return gameInfos.get(gameType);
    }

    /**
     * Linear scan that returns the first entry with the given id, or null when no list can be
     * loaded or no id matches.
     */
    public final BetsGameInfo getBetsGameById(int gameId) {
        List<BetsGameInfo> betsGameInfos = loadBetsGameList();
        if (CollectionUtils2.isNotEmpty(betsGameInfos)) {
            for (BetsGameInfo info : betsGameInfos) {
                if (info.gameId == gameId) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Returns the rankPercent of the first entry whose rankNum equals rank, or 0 when there is no
     * config, no data or no match. With the default split, rank 1 gives 75, rank 2 gives 25, and
     * ranks 3 and 4 give 0.
     */
    public float getRoyaltyByRank(int rank) {
        if (coinPercentConfig == null) {
            return 0;
        }
        List<CoinPercentConfig.CoinPercent> list = coinPercentConfig.getData();
        if (list != null && !list.isEmpty()) {
            for (CoinPercentConfig.CoinPercent c : list) {
                if (c.getRankNum() == rank) {
                    Logger.d("luzhi", "找到配置 " + c.getRankPercent());
                    return c.getRankPercent();
                }
            }
        }
        return 0;
    }

    public CoinPercentConfig getCoinPercentConfig() {
        return coinPercentConfig;
    }

    /**
     * Among entries of gameMode, returns the bet of the first entry whose gold range holds the
     * user's gold, or else clamps to the lowest or highest bet. Example with 100 for [0,999], 500
     * for [1000,4999] and 2000 for [5000,20000]: gold 3000 gives 500, and gold 50000 gives 2000.
     * Gold that falls in a gap between ranges, or no entry for the mode, returns 0.
     */
    public int getBetByGold(List<BetsGameInfo.BetsPrivateInfo.BetsInfo> infos, int gameMode) {
        if (CollectionUtils2.isNotEmpty(infos)) {
            long curGold = UserManager.getInstance().getGameInfo().getGold();
            BetsGameInfo.BetsPrivateInfo.BetsInfo bottomInfo = null;
            BetsGameInfo.BetsPrivateInfo.BetsInfo topInfo = null;
            for (BetsGameInfo.BetsPrivateInfo.BetsInfo info : infos) {
                if (gameMode == info.gameMode) {
                    if (curGold >= info.goldMin && curGold <= info.goldMax) {
                        return info.bet;
                    }
                    // The lowest and highest entries are picked by bet, not by gold bounds, so the
                    // clamp below assumes that higher bets carry higher gold ranges.
                    if (bottomInfo == null || info.bet < bottomInfo.bet) {
                        bottomInfo = info;
                    }
                    if (topInfo == null || info.bet > topInfo.bet) {
                        topInfo = info;
                    }
                }
            }
            if (bottomInfo != null && curGold < bottomInfo.goldMin) {
                return bottomInfo.bet;
            } else if (topInfo != null && curGold > topInfo.goldMax) {
                return topInfo.bet;
            }
        }
        return 0;
    }

    /**
     * Reads the VIP private-type ladder and returns its classicMoneys. With no VIP list or an
     * empty ladder it returns a new six-step default from 100000 to 5000000.
     */
    public int[] getVipBetMoneys(int gameId) {
        List<BetsGameInfo.BetsPrivateInfo.BetsInfo> vipList = getBetsInfoList(gameId, HallProtobuf.GamePrivateType.Private_VIPGame.getNumber());
        if (CollectionUtils2.isNotEmpty(vipList)) {
            MoneyBetInfo info = MoneyBetInfo.getMoneyBetInfo(gameId, vipList, HallProtobuf.GamePrivateType.Private_VIPGame.getNumber());
            if (info != null && info.classicMoneys != null) {
                if (info.classicMoneys != null && info.classicMoneys.length > 0) {
                    return info.classicMoneys;
                }
            }
        }
        return new int[]{
                100000,
                250000,
                500000,
                1000000,
                2000000,
                5000000
        };
    }

    /**
     * Delegates with fromPage set to false.
     */
    public void requestBetsConfig() {
        requestBetsConfig(false);
    }

    public void putGameInfo(GameInfo gameInfo) {
        gameInfos.put(gameInfo.getType(), gameInfo);
    }

    /**
     * Sends the BETS_CONFIG proto command. On a SUCCESS reply with a non-empty list, each entity
     * becomes a BetsGameInfo, and for Ludo, Domino, Snake, Jackaroo and Carrom a new GameInfo with
     * the server royalty replaces the constructor's entry. Other game ids stay in the bets list
     * but leave the map alone. A SUCCESS reply with an empty list only updates lastBetsUpdateTime,
     * and any other reply changes nothing.
     */
    public void requestBetsConfig(boolean fromPage) {
        ProtoRequest request = ProtoRequest.create(HallProtobuf.BetsConfigResponse.class)
                .request(HallProtobuf.BetsConfigRequest.class)
                .command(HallProtobuf.Command.BETS_CONFIG_VALUE)
                .param("Command", HallProtobuf.Command.BETS_CONFIG);
        request.send(new ResponseCallback<HallProtobuf.BetsConfigResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.BetsConfigResponse> response) {
                HallProtobuf.BetsConfigResponse data = response.getData();
                if (data != null && data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    lastBetsUpdateTime = System.currentTimeMillis();
                    List<HallProtobuf.BetsGameEntity> list = data.getGameBetsList();
                    if (CollectionUtils2.isNotEmpty(list)) {
                        // Reassigned in each recognized-game branch before it is used, so no value
                        // carries over into another game's GameInfo.
                        float royalty = 0;
                        List<BetsGameInfo> betsGameInfoList = new ArrayList<>();
                        for (HallProtobuf.BetsGameEntity info : list) {
                            betsGameInfoList.add(BetsGameInfo.transBetsGameInfo(info));

                            GameTypeConstant.GameType gameType = null;
                            if (info.getGameId() == HallProtobuf.GamesID.LUDO) {
                                gameType = GameTypeConstant.GameType.LUDO;
                                royalty = (float) info.getRoyalty();
                            } else if (info.getGameId() == HallProtobuf.GamesID.DOMINO) {
                                gameType = GameTypeConstant.GameType.DOMINO;
                                royalty = (float) info.getRoyalty();
                            } else if (info.getGameId() == HallProtobuf.GamesID.SNAKE) {
                                gameType = GameTypeConstant.GameType.SNAKE;
                                royalty = (float) info.getRoyalty();
                            } else if (info.getGameId() == HallProtobuf.GamesID.JACKAROO) {
                                gameType = GameTypeConstant.GameType.JACKAROO;
                                royalty = (float) info.getRoyalty();
                            } else if (info.getGameId() == HallProtobuf.GamesID.CARROM) {
                                gameType = GameTypeConstant.GameType.CARROM;
                                royalty = (float) info.getRoyalty();
                            }

                            if (gameType != null) {
                                GameInfo gameInfo = new GameInfo();
                                gameInfo.setType(gameType);
                                gameInfo.setGameUrl(gameUrl);
                                gameInfo.setRoyalty(royalty);
                                GameConfigManager.getInstance().putGameInfo(gameInfo);
                            }
                        }
                        // The in-memory cache is swapped for the whole new list and then saved
                        // under the key loadBetsGameList reads, so the next start sees it. If
                        // saving throws, the in-memory list has already been replaced.
                        try {
                            betsGameList = betsGameInfoList;
                            Sputils.putEncodedApply("suggest_money_new", JsonUtils.toJson(betsGameInfoList));
                        } catch (Exception e) {
                            Logger.log("推荐金额刷新出错。。。。");
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Skips the request when the last reply arrived within 30 minutes (1000*30*60 = 1,800,000 ms).
     * Because of Math.abs, it also skips when the clock has moved back by less than that.
     */
    public void requestCoinPercentConfig() {
        if (Math.abs(System.currentTimeMillis() - lastPercentUpdateTime) < 1000*30*60) {
            return;
        }
        ApiClient.createService(Address.class).
                settlementPercentInfo().enqueue(new Callback<CoinPercentConfig>() {
            @Override
            public void onResponse(Call<CoinPercentConfig> call, Response<CoinPercentConfig> response) {
                // Stamped before the body is checked, so a null or empty reply also blocks further
                // requests for 30 minutes while the default split is in use.
                lastPercentUpdateTime = System.currentTimeMillis();
                coinPercentConfig = response.body();
                if (coinPercentConfig == null
                        || coinPercentConfig.getData() == null
                        || coinPercentConfig.getData().isEmpty()) {
                    // Same default split as the constructor: ranks 1 and 2 get 75 and 25, and
                    // ranks 3 and 4 get 0.
                    coinPercentConfig = JsonUtils.fromJson("{\"data\":[{\"rankNum\":4,\"rankPercent\":0},{\"rankNum\":3,\"rankPercent\":0},{\"rankNum\":2,\"rankPercent\":25},{\"rankNum\":1,\"rankPercent\":75}],\"resultCode\":200,\"resultMsg\":\"\"}", CoinPercentConfig.class);
                } else {
                    Logger.d("luzhi", "抽水配置返回");
                }
            }

            // A failure leaves the timestamp unchanged, so the next call retries, and the previous
            // config stays in place.
            @Override
            public void onFailure(Call<CoinPercentConfig> call, Throwable t) {

            }
        });
    }

    /**
     * Multiplies the pot bet*num by the share left after a percent cut, computed in float and
     * truncated toward zero. Example: bet 2000, num 4 and percent 5 give 8000 * 0.95 = 7600.
     */
    public static long calculatePayout(long bet, int num, float percent) {
        return (long) (bet * num * ((100 - percent) / 100));
    }
}
