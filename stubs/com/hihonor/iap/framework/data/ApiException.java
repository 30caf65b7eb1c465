// Replacement of Honor IAP's framework.data.ApiException, written from the project's calls: a failed call and its status code.
package com.hihonor.iap.framework.data;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
