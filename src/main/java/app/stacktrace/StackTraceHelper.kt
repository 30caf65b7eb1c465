/*
 * Each method creates an Exception here, so the returned element's file and line point into this
 * class, labelled with the named class's simple name.
 */
package app.stacktrace

class StackTraceHelper {

    fun getCallerStackTraceElement(): StackTraceElement {
        return StackTraceUtils.createStackTraceElement(Exception(), LoginPresenter::class.java.simpleName)
    }

    fun getLibraryStackTraceElement(): StackTraceElement {
        return StackTraceUtils.createStackTraceElement(Exception(), LibraryFrame::class.java.simpleName)
    }
}
