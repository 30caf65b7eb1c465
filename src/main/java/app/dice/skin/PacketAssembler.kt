/*
 * Gathers gzip fragments of one SkinResponse across packets. Packet 0 resets the state and records
 * packnum, and each fragment is then appended in arrival order. The set counts as complete when
 * the latest packno equals packnum - 1, after which takeData gunzips the bytes and resets.
 */
package app.dice.skin

import app.util2.GzipUtils
import com.google.protobuf.ByteString
import com.norrira.protobuf.HallProtobuf.SkinResponse
import java.io.IOException

/**
 * SkinResponse 分包拼接的辅助类。
 *
 * 服务端可能将大数据拆成多个包发送，每个包包含压缩片段。
 * 当所有包都到达后，需要按照顺序拼接成完整数据并解压。
 */
class PacketAssembler {
    private var data: ByteString = ByteString.EMPTY
    private var totalPackets: Int = -1
    private var lastPacketNo: Int = -1

    /**
     * 追加一个包的数据。
     *
     * @param response 服务端返回的响应对象。
     * @return 是否已经收齐所有包。
     */
    fun appendPacket(response: SkinResponse): Boolean {
        // A packnum of 0 never counts as complete and is not buffered.
        if (response.packnum == 0) {
            return false
        }

        if (response.packno == 0) {
            reset()
            totalPackets = response.packnum
        }

        lastPacketNo = response.packno
        data = data.concat(response.zipData)
        // With packnum 3, only packno 2 returns true.
        return lastPacketNo == totalPackets - 1
    }

    /**
     * 获取拼接后的完整数据。
     *
     * @return 解压后的序列化 SkinResponse 字节数组。
     */
    fun takeData(): ByteArray {
        if (data.isEmpty()) return byteArrayOf()
        return try {
            GzipUtils.gunzip(data.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
            byteArrayOf()
        } catch (e: Exception) {
            e.printStackTrace()
            byteArrayOf()
        } finally {
            // State is cleared whether or not decompression succeeds.
            reset()
        }
    }

    /**
     * 重置拼接状态。
     */
    fun reset() {
        data = ByteString.EMPTY
        totalPackets = -1
        lastPacketNo = -1
    }
}
