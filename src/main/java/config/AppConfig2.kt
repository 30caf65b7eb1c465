package config

/**
 * Which server environment the app talks to, and the switches that go with it. A release run
 * uses the live servers: every other environment flag is off.
 */
object AppConfig2 {

    /** Live servers. */
    @JvmField
    var isRelease: Boolean = true

    /** Pre-release servers. */
    @JvmField
    var isPre: Boolean = false

    /** Test ("fat") servers. */
    @JvmField
    var isFat: Boolean = false

    /** Development servers. */
    @JvmField
    var isDev: Boolean = false

    @JvmField
    var isDebug: Boolean = false

    /** Whether a server's "forbidden" message is shown to the user. */
    @JvmField
    var showForbidden: Boolean = false

    /** Whether the hosts of the local domain list are used instead of the resolved ones. */
    @JvmField
    var useLocalDomain: Boolean = false
}
