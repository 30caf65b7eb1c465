/*
 * Server reply wrapper; isSuccess() is true only when errorCode is exactly "0000", so a null code
 * fails.
 */
package com.hihonor.cloudclient.agtservice.bean;

public class BaseResp<T> {
    public T data;
    public String errorCode;
    public String errorMessage;

    public boolean isSuccess() {
        return "0000".equals(this.errorCode);
    }
}
