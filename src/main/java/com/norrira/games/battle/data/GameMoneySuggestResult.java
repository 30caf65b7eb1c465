/*
 * Holds a result code, a message and a list of Suggest entries, with accessors only; data is null
 * until set, and the list is stored and returned by reference.
 */
package com.norrira.games.battle.data;

import java.util.List;

public class GameMoneySuggestResult {
    private List<Suggest> data;
    private int resultCode;
    private String resultMsg;

    public List<Suggest> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(List<Suggest> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
