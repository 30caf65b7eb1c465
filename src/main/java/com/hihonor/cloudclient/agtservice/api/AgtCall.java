/*
 * One request that runs synchronously or asynchronously with a callback, and can be cancelled.
 */
package com.hihonor.cloudclient.agtservice.api;

import com.hihonor.cloudclient.agtservice.bean.BaseResp;

public interface AgtCall<OUT> {
    void cancel();

    void enqueue(AgtCallback<OUT> agtCallback);

    BaseResp<OUT> execute();

    boolean isCanceled();

    boolean isExecuted();
}
