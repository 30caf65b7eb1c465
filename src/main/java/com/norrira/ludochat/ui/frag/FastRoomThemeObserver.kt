package com.norrira.ludochat.ui.frag

import app.callback2.Box

/**
 * The room's callback for the "FastRoomTheme" debug switch, registered through
 * DebugToolManager.observeBooleanConfig while debug tools are on.
 */
class FastRoomThemeObserver : Box<LiveRoomFragment>
