/*
 * Stand-in for the Twitter Kit (twitter-core), which no registry serves: receives a sign-in's
 * result or its failure.
 */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
