/*
 * Opens a TCP socket to the configured address, or to the relay address when ServerOverride sets
 * one, then reads length-prefixed frames and writes raw bytes. connect must run before read or
 * write, because both use the streams it sets up. read rebuilds each frame whole: it puts the
 * length it consumed back in front of the body, so callers see the frame as it was sent.
 */
package com.common.support.firebreak.socket

import com.common.support.firebreak.config.internal.ProxyConfig
import com.common.support.firebreak.connection.Connection
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.log.logD
import com.norrira.games.common.manager.ServerOverride
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer

/**
 * 基于 Socket 的连接。每帧报文以 4 字节包长度开头，read 返回含包长度在内的整帧
 */
internal class SocketConnection(
    private val socketConfig: SocketConfig,
    private val fireBreakChannel: FireBreakChannel
) : Connection {

    private val socket: Socket = when (socketConfig.getSocketProtocol()) {
        SocketProtocol.TCP -> Socket()
    }
    private lateinit var input: DataInputStream
    private lateinit var output: OutputStream

    override fun connect() {
        val relay = ServerOverride.relayAddress
        // The relay is host:port; splitting at the last colon keeps any earlier colons in the host
        // part.
        val address = if (relay.isNullOrEmpty()) socketConfig.address()
            else Address(relay.substringBeforeLast(':'), relay.substringAfterLast(':').toInt())
        logD(fireBreakChannel.name) { "SocketConnection connect: ${address.host}:${address.port}" }
        socket.connect(InetSocketAddress(address.host, address.port), socketConfig.getConnectTimeout())
        input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        output = socket.getOutputStream()
    }

    override fun read(): ByteArray {
        try {
            val packageSize = input.readInt()
            // A length of 100 gives a frame of PKG_HEAD_LENGTH plus 100 bytes. A negative length,
            // or one above MAX_PKG_SIZE_IN_BYTE, fails before any buffer is allocated.
            if (packageSize < 0 || packageSize > ProxyConfig.MAX_PKG_SIZE_IN_BYTE) {
                throw ReadException("Package size out of range: $packageSize")
            }
            val frame = ByteArray(ProxyConfig.PKG_HEAD_LENGTH + packageSize)
            // Writes the length back big-endian at offset 0, matching what readInt consumed.
            ByteBuffer.wrap(frame).putInt(packageSize)
            input.readFully(frame, ProxyConfig.PKG_HEAD_LENGTH, packageSize)
            return frame
        } catch (e: EOFException) {
            throw ReadException(e)
        }
    }

    /**
     * Synchronized so that frames written from several threads never interleave.
     */
    @Synchronized
    override fun write(data: ByteArray) {
        output.write(data)
        output.flush()
    }

    /**
     * Closing the socket also ends a read blocked on its input stream.
     */
    override fun close() {
        socket.close()
    }
}
