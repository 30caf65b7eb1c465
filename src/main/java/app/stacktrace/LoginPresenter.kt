package app.stacktrace

/**
 * Marker class: StackTraceHelper names the caller's artificial stack frame after its simple name.
 */
class LoginPresenter
