/*
 * Mutable holder for one domain log entry: a list of domains, a list of failures, success and
 * detail text, and a numeric type.
 */
package com.norrira.games.service.entity;

import java.util.ArrayList;
import java.util.List;

public class DomainLogData {
    /**
     * The lists and strings start empty rather than null, so a new instance can be read or
     * appended to at once; the setters can still replace them with null.
     */
    List<String> domainList = new ArrayList<>();
    List<String> failureList = new ArrayList<>();
    String success = "";
    String detail = "";
    int type;

    public String getDetail() {
        return detail;
    }

    public List<String> getDomainList() {
        return domainList;
    }


    public List<String> getFailureList() {
        return failureList;
    }

    public String getSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDomainList(List<String> domainList) {
        this.domainList = domainList;
    }

    public void setFailureList(List<String> failureList) {
        this.failureList = failureList;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setType(int type) {
        this.type = type;
    }
}
