/*
 * One request to the agreement server (IAgreeMtHttpApi), run once; its answer counts when its
 * errorCode is "0000". onAnswer lets a call record what the answer means (sign state).
 */
package com.hihonor.iap.sdk

import com.hihonor.cloudclient.agtservice.api.AgtCall
import com.hihonor.cloudclient.agtservice.api.AgtCallback
import com.hihonor.cloudclient.agtservice.api.Constant
import com.hihonor.cloudclient.agtservice.bean.BaseResp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Wraps one Retrofit call to the agreement server as an AgtCall that can run either blocking
 * (execute) or asynchronously (enqueue). Both paths unwrap the BaseResp body and call onAnswer
 * with whether it reports success before passing the result on, so subclasses see failed and empty
 * answers too. cancel and the state queries go straight to the wrapped call.
 */
open class AgtHttpCall<OUT>(private val call: Call<BaseResp<OUT>>) : AgtCall<OUT> {

    /**
     * A hook for subclasses, called once per answer. It gets true only for a non-null body whose
     * isSuccess holds.
     */
    protected open fun onAnswer(success: Boolean) {}

    override fun cancel() = call.cancel()

    override fun isCanceled(): Boolean = call.isCanceled

    override fun isExecuted(): Boolean = call.isExecuted

    override fun execute(): BaseResp<OUT> {
        // A transport IOException and an empty body both become null here; any other exception
        // propagates to the caller.
        val resp = try {
            call.execute().body()
        } catch (e: IOException) {
            null
        }
        onAnswer(resp?.isSuccess == true)
        // Never returns null: a missing answer becomes a BaseResp with IO_ERROR and RESP_NULL, so
        // callers need only check errorCode.
        return resp ?: BaseResp<OUT>().also {
            it.errorCode = Constant.ERROR.IO_ERROR
            it.errorMessage = Constant.ERROR.RESP_NULL
        }
    }

    override fun enqueue(agtCallback: AgtCallback<OUT>) {
        call.enqueue(object : Callback<BaseResp<OUT>> {
            override fun onResponse(call: Call<BaseResp<OUT>>, response: Response<BaseResp<OUT>>) {
                val resp = response.body()
                onAnswer(resp?.isSuccess == true)
                if (resp?.isSuccess == true) {
                    agtCallback.onResult(resp.data)
                } else {
                    // A failed answer becomes an IOException naming the server's errorCode, or the
                    // HTTP status code when there is no body.
                    agtCallback.onException(IOException("agreement server: " + (resp?.errorCode ?: response.code())))
                }
            }

            override fun onFailure(call: Call<BaseResp<OUT>>, t: Throwable) {
                onAnswer(false)
                agtCallback.onException(t)
            }
        })
    }
}
