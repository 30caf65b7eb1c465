/*
 * Empty final class; its type marks one of the SocketClient constructors.
 */
package app.socket;

public final class ConstructorMarker {
}
