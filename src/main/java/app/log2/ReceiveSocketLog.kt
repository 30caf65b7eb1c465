/*
 * Socket log entry for received data, carrying its code and result.
 */
package app.log2

import com.norrira.games.service.entity.SocketLogEntity

class ReceiveSocketLog (socketFlag: Int, code: Int, result: String) : SocketLogEntity(socketFlag, code, "receive", result)
