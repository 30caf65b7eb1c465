/*
 * Carries one outgoing socket request as mutable state that is read and written only through plain
 * accessors: the command number, the full parameter map and the map used when a method is called
 * by reflection, a target class, the packet header and the whole TCP packet, plus retry,
 * sticky-packet, resident and single-response flags. No method here checks or derives anything.
 */
package com.norrira.game.socket.entity;

import java.util.Map;

public class Request {
        //命令
    private int command;
    //所有的请求参数
    private Map<String,Object> originalParams;
    //反射命令时候，请求参数
    private Map<String,Object> originalMethodDataParams;
    private Class requestClass;
    // 是否需要重试
    private boolean isNeedRetry = true;
    //是否是粘包发送的请求
    private boolean isSticky;
    //是否是常驻进程
    private boolean isResident;
    /**
     * Has no note of its own; it stays false until setOneResponse(true) is called.
     */
    private boolean oneResponse;
    //数据的包头
    private byte[] header;
    //完整的TCP包
    private byte[] bytes;

    /**
     * Hands back the stored array itself, so a caller that changes its bytes changes this
     * request's packet.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getHeader() {
        return header;
    }

    public void setHeader(byte[] header) {
        this.header = header;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public Map<String, Object> getOriginalParams() {
        return originalParams;
    }

    public void setOriginalParams(Map<String, Object> originalParams) {
        this.originalParams = originalParams;
    }

    public Map<String, Object> getOriginalMethodDataParams() {
        return originalMethodDataParams;
    }

    public void setOriginalMethodDataParams(Map<String, Object> originalMethodDataParams) {
        this.originalMethodDataParams = originalMethodDataParams;
    }

    public Class getRequestClass() {
        return requestClass;
    }

    public void setRequestClass(Class requestClass) {
        this.requestClass = requestClass;
    }

    /**
     * True unless setNeedRetry(false) has been called, since the field starts as true.
     */
    public boolean isNeedRetry() {
        return isNeedRetry;
    }

    public void setNeedRetry(boolean needRetry) {
        isNeedRetry = needRetry;
    }

    public boolean isSticky() {
        return isSticky;
    }

    public void setSticky(boolean sticky) {
        isSticky = sticky;
    }

    public boolean isResident() {
        return isResident;
    }

    public void setResident(boolean resident) {
        isResident = resident;
    }

    public boolean isOneResponse() {
        return oneResponse;
    }

    public void setOneResponse(boolean oneResponse) {
        this.oneResponse = oneResponse;
    }
}
