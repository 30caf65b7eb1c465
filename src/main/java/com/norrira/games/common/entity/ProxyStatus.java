/*
 * Adds to BaseApiResult an openStatus flag that has a getter but no setter.
 */
package com.norrira.games.common.entity;

public class ProxyStatus extends BaseApiResult {

    boolean openStatus;

    public boolean isOpenStatus() {
        return openStatus;
    }
}
