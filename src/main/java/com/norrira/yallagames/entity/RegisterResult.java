/*
 * Extends ApiResult with a waitTime value that is read through getWaitTimes and has no setter.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.ApiResult;

public class RegisterResult<T> extends ApiResult<T> {
    int waitTime;

    public int getWaitTimes() {
        return waitTime;
    }
}
