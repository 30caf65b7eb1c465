/*
 * Holds a game's entry-bet tiers grouped by private type, built from a hall protobuf message and
 * queried per game and type. transBetsGameInfo copies each BetsPrivateEntity into a
 * BetsPrivateInfo and each BetsEntity into a BetsInfo, keeping the protobuf order. getBetsInfo
 * picks one group's tier list from a list of such objects and sorts it by bet in place, so the
 * BetsPrivateInfo it came from stays reordered afterwards.
 */
package com.norrira.games.common.entity;

import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tracking.CollectionUtils2;

public class BetsGameInfo {

    public int gameId;
    public float royalty;
    public List<BetsPrivateInfo> betsPrivateInfo = new ArrayList<>();

    /**
     * 获取 入场金额限制
     */
    public static List<BetsPrivateInfo.BetsInfo> getBetsInfo(List<BetsGameInfo> betsGameInfoList, int gameId, int privateType) {

        // Stays null when no entry matches both gameId and privateType, and null is then what the
        // caller gets back.
        List<BetsPrivateInfo.BetsInfo> betsInfoList = null;
        for (BetsGameInfo betsGameInfo : betsGameInfoList) {

            if (betsGameInfo.gameId == gameId && CollectionUtils2.isNotEmpty(betsGameInfo.betsPrivateInfo)) {

                for (BetsPrivateInfo betsPrivateInfo : betsGameInfo.betsPrivateInfo) {

                    // There is no break, so if several groups match, within one game or across
                    // several entries with the same gameId, the last one scanned wins.
                    if (betsPrivateInfo.privateType == privateType) {
                        betsInfoList = betsPrivateInfo.betsInfo;
                    }
                }
            }
        }
        // An empty matched list skips sorting and is returned as is. Sorting ascends by bet, e.g.
        // bets 500, 100, 200 become 100, 200, 500; equal bets compare as 0 and keep their order.
        if (CollectionUtils2.isNotEmpty(betsInfoList)) {

            Collections.sort(betsInfoList, new Comparator<BetsPrivateInfo.BetsInfo>() {
                @Override
                public int compare(BetsPrivateInfo.BetsInfo i, BetsPrivateInfo.BetsInfo t1) {

                    if (i.bet > t1.bet) {
                        return 1;
                    } else if (i.bet < t1.bet) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
        return betsInfoList;
    }

    public static class BetsPrivateInfo {
        public int privateType;
        public List<BetsInfo> betsInfo = new ArrayList<>();

        public static class BetsInfo {

            public int gameMode;
            public int bet;
            public long goldMin;
            public long goldMax;
        }
    }

    public static BetsGameInfo transBetsGameInfo(HallProtobuf.BetsGameEntity from) {

        BetsGameInfo betsGameInfo = new BetsGameInfo();
        // gameId comes from the protobuf enum's number, and royalty is narrowed to float.
        betsGameInfo.gameId = from.getGameId().getNumber();
        betsGameInfo.royalty = (float) from.getRoyalty();
        for (HallProtobuf.BetsPrivateEntity bpe : from.getPrivateBetsList()) {
            BetsPrivateInfo betsPrivateInfo = new BetsPrivateInfo();
            betsPrivateInfo.privateType = bpe.getPrivateType();
            List<BetsPrivateInfo.BetsInfo> betsInfos = betsPrivateInfo.betsInfo;
            for (HallProtobuf.BetsEntity bet : bpe.getEntityList()) {

                BetsPrivateInfo.BetsInfo betsInfo = new BetsPrivateInfo.BetsInfo();
                betsInfo.gameMode = bet.getGameMode();
                betsInfo.bet = bet.getBet();
                betsInfo.goldMin = bet.getGoldMin();
                betsInfo.goldMax = bet.getGoldMax();
                betsInfos.add(betsInfo);
            }
            betsGameInfo.betsPrivateInfo.add(betsPrivateInfo);
        }

        return betsGameInfo;
    }
}
