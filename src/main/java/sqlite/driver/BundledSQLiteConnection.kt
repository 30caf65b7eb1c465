/*
 * Wraps a native connection handle. prepare passes the handle and the SQL to OooO0O0 and wraps the
 * returned handle in a BundledSQLiteStatement. close passes the handle to OooO00o.
 */
package sqlite.driver

import androidx.sqlite.driver.bundled.OooO00o
import androidx.sqlite.driver.bundled.OooO0O0
import app.callback2.SqliteConnection
import app.callback2.SqliteErrors
import app.callback2.SqliteStatement

internal class BundledSQLiteConnection(
    private val connectionPointer: Long
) : SqliteConnection, AutoCloseable {

    @Volatile
    private var closed: Boolean = false

    public override fun prepare(sql: String): SqliteStatement {
        // Preparing after close raises through SqliteErrors instead of passing the handle on.
        if (closed) {
            SqliteErrors.throwSqliteException(
                21, // SQLITE_MISUSE
                "connection is closed"
            )
        }
        val statementPointer: Long = OooO0O0(connectionPointer, sql)
        return BundledSQLiteStatement(connectionPointer, statementPointer)
    }

    public override fun close() {
        // Only the first close reaches OooO00o. Later calls just set the flag again.
        if (!closed) {
            OooO00o(connectionPointer)
        }
        closed = true
    }
}
