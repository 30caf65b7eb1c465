package com.norrira.games.shop.bean;

import java.util.List;

/**
 * One page of diamond trade records. Request more only while hasNextPage is true.
 */
public class DiamondBusinessResult {

    private boolean hasNextPage;
    private List<DiamondBusiness> list;

    public List<DiamondBusiness> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
