/*
 * Top-level fragment exchange data: maxCount, levelLimit, triggerCount, an isOpen flag and the
 * list of FragmentExchangeCate entries, each with plain accessors and no checks between them.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class FragmentExchangeResult {

    int maxCount;
    int levelLimit;
    int triggerCount;
    List<FragmentExchangeCate> redundantFragmentInfo;
    /**
     * Under JavaBeans naming, the isOpen and setOpen accessors describe a property called open,
     * not isOpen.
     */
    boolean isOpen;

    public int getLevelLimit() {
        return levelLimit;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public List<FragmentExchangeCate> getRedundantFragmentInfo() {
        return redundantFragmentInfo;
    }

    public int getTriggerCount() {
        return triggerCount;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setLevelLimit(int levelLimit) {
        this.levelLimit = levelLimit;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRedundantFragmentInfo(List<FragmentExchangeCate> redundantFragmentInfo) {
        this.redundantFragmentInfo = redundantFragmentInfo;
    }

    public void setTriggerCount(int triggerCount) {
        this.triggerCount = triggerCount;
    }
}
