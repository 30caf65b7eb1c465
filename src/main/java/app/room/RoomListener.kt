/*
 * Empty marker interface implemented by the room dispatcher and guard.
 */
package app.room

interface RoomListener
