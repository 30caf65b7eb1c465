/*
 * Sorts a game's bet entries into per-mode arrays of bet amounts. getMoneyBetInfo puts each
 * entry's bet into a temporary list chosen by its gameMode. The rules for choosing a list depend
 * first on the private-room type and then on whether the game is JACKAROO. getItemMoney then turns
 * each filled list into an int array. A bucket left empty leaves its array field null, so callers
 * must check each field for null before using it.
 */
package com.norrira.games.common.entity;

import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import tracking.CollectionUtils2;

/**
 * 每个游戏的下注金额
 */
public class MoneyBetInfo {

    /**
     * Public and null by default. When filled, each array holds bet amounts in the order they
     * appeared in the input list, duplicates included.
     */
    public int[] classicMoneys       = null;
    public int[] masterMoneys        = null;
    public int[] quickMoneys         = null;
    public int[] arrowMoneys         = null;
    public int[] complexMoneys        = null;
    public int[] complexQuickMoneys         = null;
    public int[] fightMoneys         = null;
    public int[] nightMoneys         = null;
    public int[] jungleMoneys        = null;
    public int[] luckyLudoMoneys     = null;

    /**
     * Copies the list into a new int array of the same size, in iteration order. A null element
     * would throw NullPointerException when it is unboxed.
     */
    private static int[] getItemMoney(List<Integer> moneyList){
        int[] moneys = new int[moneyList.size()];

        int index = 0;
        for (Integer integer : moneyList){
            moneys[index] = integer;
            index++;
        }
        return moneys;
    }

    /**
     * type selects the bucketing rules: the jungle and duel private types each collect only one
     * mode, any other type sorts by gameMode, and gameType matters only in that last case. Entries
     * whose mode matches no branch are dropped. Example: type Private_Jungle with bets
     * (JUNGLE,100), (NORMAL,50), (JUNGLE,200) gives classicMoneys {100, 200} and every other field
     * null.
     */
    public static MoneyBetInfo getMoneyBetInfo(int gameType, List<BetsGameInfo.BetsPrivateInfo.BetsInfo> betsInfoList, int type) {

        MoneyBetInfo info = new MoneyBetInfo();
        List<Integer> list_classicMoneys    = null;
        List<Integer> list_masterMoneys     = null;
        List<Integer> list_quickMoneys      = null;
        List<Integer> list_arrowMoneys      = null;
        List<Integer> list_fightMoneys      = null;
        List<Integer> list_jungleMoneys     = null;
        List<Integer> list_nightMoneys      = null;
        List<Integer> list_luckyLudoMoneys  = null;

        List<Integer> list_complexMoneys    = null;
        List<Integer> list_complexQuickMoneys  = null;



        // When isNotEmpty rejects the input, the new MoneyBetInfo is returned with every array
        // still null.
        if (CollectionUtils2.isNotEmpty(betsInfoList)) {
            // All ten lists are created up front even though a branch fills only some of them. The
            // ones left empty are skipped by the checks at the end.
            list_classicMoneys      = new ArrayList<>();
            list_masterMoneys       = new ArrayList<>();
            list_quickMoneys        = new ArrayList<>();
            list_arrowMoneys        = new ArrayList<>();
            list_fightMoneys        = new ArrayList<>();
            list_jungleMoneys       = new ArrayList<>();
            list_nightMoneys        = new ArrayList<>();
            list_luckyLudoMoneys    = new ArrayList<>();
            list_complexMoneys      = new ArrayList<>();
            list_complexQuickMoneys  = new ArrayList<>();

            // Jungle private rooms put JUNGLE bets into classicMoneys, not jungleMoneys, so
            // callers must read classicMoneys for this type.
            if (type == HallProtobuf.GamePrivateType.Private_Jungle.getNumber()) {
                for (BetsGameInfo.BetsPrivateInfo.BetsInfo betsInfo : betsInfoList) {
                    if (betsInfo.gameMode == HallProtobuf.GameType.JUNGLE.getNumber()) {
                        list_classicMoneys.add(betsInfo.bet);
                    }
                }
            } else if (type == HallProtobuf.GamePrivateType.Private_DuelMode.getNumber()) {
                for (BetsGameInfo.BetsPrivateInfo.BetsInfo betsInfo : betsInfoList) {
                    // Here DUEL bets also go into classicMoneys, whereas the general branch below
                    // sends DUEL bets to fightMoneys.
                    if (betsInfo.gameMode == HallProtobuf.GameType.DUEL.getNumber()) {
                        list_classicMoneys.add(betsInfo.bet);
                    }
                }
            } else {
                for (BetsGameInfo.BetsPrivateInfo.BetsInfo betsInfo : betsInfoList) {
                    // This is tested for each entry, but its value does not change during the
                    // call, so either every entry follows the JACKAROO mapping or every entry
                    // follows the standard one.
                    if (gameType == GameTypeConstant.GameType.JACKAROO.getId()) {
                        if (betsInfo.gameMode == HallProtobuf.GameType.JACKAROO_BASIC.getNumber()) {
                            list_classicMoneys.add(betsInfo.bet);

                        }
                        else if (betsInfo.gameMode == HallProtobuf.GameType.JACKAROO_BASIC_QUICK.getNumber()) {
                            list_quickMoneys.add(betsInfo.bet);

                        }
                        else if (betsInfo.gameMode == HallProtobuf.GameType.JACKAROO_COMPLEX.getNumber()) {
                            list_complexMoneys.add(betsInfo.bet);
                        }
                        else if (betsInfo.gameMode == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK.getNumber()) {
                            list_complexQuickMoneys.add(betsInfo.bet);
                        }
                        else if (betsInfo.gameMode == HallProtobuf.GameType.JACKAROO_COMPLEX_ONE_VS_ONE.getNumber()) {
                            // The complex one-vs-one mode is stored in masterMoneys, since this
                            // mapping has no separate field for it.
                            list_masterMoneys.add(betsInfo.bet);
                        }
                    } else {
                        // Standard modes map one to one: NORMAL to classic, MASTER to master,
                        // QUICK to quick, ARROW to arrow, DUEL to fight, JUNGLE to jungle, NIGHT
                        // to night and LUCKY to luckyLudo.
                        if (betsInfo.gameMode == HallProtobuf.GameType.NORMAL.getNumber()) {
                            list_classicMoneys.add(betsInfo.bet);
                        } else if (betsInfo.gameMode == HallProtobuf.GameType.MASTER.getNumber()) {
                            list_masterMoneys.add(betsInfo.bet);
                        } else if (betsInfo.gameMode == HallProtobuf.GameType.QUICK.getNumber()) {
                            list_quickMoneys.add(betsInfo.bet);
                        } else if (betsInfo.gameMode == HallProtobuf.GameType.ARROW.getNumber()) {
                            list_arrowMoneys.add(betsInfo.bet);
                        } else if (betsInfo.gameMode == HallProtobuf.GameType.DUEL.getNumber()) {
                            list_fightMoneys.add(betsInfo.bet);
                        } else if (betsInfo.gameMode == HallProtobuf.GameType.JUNGLE.getNumber()) {
                            list_jungleMoneys.add(betsInfo.bet);
                        } else if (betsInfo.gameMode == HallProtobuf.GameType.NIGHT.getNumber()) {
                            list_nightMoneys.add(betsInfo.bet);
                        } else if (betsInfo.gameMode == HallProtobuf.GameType.LUCKY.getNumber()) {
                            list_luckyLudoMoneys.add(betsInfo.bet);
                        }
                    }
                }
            }

            // Only filled buckets are converted; the others keep their null default rather than
            // becoming empty arrays.
            if (CollectionUtils2.isNotEmpty(list_classicMoneys)) {
                info.classicMoneys = getItemMoney(list_classicMoneys);
            }
            if (CollectionUtils2.isNotEmpty(list_masterMoneys)) {
                info.masterMoneys = getItemMoney(list_masterMoneys);
            }
            if (CollectionUtils2.isNotEmpty(list_quickMoneys)) {
                info.quickMoneys = getItemMoney(list_quickMoneys);
            }
            if (CollectionUtils2.isNotEmpty(list_arrowMoneys)) {
                info.arrowMoneys = getItemMoney(list_arrowMoneys);
            }
            if (CollectionUtils2.isNotEmpty(list_fightMoneys)) {
                info.fightMoneys = getItemMoney(list_fightMoneys);
            }
            if (CollectionUtils2.isNotEmpty(list_jungleMoneys)) {
                info.jungleMoneys = getItemMoney(list_jungleMoneys);
            }
            if (CollectionUtils2.isNotEmpty(list_nightMoneys)) {
                info.nightMoneys = getItemMoney(list_nightMoneys);
            }
            if (CollectionUtils2.isNotEmpty(list_luckyLudoMoneys)) {
                info.luckyLudoMoneys = getItemMoney(list_luckyLudoMoneys);
            }
            if (CollectionUtils2.isNotEmpty(list_complexMoneys)) {
                info.complexMoneys = getItemMoney(list_complexMoneys);
            }
            if (CollectionUtils2.isNotEmpty(list_complexQuickMoneys)) {
                info.complexQuickMoneys = getItemMoney(list_complexQuickMoneys);
            }
        }

        return info;
    }

}
