/*
 * Records one network API call for logging: request name, method, headers and body, the response
 * body, the API and HTTP result codes, and a log type. It has only getters and setters.
 * responseBody is the one field with custom Gson handling.
 */
package com.norrira.games.service.entity;

import com.google.gson.annotations.JsonAdapter;
import com.norrira.games.service.ludochat.debug.RawJsonAdapter;

public class ApiNetLogEntity {
    private String name;
    private String requestMethod;
    private String requestHead;
    private String requestBody;
    /**
     * Gson serializes and parses this field through RawJsonAdapter instead of its default String
     * handling. Every other field uses the defaults.
     */
    @JsonAdapter(RawJsonAdapter.class)
    private String responseBody;
    /**
     * The two codes are stored separately, so a record can carry an HTTP status and an API-level
     * code independently. Both default to 0.
     */
    private int apiCode;
    private int httpCode;
    private String logType;

    public int getApiCode() {
        return apiCode;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getLogType() {
        return logType;
    }

    public String getName() {
        return name;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getRequestHead() {
        return requestHead;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setApiCode(int apiCode) {
        this.apiCode = apiCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setRequestHead(String requestHead) {
        this.requestHead = requestHead;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }
}
