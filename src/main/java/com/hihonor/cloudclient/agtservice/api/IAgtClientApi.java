/*
 * Entry points for agreement work: an automatic check-and-sign, plus factories returning call
 * objects for version queries, account-service queries and uid or uuid signing.
 */
package com.hihonor.cloudclient.agtservice.api;

import com.hihonor.iap.sdk.AccountServCall;
import com.hihonor.iap.sdk.SignUidCall;
import com.hihonor.iap.sdk.SignUuidCall;
import com.hihonor.iap.sdk.UidVersionCall;
import com.hihonor.iap.sdk.UuidVersionCall;

public interface IAgtClientApi {
    void autoCheckAndSign();

    UidVersionCall getUidVersion();

    UuidVersionCall getUuidVersion();

    AccountServCall queryAccountServ();

    SignUidCall signUid();

    SignUuidCall signUuid();
}
