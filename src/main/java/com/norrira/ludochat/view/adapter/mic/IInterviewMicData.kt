/*
 * Gives each interview seat item the view type that InterviewAdapter uses to pick a layout.
 */
package com.norrira.ludochat.view.adapter.mic

interface IInterviewMicData {
    fun getItemType(): Int
}
