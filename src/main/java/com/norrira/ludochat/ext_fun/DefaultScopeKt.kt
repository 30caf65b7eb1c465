package com.norrira.ludochat.ext_fun

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * A main-thread scope with a SupervisorJob, for views that have no lifecycle owner to scope their
 * work to; it is never cancelled by a lifecycle.
 */
fun defaultScope(): CoroutineScope = MainScope()
