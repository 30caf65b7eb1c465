/*
 * Holds one payload's bytes and packet count across calls; once appendPacket reports completion,
 * takeData decompresses the payload and resets the state.
 */
package dice.skin

import com.google.protobuf.ByteString
import com.norrira.protobuf.HallProtobuf
import app.util2.GzipUtils
import java.io.IOException

/**
 * Collects the compressed payload of a SKIN response sent in several packets;
 * packet 0 starts a new payload.
 */
internal class SkinPacketBuffer {

    private var data = ByteString.EMPTY
    private var totalPackets = -1
    private var lastPackNo = -1

    /**
     * Packets are concatenated in arrival order, and completion depends only on the latest packno
     * equalling packnum - 1, for example packno 2 of 3.
     */
    fun appendPacket(response: HallProtobuf.SkinResponse): Boolean {
        if (response.packnum == 0) {
            return false
        }
        if (response.packno == 0) {
            reset()
            totalPackets = response.packnum
        }

        lastPackNo = response.packno
        data = data.concat(response.zipData)
        return lastPackNo == totalPackets - 1
    }

    /**
     * Any decompression error returns an empty array, and the finally block clears the state in
     * every case.
     */
    fun takeData(): ByteArray {
        if (data.isEmpty) {
            return byteArrayOf()
        }

        return try {
            GzipUtils.gunzip(data.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
            byteArrayOf()
        } catch (e: Exception) {
            e.printStackTrace()
            byteArrayOf()
        } finally {
            reset()
        }
    }

    private fun reset() {
        data = ByteString.EMPTY
        totalPackets = -1
        lastPackNo = -1
    }
}
