package app.core

/**
 * A component that hands its root NoneView to the layout hosting it.
 */
interface NoneProvider {
    val none: NoneView
}
