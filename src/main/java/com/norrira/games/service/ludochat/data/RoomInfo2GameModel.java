/*
 * Room data that Gson reads from and writes to JSON, holding a bar id, idx, image, name and online
 * count, plus a support flag.
 */
package com.norrira.games.service.ludochat.data;

import com.google.gson.annotations.SerializedName;

public class RoomInfo2GameModel {

    /**
     * Gson writes the field under the name given as value and, when reading, also accepts either
     * alternate key, so "BarId", "barId" and "barid" all fill this field.
     */
    @SerializedName(alternate = {"barId", "barid"}, value = "BarId")
    long barid;

    @SerializedName(alternate = {"barIdx", "baridx"}, value = "BarIdx")
    long baridx;

    /**
     * No constructor is declared, so Gson can use the default one, and this empty-string default
     * stays when the JSON has no image key.
     */
    @SerializedName(alternate = {"barImage", "barimage"}, value = "BarImage")
    String barimage = "";

    @SerializedName(alternate = {"barName", "barname"}, value = "BarName")
    String barname;

    /**
     * Stays 0 when none of the three online-count keys is present.
     */
    @SerializedName(alternate = {"onlineNum", "onlinenum"}, value = "OnlineNum")
    int onlinenum = 0;

    boolean isSupport;

    public boolean isSupport() {
        return isSupport;
    }

    public long getBarid() {
        return barid;
    }

    public long getBaridx() {
        return baridx;
    }

    public String getBarimage() {
        return barimage;
    }

    public String getBarname() {
        return barname;
    }

    public int getOnlinenum() {
        return onlinenum;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public void setBarid(long barid) {
        this.barid = barid;
    }

    public void setBaridx(long baridx) {
        this.baridx = baridx;
    }

    public void setBarimage(String barimage) {
        this.barimage = barimage;
    }

    public void setBarname(String barname) {
        this.barname = barname;
    }

    public void setOnlinenum(int onlinenum) {
        this.onlinenum = onlinenum;
    }
}
