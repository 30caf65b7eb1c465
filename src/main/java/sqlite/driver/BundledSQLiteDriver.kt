/*
 * Opens connections in two steps. It first touches NativeLibrary, whose initializer loads
 * sqliteJni the first time the object is used. It then passes the file name and flags to OooO00o
 * and wraps the returned handle in a BundledSQLiteConnection.
 */
package sqlite.driver

import androidx.sqlite.driver.bundled.OooO00o
import app.callback2.ResponseObserver
import app.callback2.SqliteConnection

class BundledSQLiteDriver : ResponseObserver {

    public override fun open(fileName: String): SqliteConnection {
        // SQLITE_OPEN_READWRITE | SQLITE_OPEN_CREATE
        return openConnection(fileName, 6)
    }

    public fun openConnection(fileName: String, flags: Int): SqliteConnection {
        NativeLibrary // forces NativeLibraryLoader.loadLibrary
        val connectionPointer: Long = OooO00o(fileName, flags)
        return BundledSQLiteConnection(connectionPointer)
    }

    object NativeLibrary {

        init {
            NativeLibraryLoader.loadLibrary("sqliteJni")
        }
    }
}
