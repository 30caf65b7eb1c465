/*
 * Wraps a native statement handle and forwards each bind, step, read, reset and close to a
 * function in androidx.sqlite.driver.bundled, passing the handle first. Every method except
 * getBoolean and close first runs checkNotClosed, so use after close raises a SqliteException
 * before any native call. getBoolean goes through BitUtils.isBitSet with this statement.
 */
package sqlite.driver

import androidx.sqlite.driver.bundled.OooO00o
import androidx.sqlite.driver.bundled.OooO0OO
import androidx.sqlite.driver.bundled.OooO0Oo
import androidx.sqlite.driver.bundled.OooO0O0
import androidx.sqlite.driver.bundled.OooO0o0
import androidx.sqlite.driver.bundled.OooO0oO
import androidx.sqlite.driver.bundled.OooO0oo
import androidx.sqlite.driver.bundled.OooO
import androidx.sqlite.driver.bundled.OooOO0O
import androidx.sqlite.driver.bundled.OooOO0
import androidx.sqlite.driver.bundled.OooOOO0
import androidx.sqlite.driver.bundled.OooOOO
import androidx.sqlite.driver.bundled.OooOO0o
import androidx.sqlite.driver.bundled.OooO0o
import app.callback2.BitUtils
import app.callback2.SqliteErrors
import app.callback2.SqliteStatement

internal class BundledSQLiteStatement(
    private val connectionPointer: Long,
    private val statementPointer: Long
) : SqliteStatement, AutoCloseable {

    @Volatile
    private var closed: Boolean = false

    /**
     * Shared guard for the methods below. It reads the volatile flag, so a close made on another
     * thread is seen by the next call.
     */
    private fun checkNotClosed() {
        if (closed) {
            SqliteErrors.throwSqliteException(
                21, // SQLITE_MISUSE
                "statement is closed"
            )
        }
    }

    public override fun bindBlob(index: Int, value: ByteArray) {
        checkNotClosed()
        OooO00o(statementPointer, index, value)
    }

    public override fun bindLong(index: Int, value: Long) {
        checkNotClosed()
        OooO0OO(statementPointer, index, value)
    }

    public override fun bindNull(index: Int) {
        checkNotClosed()
        OooO0Oo(statementPointer, index)
    }

    public override fun bindDouble(index: Int, value: Double) {
        checkNotClosed()
        OooO0O0(statementPointer, index, value)
    }

    /**
     * Returns OooOOO's Boolean unchanged. No result codes are mapped here.
     */
    public override fun step(): Boolean {
        checkNotClosed()
        return OooOOO(statementPointer)
    }

    public override fun bindText(index: Int, value: String) {
        checkNotClosed()
        OooO0o0(statementPointer, index, value)
    }

    public override fun getText(index: Int): String {
        checkNotClosed()
        return OooOO0o(statementPointer, index)
    }

    /**
     * Only the first close reaches OooO0o. Closing a statement leaves its connection open.
     */
    public override fun close() {
        if (!closed) {
            OooO0o(statementPointer)
        }
        closed = true
    }

    public override fun getBlob(index: Int): ByteArray {
        checkNotClosed()
        return OooO0oO(statementPointer, index)
    }

    /**
     * Delegates to BitUtils.isBitSet with this statement and the index, instead of calling a
     * native function directly.
     */
    public override fun getBoolean(index: Int): Boolean {
        return BitUtils.isBitSet(this, index)
    }

    public override fun getColumnCount(): Int {
        checkNotClosed()
        return OooO0oo(statementPointer)
    }

    public override fun getColumnName(index: Int): String {
        checkNotClosed()
        return OooO(statementPointer, index)
    }

    public override fun getLong(index: Int): Long {
        checkNotClosed()
        return OooOO0O(statementPointer, index)
    }

    /**
     * Reads the column's type code from OooOO0 and reports null only when it equals 5. Every other
     * code returns false.
     */
    public override fun isNull(index: Int): Boolean {
        checkNotClosed()
        // 5 is SQLITE_NULL
        return OooOO0(statementPointer, index) == 5
    }

    public override fun reset() {
        checkNotClosed()
        OooOOO0(statementPointer)
    }

    companion object
}
