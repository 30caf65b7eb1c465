/*
 * Int constants for the signing state (not done, succeeded or failed); the annotation itself is
 * discarded after compilation.
 */
package com.hihonor.cloudclient.agtservice.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AgtState {
    public static final int SIGN_FAIL = 2;
    public static final int SIGN_SUCCESS = 1;
    public static final int SIGN_UNDO = 0;
}
