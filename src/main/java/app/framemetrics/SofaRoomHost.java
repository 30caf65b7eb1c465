/*
 * Empty final class, declaring only the type and holding no members.
 */
package app.framemetrics;

public final class SofaRoomHost {}
