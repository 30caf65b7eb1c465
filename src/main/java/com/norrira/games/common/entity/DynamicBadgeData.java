/*
 * API result extending BaseApiResult that carries a list of DynamicBadgeInfo entries; the setter
 * stores the caller's list reference, not a copy.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class DynamicBadgeData extends BaseApiResult{

    private List<DynamicBadgeInfo> medalImageInfo;

    public List<DynamicBadgeInfo> getMedalImageInfo() {
        return medalImageInfo;
    }

    public void setMedalImageInfo(List<DynamicBadgeInfo> medalImageInfo) {
        this.medalImageInfo = medalImageInfo;
    }

}
