/*
 * Wraps a list of FeedBackData together with a result code and message. The list is whatever was
 * set, and stays null if never set.
 */
package com.norrira.yallagames.entity;

import java.util.List;

public class FeedBackListData {
    private List<FeedBackData> data;

    private int resultCode;
    private String resultMsg;

    public List<FeedBackData> getData() {
        return data;
    }

    public void setData(List<FeedBackData> data) {
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
