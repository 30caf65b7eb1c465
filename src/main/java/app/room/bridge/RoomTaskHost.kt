package app.room.bridge

interface RoomTaskHost : ControllerLocator {
    fun openTaskCenter(source: Int)

    fun refreshTasks()

    fun setChatGuideJoin(isChatGuideJoin: Boolean)

    /**
     * Nullable Boolean gives three states; null is distinct from false.
     */
    fun selectTaskTab(challengeTaskTab: Boolean?)

    fun setTaskVisible(show: Boolean)

    fun dismissTasks()

    /** Joins the room as a member (RoomTopHelper.joinRoom, e.g. for a members-only red packet). */
    fun joinRoom(canCheckPermission: Boolean = false)

    /** Opens the room's share sheet; source names where it was opened from. */
    fun shareRoom(source: Int = 0)
}
