/*
 * Fragment stock for one skin type: owned blue, purple and orange counts plus the ruleInfo list of
 * FragmentExchange rules. FragmentExchange checks its blue, purple and gold requirements against
 * these three counts, with gold compared to orangeCount.
 */
package com.norrira.games.shop.bean;

import java.util.List;

public class FragmentExchangeCate {

    int skinType;
    int purpleCount;
    int orangeCount;
    int blueCount;
    /**
     * Returned as stored; each rule must be given this object through setFragmentExchangeCate
     * separately, because nothing here links them.
     */
    List<FragmentExchange> ruleInfo;

    public int getBlueCount() {
        return blueCount;
    }

    public int getOrangeCount() {
        return orangeCount;
    }

    public int getPurpleCount() {
        return purpleCount;
    }

    public List<FragmentExchange> getRuleInfo() {
        return ruleInfo;
    }

    public int getSkinType() {
        return skinType;
    }

    public void setBlueCount(int blueCount) {
        this.blueCount = blueCount;
    }

    public void setOrangeCount(int orangeCount) {
        this.orangeCount = orangeCount;
    }

    public void setPurpleCount(int purpleCount) {
        this.purpleCount = purpleCount;
    }

    public void setRuleInfo(List<FragmentExchange> ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }
}
