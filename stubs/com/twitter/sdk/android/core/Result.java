/*
 * Stand-in for the Twitter Kit (twitter-core), which no registry serves: the value a call returns.
 */
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
