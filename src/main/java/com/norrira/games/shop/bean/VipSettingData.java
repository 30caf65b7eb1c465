/*
 * Carries a single public visible flag, which defaults to false.
 */
package com.norrira.games.shop.bean;

public class VipSettingData {
    public boolean visible;
}
