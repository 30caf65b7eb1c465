/*
 * Wraps a RewardData payload with an integer resultCode and a resultMsg typed as Object. Unlike
 * the other response classes here, it does not extend BaseApiResult.
 */
package com.norrira.games.events.entity;

public class RewardResult{

    private int resultCode;
    private Object resultMsg;
    private RewardData data;

    public RewardData getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setData(RewardData data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }
}
