/*
 * Socket log entry for a sent request, always with code 0.
 */
package app.log2

import com.norrira.games.service.entity.SocketLogEntity

class SendSocketLog (socketFlag: Int, request: String) : SocketLogEntity(socketFlag, 0, "send", request)
