/*
 * Supplies account identifiers: getUid and getUidSit each return one as a string.
 */
package com.hihonor.cloudclient.agtservice.api;

public interface IAccount {
    String getUid();

    String getUidSit();
}
