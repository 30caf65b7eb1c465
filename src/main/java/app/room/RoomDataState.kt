/*
 * Tells callers whether a cached value exists, wrapped in Exists, or is Absent.
 */
package app.room

sealed class RoomDataState<out T> {
    data class Exists<T>(val value: T) : RoomDataState<T>()
    object Absent : RoomDataState<Nothing>()
}
