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
}
