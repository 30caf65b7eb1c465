/*
 * Extension that runs the receiving no-argument function once.
 */
package com.norrira.ludochat.view_model

private fun (() -> Unit).FollowRoomResultCall() {
    this.invoke()
}
