package app.stacktrace

/**
 * Marker class: StackTraceHelper names the library's artificial stack frame after its simple name.
 */
class LibraryFrame
