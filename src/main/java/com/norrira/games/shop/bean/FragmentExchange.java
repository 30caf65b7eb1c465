/*
 * One fragment exchange rule: its required blue, purple and gold counts in src, a royal level, a
 * sort key, the destination type and count, a left count, a rule id and a full-status flag.
 * compareTo orders rules by royal level, then puts rules that can be exchanged first, then orders
 * by sort. The exchange check reads fragmentExchangeCate, so setFragmentExchangeCate must run on
 * both compared rules before sorting.
 */
package com.norrira.games.shop.bean;

import java.util.HashMap;

public class FragmentExchange implements Comparable<FragmentExchange> {

    int sort;
    HashMap<String, Integer> src;
    int royalLevel;
    int destType;
    int destCount;
    int leftCount;
    int ruleId;
    FragmentExchangeCate fragmentExchangeCate;
    int fullStatus;
    private int getTypeCount(int cls) {
        if (src != null) {
            Integer count = src.get("" + cls);
            return count != null ? count : 0;
        }
        return 0;
    }

    public int getBlueCount() {
        return getTypeCount(1);
    }

    public int getDestCount() {
        return destCount;
    }


    public int getDestType() {
        return destType;
    }

    public int getFullStatus() {
        return fullStatus;
    }

    public int getGoldCount() {
        return getTypeCount(3);
    }

    public int getLeftCount() {
        return leftCount;
    }

    public int getPurpleCount() {
        return getTypeCount(2);
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public int getRuleId() {
        return ruleId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Only the value 1 counts as full; any other value, including 0 and 2, reads as false.
     */
    public boolean isFullStatus() {
        return fullStatus == 1;
    }

    public void setDestCount(int destCount) {
        this.destCount = destCount;
    }


    public void setDestType(int destType) {
        this.destType = destType;
    }

    public void setFragmentExchangeCate(FragmentExchangeCate fragmentExchangeCate) {
        this.fragmentExchangeCate = fragmentExchangeCate;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Example: src {"1": 2, "3": 1} against owned blue 5, purple 0 and orange 0 fails, because
     * gold 1 exceeds orange 0; with orange 1 it passes only if leftCount is not 0 and fullStatus
     * is not 1.
     */
    private boolean canExchange() {
        boolean enough = true;
        if (getBlueCount() > fragmentExchangeCate.getBlueCount()) {
            enough = false;
        }
        if (getPurpleCount() > fragmentExchangeCate.getPurpleCount()) {
            enough = false;
        }
        if (getGoldCount() > fragmentExchangeCate.getOrangeCount()) {
            enough = false;
        }
        if (enough && getLeftCount() == 0) {
            enough = false;
        }
        if (enough) {
            enough = !isFullStatus();
        }
        return enough;
    }

    @Override
    public int compareTo(FragmentExchange o) {
        if (royalLevel < o.royalLevel) {
            return -1;
        } else if (royalLevel > o.royalLevel) {
            return 1;
        } else {
            if (canExchange() && !o.canExchange()) {
                return -1;
            } else if (!canExchange() && o.canExchange()) {
                return 1;
            } else {
                if (sort < o.sort) {
                    return -1;
                } else if (sort > o.sort) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
    }
}
