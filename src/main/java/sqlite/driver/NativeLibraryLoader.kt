/*
 * Loads a native library by name through System.loadLibrary, and @Synchronized makes concurrent
 * loads run one at a time.
 */
package sqlite.driver

internal object NativeLibraryLoader {

    @Synchronized
    fun loadLibrary(name: String): Unit {
        System.loadLibrary(name)
    }
}
