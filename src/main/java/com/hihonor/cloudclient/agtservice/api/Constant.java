/*
 * Shared constants for the agreement HTTP calls: a log tag, request body field names, error codes
 * and message codes.
 */
package com.hihonor.cloudclient.agtservice.api;

public interface Constant {
    public static final String AMS_TAG = "AMS_HTTP";

    /**
     * Field names used in request bodies; UuidReq serialises the same names for country,
     * packageName and uuid.
     */
    public interface BODY_KEY {
        public static final String COUNTRY = "country";
        public static final String LANGUAGE = "language";
        public static final String PACKAGE_NAME = "packageName";
        public static final String UID = "uid";
        public static final String UUID = "uuid";
    }

    /**
     * Codes compared against BaseResp.errorCode; SUCCESS is the value isSuccess() checks, and
     * RESP_NULL is message text rather than a numeric code.
     */
    public interface ERROR {
        public static final String ERR_599 = "599";
        public static final String IO_ERROR = "10001";
        public static final String PARAM_ERROR = "10022";
        public static final String RESP_ERROR = "10002";
        public static final String RESP_NULL = "resp is null";
        public static final String SUCCESS = "0000";
        public static final String SYSTEM_ERROR = "9999";
    }

    public interface MSG_CODE {
        public static final int ACCOUNT_SERV = 105214;
        public static final int SIGN_UID = 105211;
        public static final int SIGN_UUID = 105210;
        public static final int VERSION_UID = 105213;
        public static final int VERSION_UUID = 105212;
    }
}
