/*
 * Wraps a connection id string, so equality and hashing follow that string.
 */
package app.ws.event

data class ConnectId(val connectId: String)
