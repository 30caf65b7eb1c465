/*
 * Checks the app's server-side status off the main thread and ends the task in one of two ways: it
 * stores the returned status and calls finish on the client, or it delivers a result code. execute
 * needs a callback in the client's app info holder. Without one, it delivers -2002 and sends no
 * request.
 */
package app.platform.auth

import app.AppCallback
import app.platform.api.AppStatusApi
import app.platform.base.BaseClient
import app.platform.base.BaseTask
import app.util7.AppLogger
import com.peldaren.support.platform.YCSDKOpenKit

class AppStatusTask(private val baseClient: BaseClient) : BaseTask() {

    private fun checkAppStatus(task: AppStatusTask, callback: AppCallback) {
        // The call returns its response directly on the IO thread started by execute, so all the
        // result handling below runs on that thread too.
        val response = AppStatusApi.checkStatus(YCSDKOpenKit.getAppId(), callback)

        if (response.isSuccess) {
            response.data?.let { bean ->
                when (bean.status) {
                    // Status 1 finishes the task only when shareStatus is not 2. When shareStatus
                    // is 2, -1006 is delivered and the holder's appStatus is left unchanged.
                    1 -> {
                        if (bean.shareStatus == 2) {
                            task.baseClient.deliver(task.baseClient.createResponse(-1006))
                        } else {
                            // The holder is nullable, so if it is null here the bean is dropped
                            // but finish is still called.
                            task.baseClient.appInfoHolder?.appStatus = bean
                            task.baseClient.finish()
                        }
                    }
                    2 -> task.baseClient.deliver(
                            task.baseClient.createResponse(100010))
                    else -> {
                        AppLogger.instance.error("Unknown App status {${bean.status}}")
                        task.baseClient.deliver(task.baseClient.createResponse(-2002))
                    }
                }
            } ?: task.baseClient.deliver(task.baseClient.createResponse(-2002))
            // Returning here keeps a successful response out of the error-code mapping below.
            return
        }

        // Server error codes are mapped to client result codes; some are passed through unchanged
        when (response.code) {
            -1001 -> {
                task.baseClient.deliver(task.baseClient.createResponse(-2002))
            }

            -1004 -> {
                task.baseClient.deliver(task.baseClient.createResponse(-2002))
            }

            -1005 -> {
                task.baseClient.deliver(task.baseClient.createResponse(-2003))
            }

            -1006 -> {
                task.baseClient.deliver(task.baseClient.createResponse(-2003))
            }

            100010 -> {
                task.baseClient.deliver(task.baseClient.createResponse(response.code))
            }

            // For example, a server code of 100033 is delivered as 100033, while -1005 becomes
            // -2003.
            100032,
            100033,
            100034 -> {
                task.baseClient.deliver(task.baseClient.createResponse(response.code))
            }

            else ->  task.baseClient.deliver(task.baseClient.createResponse(-2003))
        }
    }

    override fun execute() {
        baseClient.appInfoHolder?.callback?.let {
            // The callback taken from the holder is captured here and passed to the status
            // request.
            YCSDKOpenKit.dispatchToIO {
                checkAppStatus(this@AppStatusTask, it)
            }
        } ?: baseClient.deliver(baseClient.createResponse(-2002))
    }
}
