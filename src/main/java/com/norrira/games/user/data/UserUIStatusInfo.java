/*
 * Tracks which red-dot indicators the UI should show. processRedDotMap turns a map of string keys
 * to integer flags into a SparseBooleanArray keyed by fixed int codes, then swaps it in whole. The
 * isShow queries look up one or more codes and return true if any of them is set.
 */
package com.norrira.games.user.data;

import android.util.SparseBooleanArray;

import java.util.Map;

public class UserUIStatusInfo {
    /**
     * Replaced by processRedDotMap and never mutated in place; volatile publishes each new map to
     * querying threads. It starts empty, so every query is false before the first update.
     */
    private volatile SparseBooleanArray mRedDotMap = new SparseBooleanArray();



    /**
     * The map must not be null, because size() is called on it. Keys missing from the input are
     * cleared, since the old map is discarded; for example, {"RTask":1, "RSkin":0} stores 2 as
     * true and 1 as false.
     */
    public void processRedDotMap(Map<String, Integer> redDotMap) {
        SparseBooleanArray newMap = new SparseBooleanArray(redDotMap.size());

        for (Map.Entry<String, Integer> entry : redDotMap.entrySet()) {
            Integer value = entry.getValue();
            // The null check guards the unboxing in 1 == value, which would throw on null. Any
            // value other than 1 is false. Unrecognised keys all map to -1, so each one overwrites
            // the last in that slot.
            newMap.put(keyToInt(entry.getKey()), value != null?1 == value : false);
        }

        mRedDotMap = newMap;
    }

    private static int keyToInt(String key) {
        switch (key){

            case "RSkin":
                return 1;
            case "RTask":
                return 2;
            case "RSkinDomino":
                return 3;
            case "RPendantShop":
                return 4;
            case "RSurfing":
                return 5;
            case "RPastShop":
                return 6;
            case "RFriendPush":
                return 7;
            case "RJackarooClick":
                return 8;
            case "RFriendPushRed":
                return 9;
            case "RSkinJackaroo":
                return 10;
            case "RNameplateUnlock":
                return 11;
            case "RCouponCommon":
                return 12;
            case "RCouponDomino":
                return 14;
            case "RCouponLudo":
                return 13;
            case "RCouponProfileCard":
                return 17;
            case "RCouponPendant":
                return 16;
            case "RCouponJackaroo":
                return 15;
            case "RCouponEnterRoomEffect":
                return 19;
            case "RCouponRoomBackground":
                return 18;
            case "medalRedDot":
                return 1000;
            case "fragmentExchangeRedDot":
                return 1002;
            case "returnTaskRedDot":
                return 1001;
            case "fragmentExchangeDominoRedDot":
                return 1003;
            case "fragmentExchangeJackarooRedDot":
                return 1004;
            default:
                return -1;
        }
    }

    public boolean isShowMedalRedDot() {
        return showRedDot(1000);
    }

    public boolean isShowRegressionRedDot() {
        return showRedDot(1001);
    }

    public boolean isShowNameplateRedDot() {
        return showRedDot(11);
    }

    public boolean isShowJackarooSkinRedDot() {
        return showRedDot(10, 15, 1004);
    }

    public boolean isShowDominoSkinRedDot() {
        return showRedDot(3, 14, 1003);
    }

    public boolean isShowDecorRedDot() {
        return showRedDot(4, 16);
    }

    /**
     * Combines code 1 with 6 (RPastShop), 1002 (fragmentExchangeRedDot), 13 (RCouponLudo) and 12
     * (RCouponCommon).
     */
    public boolean isShowSkinRedDot() {
        return showRedDot(1, 6, 1002, 13, 12);
    }

    public boolean isShowUniqueIdRedDot() {
        return showRedDot(5);
    }

    public boolean isShowPastShopRedDot() {
        return showRedDot(6);
    }

    public boolean isShowFriendPush() {
        return showRedDot(7);
    }

    public boolean isShowjackaRooRedDot() {
        return showRedDot(8);
    }

    public boolean isShowFriendPushRedDot() {
        return showRedDot(9);
    }

    public boolean isShowDominoFragmentExchangeRedDot() {
        return showRedDot(1003);
    }

    public boolean isShowJackarooFragmentExchangeRedDot() {
        return showRedDot(1004);
    }

    public boolean isShowLudoFragmentExchangeRedDot() {
        return showRedDot(1002);
    }

    public boolean isShowAnyFragmentExchangeRedDot() {
        return showRedDot(1002, 1003, 1004);
    }

    /**
     * Returns true at the first code that is set, and false when no codes are passed or none is
     * set; absent codes read as false.
     */
    public boolean showRedDot(int... uiStatus) {
        for (int i : uiStatus) {
            if (mRedDotMap.get(i, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Java picks these fixed-arity overloads over the varargs one for one- and two-code calls from
     * inside the class, so no array is created.
     */
    private boolean showRedDot(int uiStatus) {
        return mRedDotMap.get(uiStatus, false);
    }

    private boolean showRedDot(int uiStatus1, int uiStatus2) {
        return mRedDotMap.get(uiStatus1, false) || mRedDotMap.get(uiStatus2, false);
    }
}
