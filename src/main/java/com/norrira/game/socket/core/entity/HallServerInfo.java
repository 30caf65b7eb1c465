/*
 * Wraps the hall server response: a result code and message plus the HallAddressInfo payload. The
 * accessors for code and message use the Reasult spelling, while the fields are resultCode and
 * resultMsg.
 */
package com.norrira.game.socket.core.entity;

public class HallServerInfo {
    private HallAddressInfo data;
    private int resultCode;
    private String resultMsg;

    public HallAddressInfo getData() {
        return this.data;
    }

    public int getReasultCode() {
        return this.resultCode;
    }

    public String getReasultMsg() {
        return this.resultMsg;
    }

    public void setData(HallAddressInfo data) {
        this.data = data;
    }

    public void setReasultCode(int reasultCode) {
        this.resultCode = reasultCode;
    }

    public void setReasultMsg(String reasultMsg) {
        this.resultMsg = reasultMsg;
    }
}
