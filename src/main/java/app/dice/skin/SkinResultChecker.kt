package app.dice.skin

import app.socket.callback.DataProvider
import com.norrira.protobuf.HallProtobuf.SkinResponse

/**
 * 判断服务端返回的 `SkinResponse.result` 是否代表成功。
 *
 * @param dataProvider 服务端响应封装，允许为空。
 * @return true 表示 result 字段为成功状态。
 */
object SkinResultChecker {

    fun isSuccess(dataProvider: DataProvider<SkinResponse?>?): Boolean =
        hasSuccessResult(dataProvider)

    fun hasSuccessResult(dataProvider: DataProvider<SkinResponse?>?): Boolean {
        // A missing provider, data or result counts as failure.
        val result = dataProvider?.data?.result ?: return false
        // Result=1 表示成功，其余值一律视为失败。
        return result.number == 1
    }
}
