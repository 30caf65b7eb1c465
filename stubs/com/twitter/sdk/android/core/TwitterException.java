/*
 * Stand-in for the Twitter Kit (twitter-core), which no registry serves: why a call failed.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
