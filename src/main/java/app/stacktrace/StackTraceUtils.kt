/*
 * Builds synthetic stack frames that take their file and line from a throwable's top frame and
 * prefix the class name with COROUTINE_SUFFIX.
 */
package app.stacktrace

object StackTraceUtils {

    fun createStackTraceElement(throwable: Throwable, name: String): StackTraceElement {
        return createElement(throwable, name)
    }

    fun getCoroutineSuffix(): String {
        return COROUTINE_SUFFIX
    }

    const val COROUTINE_SUFFIX = "_COROUTINE"

    fun createElement(throwable: Throwable, name: String): StackTraceElement {
        val stacks = throwable.stackTrace
        // Name "Foo" yields class "_COROUTINE.Foo" and method "_"; the throwable must have a
        // non-empty stack trace.
        return StackTraceElement("$COROUTINE_SUFFIX.$name", "_", stacks[0].fileName, stacks[0].lineNumber)
    }

}
