/*
 * Lets callers collect effects to play from playEvents and call clearPlayRecord to update the play
 * record.
 */
package com.norrira.ludochat.manager.component.clubwelcome

import com.norrira.ludochat.model.ClubWelcomeEffectResourceModel

import kotlinx.coroutines.flow.SharedFlow

/**
 * Club welcome effect source contract.
 */
interface ClubWelcomeEffectSource {

    val playEvents: SharedFlow<ClubWelcomeEffectResourceModel>

    fun clearPlayRecord()
}
