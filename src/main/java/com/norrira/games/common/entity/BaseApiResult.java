/*
 * Base response status where 0 means success; an unset status therefore also reads as success.
 */
package com.norrira.games.common.entity;

public class BaseApiResult {
    public final static int OK = 0;
    int status;

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return this.status == OK;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
