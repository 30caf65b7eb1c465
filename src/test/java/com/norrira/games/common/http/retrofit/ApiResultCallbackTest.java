/*
 * Calls onFailure directly with a null call and an IOException, and records in a list which
 * callback hooks run.
 */
package com.norrira.games.common.http.retrofit;

import static org.junit.Assert.assertEquals;

import com.norrira.games.common.entity.ApiResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed request always ends in the callback's hooks, even when one of them throws. */
@RunWith(RobolectricTestRunner.class)
public class ApiResultCallbackTest {

    @Test
    public void aThrowingOnErrorOfAFailedRequestEndsInOnException() {
        List<String> calls = new ArrayList<>();
        ApiResultCallback<ApiResult<Object>, Object> callback = new ApiResultCallback<ApiResult<Object>, Object>() {
            @Override public int changeCode() { return 5; }
            // onError throws here. The expected list, "return" then "exception", shows that
            // onResultReturn still runs, onException follows, and the throw does not leave
            // onFailure.
            @Override public void onError(int code) { throw new IllegalStateException("code " + code); }
            @Override public void onResultReturn() { calls.add("return"); }
            @Override public void onException() { calls.add("exception"); }
        };
        // The call argument is null, so this path of onFailure must not use it.
        callback.onFailure(null, new IOException("offline"));
        assertEquals(List.of("return", "exception"), calls);
    }
}
