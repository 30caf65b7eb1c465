/*
 * Implements a Flow of game lists whose collect returns without emitting anything.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.game.Game
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GameListFlow : Flow<List<Game>> {


  override suspend fun collect(collector: FlowCollector<List<Game>>) {

  }
}
