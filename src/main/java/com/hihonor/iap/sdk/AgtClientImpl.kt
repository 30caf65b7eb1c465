/*
 * The agreement client: builds the agreement server's calls from the configuration (device uuid,
 * account uid, site, package) and re-signs whatever failed to sign before.
 */
package com.hihonor.iap.sdk

import android.text.TextUtils
import com.hihonor.cloudclient.agtservice.AgreementConfig
import com.hihonor.cloudclient.agtservice.api.AgtState
import com.hihonor.cloudclient.agtservice.api.Constant
import com.hihonor.cloudclient.agtservice.api.IAgreeMtHttpApi
import com.hihonor.cloudclient.agtservice.api.IAgtClientApi
import com.hihonor.cloudclient.agtservice.bean.BaseResp
import org.json.JSONObject
import retrofit2.Call
import java.util.Locale

/**
 * Builds each agreement-server request from the shared AgreementConfig and wraps the Retrofit call
 * in a typed AgtCall. Every request body is JSON with one id (account uid or device uuid), the
 * package name, that id's site as country and the default locale's language, and the header comes
 * from RequestHelper with a message code per request. Uid requests use the account's uid and
 * uidSit; uuid requests use the config's uuid and grsSit. autoCheckAndSign reads both saved sign
 * states and re-runs only the signings recorded as SIGN_FAIL, as blocking calls on a worker
 * thread.
 */
class AgtClientImpl(private val config: AgreementConfig) : IAgtClientApi {

    /**
     * The API is fetched from the data provider on every request rather than kept in a field.
     */
    private fun api(): IAgreeMtHttpApi = config.dataProvider.get()

    private fun uid(): String? = config.account?.uid

    private fun uidSit(): String? = config.account?.uidSit

    private fun body(idKey: String, id: String?, sit: String?): String = JSONObject()
        .put(idKey, id)
        .put(Constant.BODY_KEY.PACKAGE_NAME, config.packageName)
        .put(Constant.BODY_KEY.COUNTRY, sit)
        .put(Constant.BODY_KEY.LANGUAGE, Locale.getDefault().language)
        .toString()

    override fun autoCheckAndSign() {
        val uid = uid()
        // An empty or missing uid, or any saved state other than SIGN_FAIL, skips the uid signing;
        // the uuid check below follows the same rule.
        val signUid = !TextUtils.isEmpty(uid) && AgreeUtils.checkSignState(uid, uidSit()) == AgtState.SIGN_FAIL
        val signUuid = !TextUtils.isEmpty(config.uuid) && AgreeUtils.checkSignState(config.uuid, config.grsSit) == AgtState.SIGN_FAIL
        // The states are read on the caller's thread, and only the blocking execute calls run off
        // it, uid first and then uuid. Each call records its new sign state itself through
        // onAnswer.
        ThreadUtil.execute {
            if (signUid) {
                signUid().execute()
            }
            if (signUuid) {
                signUuid().execute()
            }
        }
    }

    override fun getUidVersion(): UidVersionCall = UidVersionCall(
        api().postVersionUser(RequestHelper.getHeader(Constant.MSG_CODE.VERSION_UID), body(Constant.BODY_KEY.UID, uid(), uidSit()))
    )

    override fun getUuidVersion(): UuidVersionCall = UuidVersionCall(
        api().postVersionNoUser(RequestHelper.getHeader(Constant.MSG_CODE.VERSION_UUID), body(Constant.BODY_KEY.UUID, config.uuid, config.grsSit))
    )

    override fun queryAccountServ(): AccountServCall = AccountServCall(
        api().queryCountryAvailability(RequestHelper.getHeader(Constant.MSG_CODE.ACCOUNT_SERV), body(Constant.BODY_KEY.UID, uid(), uidSit()))
    )

    /**
     * The cast widens the API's response type to Any?, which SignUidCall expects. The uid and site
     * are passed as well, so onAnswer records the state under that pair.
     */
    @Suppress("UNCHECKED_CAST")
    override fun signUid(): SignUidCall = SignUidCall(
        api().postSignUid(RequestHelper.getHeader(Constant.MSG_CODE.SIGN_UID), body(Constant.BODY_KEY.UID, uid(), uidSit())) as Call<BaseResp<Any?>>,
        uid(), uidSit()
    )

    @Suppress("UNCHECKED_CAST")
    override fun signUuid(): SignUuidCall = SignUuidCall(
        api().postSignUuid(RequestHelper.getHeader(Constant.MSG_CODE.SIGN_UUID), body(Constant.BODY_KEY.UUID, config.uuid, config.grsSit)) as Call<BaseResp<Any?>>,
        config.uuid, config.grsSit
    )
}
