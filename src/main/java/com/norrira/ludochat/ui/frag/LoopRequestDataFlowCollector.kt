package com.norrira.ludochat.ui.frag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Every 2 seconds emits the current tick index, but only while the fragment is resumed.
 */
class LoopRequestDataFlowCollector internal constructor(
    private val fragment: PurchaseTopCardFragment
) : suspend (FlowCollector<Int>) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<Int>
  ) {
    var index: Int = 0
    while (index < Int.MAX_VALUE) {
      delay(2000L)
      // The lifecycle state is read on the main thread, then emission continues on the collector's
      // context.
      val isResumed = withContext(Dispatchers.Main) { fragment.isResumed }
      if (isResumed) {
        collector.emit(index)
      }
      // Counts every tick, so emitted indexes skip values while the fragment is paused.
      index++
    }
  }
}
