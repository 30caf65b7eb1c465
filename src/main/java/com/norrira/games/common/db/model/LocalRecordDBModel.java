/*
 * Stores one saved game as flat fields with getters and setters only. Up to four player names sit
 * in the fixed slots p1Name to p4Name rather than in a list. The game state stays an opaque string
 * until a caller parses it.
 */
package com.norrira.games.common.db.model;

/**
 * A locally saved game record of one user: the players' names, the room type and the game state as JSON (row of the LocalRecordDBModel table).
 */
public class LocalRecordDBModel {

    /**
     * id is a primitive int and reads 0 before it is set, unlike uid and roomType, which are boxed
     * and read null.
     */
    private int id;
    private Integer uid;
    /**
     * With the getter isFinished() and the setter setFinished, JavaBeans introspection names this
     * property "finished", not "isFinished", which matters to any mapper that goes by accessor
     * names.
     */
    private boolean isFinished;
    private String title;
    private String date;
    private Integer roomType;
    private int num;
    private String p1Name;
    private String p2Name;
    private String p3Name;
    private String p4Name;
    /**
     * The JSON is held as raw text: setGameInfo stores whatever string it is given, and a
     * malformed one only fails where it is later parsed.
     */
    private String gameInfo;
    /**
     * ctTime is a primitive long and reads 0 until set.
     */
    private long ctTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getRoomType() {
        return roomType;
    }

    public void setRoomType(Integer roomType) {
        this.roomType = roomType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getP1Name() {
        return p1Name;
    }

    public void setP1Name(String p1Name) {
        this.p1Name = p1Name;
    }

    public String getP2Name() {
        return p2Name;
    }

    public void setP2Name(String p2Name) {
        this.p2Name = p2Name;
    }

    public String getP3Name() {
        return p3Name;
    }

    public void setP3Name(String p3Name) {
        this.p3Name = p3Name;
    }

    public String getP4Name() {
        return p4Name;
    }

    public void setP4Name(String p4Name) {
        this.p4Name = p4Name;
    }

    public String getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(String gameInfo) {
        this.gameInfo = gameInfo;
    }

    public long getCtTime() {
        return ctTime;
    }

    public void setCtTime(long ctTime) {
        this.ctTime = ctTime;
    }

}
