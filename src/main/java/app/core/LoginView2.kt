package app.core

/**
 * A page of the shared UI: builds its layout tree and hands back the root.
 */
interface LoginView2 {
    fun createSelvoTo(): NoneView
}
