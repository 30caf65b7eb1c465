/*
 * Success means result number 1; a missing response, data or result counts as failure.
 */
package dice.skin

import com.norrira.protobuf.HallProtobuf
import response.ProtoResponse
internal fun hasSuccessResult(response: ProtoResponse<HallProtobuf.SkinResponse>?): Boolean =
    (response?.data?.result?.number ?: -1) == 1
