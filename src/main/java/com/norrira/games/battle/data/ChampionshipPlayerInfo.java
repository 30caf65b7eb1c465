/*
 * The current player's state in one championship, copied field by field from the protobuf player
 * info whose id matches the championship id. Fields mix int and long and default to 0 until set.
 */
package com.norrira.games.battle.data;

public class ChampionshipPlayerInfo {

    long exitCurrency;
    long fid;
    /**
     * Equals the id of the ChampionshipEntity it is attached to, since that match is how the
     * fragment picks it.
     */
    int id;
    int level;
    long money;
    long moneyLeft;
    int status;

    public long getExitCurrency() {
        return exitCurrency;
    }

    public long getFid() {
        return fid;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public long getMoney() {
        return money;
    }

    public long getMoneyLeft() {
        return moneyLeft;
    }

    public int getStatus() {
        return status;
    }

    public void setExitCurrency(long exitCurrency) {
        this.exitCurrency = exitCurrency;
    }

    public void setFid(long fid) {
        this.fid = fid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setMoneyLeft(long moneyLeft) {
        this.moneyLeft = moneyLeft;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
