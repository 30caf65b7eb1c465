package com.norrira.ludochat.view_model

/**
 * Implements ()->Unit so it can be passed as a plain callback.
 */
class StackTraceLogger(private val e: Throwable): ()->Unit{

    fun logStackTrace(){
        e.printStackTrace()
    }

    override fun invoke()
        = logStackTrace()

}
