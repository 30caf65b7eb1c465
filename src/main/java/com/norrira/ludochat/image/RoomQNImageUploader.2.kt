/*
 * Gets upload credentials for an image before the file itself is sent. requestUploadAuth
 * classifies the image by MIME type, then asks the gateway for an upload token in a coroutine on
 * the Android main dispatcher. It reports the start, outcome and completion of that request to
 * SailfishUploadPicTracer. On success it builds a FileUploadAuthInfo, adding a signed OSS form when the
 * server returns upload type 1, and passes it to the callback; on failure it calls notifyFailure.
 * resolveImageType's numeric code drives both the token request and the file extension.
 */
package com.norrira.ludochat.image

import android.content.Context
import android.net.Uri
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import app.engine.span.SailfishUploadPicTracer
import app.upload.AuthInfoCallback
import app.upload.BaseUploader
import com.norrira.games.common.utils.imguploader.model.AliOssRequest
import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo
import com.norrira.games.common.utils.imguploader.model.UploadFileParam
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import util2.MimeUtils
import org.json.JSONObject

class RoomQNImageUploader(val context: Context, private val bizType: UploadPicBizType) : BaseUploader() {
    var scope: CoroutineScope = MainScope()
    /**
     * Set only after a successful token response, so until then it is null or still holds the
     * previous request's param.
     */
    var param: UploadFileParam? = null

    fun uploadFileParam(): UploadFileParam? = param
    var imageType: Int = 0

    override fun requestUploadAuth(callBack: AuthInfoCallback, param: UploadFileParam) {
        tag = "RoomImageUploader"
        //先请求后台认证数据
        val originalFileUri = param.uri
        // Computed before launching, and the coroutine uses this local value rather than the field
        // of the same name; resolveImageType only yields 1, 3 or 4.
        val imageType = resolveImageType(context, originalFileUri)

        scope.launch {
            SailfishUploadPicTracer.startRequestUploadToken(bizType)

            val result = syncPremiseGateway {
                RoomGatewayProtoRepository.getPicUpToken(AccountManager.selfUid, uploadSource(), imageType)
            }

            // Reported for success and failure alike, before the outcome is checked; the file name
            // and upload type are null when the response carries no data.
            SailfishUploadPicTracer.endRequestUploadToken(bizType,
                result.isSuccess,
                "${result.code}-${result.message}",
                result.data?.data?.fileName,
                result.data?.data?.upLoadType)


            if (result.isSuccess) {
                // A successful response without data is reported as a failure.
                if (result.data?.data == null) {
                    notifyFailure("token failed, code=${result.code}, msg=${result.message}, empty data")
                }
                result.data?.data?.let { processToken ->
                    this@RoomQNImageUploader.param = param
                    val uploadAuthInfo = FileUploadAuthInfo()
                    uploadAuthInfo.address = processToken.fileName
                    uploadAuthInfo.token = processToken.upToken
                    uploadAuthInfo.uploadWay = processToken.upLoadType

                    // Only upload type 1 gets an aliOssConfig; any other type passes just the
                    // address, token and upload way.
                    if (processToken.upLoadType == 1) {
                        val aliOssRequest = AliOssRequest()
                        // 根据实际图片类型设置MIME类型和文件扩展名
                        val (mimeType, extension) = when (imageType) {
                            1 -> "image/jpeg" to ".jpg"
                            2 -> "image/jpeg" to ".jpeg"
                            3 -> "image/png" to ".png"
                            4 -> "image/gif" to ".gif"
                            else -> "image/jpeg" to ".jpg" // 默认使用jpg
                        }

                        aliOssRequest.mimeType = mimeType
                        aliOssRequest.requestMethod = 1
                        aliOssRequest.uploadUrl = processToken.host
                        // The object key is the server file name plus the extension, e.g. "abc" +
                        // ".png" gives "abc.png"; the same value becomes the form's "key" field.
                        aliOssRequest.setUploadValue(processToken.fileName + extension)

                        val dataMap = mutableMapOf<String, Any?>()
                        dataMap["policy"] = processToken.policy
                        dataMap["key"] = aliOssRequest.getUploadValue()
                        dataMap["x-oss-signature-version"] = "OSS4-HMAC-SHA256"
                        dataMap["x-oss-signature"] = processToken.signature
                        dataMap["x-oss-credential"] = processToken.credential
                        dataMap["x-oss-date"] = processToken.expirationDate

                        // Every top-level entry of conditions is copied after the fixed fields, so
                        // one with the same name overwrites them; a non-JSON string throws
                        // JSONException before the callback runs.
                        val jsonObject = JSONObject(processToken.conditions)
                        val keys = jsonObject.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = jsonObject.get(key)
                            dataMap[key] = value
                        }
                        aliOssRequest.setFormData(dataMap)
                        uploadAuthInfo.aliOssConfig = aliOssRequest
                    }
                    uploadAuthInfo.source = 1

                    SailfishUploadPicTracer.startTraceMessageUploadToCloud(bizType)
                    callBack.onAuthInfo(uploadAuthInfo)
                }
            } else {
                val apiError = result.apiError
                notifyFailure("token failed, code=${apiError?.code}, msg=${result.apiError?.message}")
            }
        }
    }


    /**
     * The upload bucket of [bizType] (RoomGatewayProtoRepository.getPicUpToken's source codes).
     */
    val uploadType: Int get() = uploadSource()

    private fun uploadSource(): Int = when (bizType) {
        UploadPicBizType.ROOM_HEADER_SETTING, UploadPicBizType.ROOM_HEADER_PROFILE -> 1
        UploadPicBizType.PIC_MESSAGE -> 3
        UploadPicBizType.ACTIVITY_NOTICE -> 4
        UploadPicBizType.CUSTOM_THEME -> 5
        UploadPicBizType.ROOM_ANNOUNCEMENT -> 6
    }

    /**
     * 解析图片类型（不处理压缩）
     */
    fun resolveImageType(context: Context, uri: Uri): Int {
        // Any MIME type other than JPG, PNG or GIF, including an unrecognised one, falls back to
        // 1, the JPEG code.
        val mimeType = MimeUtils.getMimeType(context, uri)

        return when (mimeType) {
            // Process JPG files
            MimeUtils.getJpegMimeType() -> {
                1
            }

            // Process PNG files
            MimeUtils.getPngMimeType() -> {
                3
            }

            // Process GIF files
            MimeUtils.getGifMimeType() -> {
                4
            }
            else->1
        }
    }
}
