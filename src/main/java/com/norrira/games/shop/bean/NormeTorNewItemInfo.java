/*
 * Holds up to three shop entries in public slots; any slot left unset stays null.
 */
package com.norrira.games.shop.bean;

public class NormeTorNewItemInfo {

    public NormeTorItem item1=null;
    public NormeTorItem item2=null;
    public NormeTorItem item3=null;
}
