/*
 * Holds one wage record: a float current rate, a long diamond amount, and int point, room level,
 * state and wage values.
 */
package com.norrira.games.common.entity;

public class WageDetail {

    /**
     * Fields are package-private, so code in this package can read them without the getters.
     */
    float currRate;
    long diamond;
    int point;
    int roomLevel;
    int state;
    int wage;

    public float getCurrRate() {
        return currRate;
    }

    public long getDiamond() {
        return diamond;
    }

    public int getPoint() {
        return point;
    }

    public int getRoomLevel() {
        return roomLevel;
    }

    public int getState() {
        return state;
    }

    public int getWage() {
        return wage;
    }

    public void setCurrRate(float currRate) {
        this.currRate = currRate;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setRoomLevel(int roomLevel) {
        this.roomLevel = roomLevel;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWage(int wage) {
        this.wage = wage;
    }
}
