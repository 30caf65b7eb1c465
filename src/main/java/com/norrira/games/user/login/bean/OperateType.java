/*
 * Enumerates three operation kinds; listAll builds a new array holding all three in declaration
 * order.
 */
package com.norrira.games.user.login.bean;

/**
 * 操作类型
 */
public enum OperateType {

    LOGIN,
    LOGINOUT,
    UPDATE;

    public static OperateType[] listAll() {
        return new OperateType[]{LOGIN, LOGINOUT, UPDATE};
    }
}
