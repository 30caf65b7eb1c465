/*
 * Receives the outcome of an asynchronous call: either the result or the thrown failure.
 */
package com.hihonor.cloudclient.agtservice.api;

public interface AgtCallback<OUT> {
    void onException(Throwable throwable);

    void onResult(OUT result);
}
