/*
 * Receives MilestoneProgressBar changes; reachedMilestone is nullable.
 */
package com.norrira.ludochat.view

interface OnProgressChangedListener{
    fun onProgressChanged(progressBar: MilestoneProgressBar, progress: Int, fromUser: Boolean, reachedMilestone: Int?)
}
