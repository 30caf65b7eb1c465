// Replacement of Fast Android Networking (AndroidNetworking), written from the project's calls: cancels the requests that were
// started under a tag. The project starts no request through this library, so there is never one to cancel.
package com.androidnetworking;

public class AndroidNetworking {

    public static void cancel(Object tag) {
    }
}
