/*
 * Runs as a task that asks the auth API for the app's status and turns the reply into either a
 * success notification or an error task on the shared BaseClient. execute takes the callback from
 * the client's appInfoHolder, fails with -2002 if it is absent, and otherwise calls checkStatus on
 * the IO dispatcher when the task is marked background, or on the current thread if not.
 * checkStatus stores the status data in appInfoHolder only for status 1, and every other outcome
 * maps to an error code run through baseClient.runTask.
 */
package login

import api.AuthApi
import app.AppCallback
import core.BaseClient
import core.BaseTask
import com.peldaren.support.platform.YCSDKOpenKit

//检查app状态
class AppStatusChecker(var baseClient: BaseClient) : BaseTask() {

    fun checkStatus(callback: AppCallback) {
        val responseAppStatus =
            AuthApi.checkAppStatus(appId = YCSDKOpenKit.getAppId(), callback = callback)
        // A successful reply with null data still counts as a failure (-2002), so the data!! reads
        // below cannot throw.
        if (responseAppStatus.isSuccess) {
            if (responseAppStatus.data == null) {
                baseClient.runTask(
                    baseClient.errorTask(
                        -2002
                    )
                )
                return
            }

            when (responseAppStatus.data!!.status) {
                1 -> {
                    baseClient.appInfoHolder?.appStatus = responseAppStatus.data!!
                    baseClient.notifySuccess()
                    return
                }

                2 -> {
                    baseClient.runTask(
                        baseClient.errorTask(
                            100010
                        )
                    )
                    return
                }

                else -> {
                    baseClient.runTask(
                        baseClient.errorTask(
                            -2002
                        )
                    )
                    return
                }
            }
        }

        // Reached only when the reply is not successful; its code picks the error, for example
        // -1005 becomes -2003, while 100032 is passed through unchanged.
        when (responseAppStatus.code) {
            -1001, -1004 -> {
                baseClient.runTask(
                    baseClient.errorTask(
                        -2002
                    )
                )
            }

            -1006, -1005 -> {
                baseClient.runTask(
                    baseClient.errorTask(
                        -2003
                    )
                )
            }

            100010, 100032, 100033, 100034 -> {
                baseClient.runTask(
                    baseClient.errorTask(
                        responseAppStatus.code
                    )
                )
            }

            //其他错误
            else -> {
                baseClient.runTask(
                    baseClient.errorTask(
                        -2003
                    )
                )
            }
        }
    }

    override fun execute() {
        val callback = baseClient.appInfoHolder?.callback
        if (callback == null) {
            baseClient.runTask(
                baseClient.errorTask(
                    -2002
                )
            )
            return
        }
        // checkAppStatus returns its result directly, so background tasks move the whole check
        // onto the IO dispatcher.
        if (isBackground) {
            YCSDKOpenKit.dispatchToIO { checkStatus(callback) }
        } else {
            checkStatus(callback)
        }
    }
}
