/*
 * Base for a schema step from startVersion to endVersion. The SQLiteConnection overload unwraps a
 * SupportSQLiteConnection and delegates to the SupportSQLiteDatabase overload. Both defaults
 * otherwise throw NotImplementedError, so subclasses must override whichever overload their setup
 * calls.
 */
package db.migration

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.SQLiteConnection

abstract class Migration(
    @JvmField val startVersion: Int,
    @JvmField val endVersion: Int,
) {

    open fun migrate(connection: SQLiteConnection) {
        if (connection is SupportSQLiteConnection) {
            migrate(connection.db)
            return
        }
        throw NotImplementedError(
            "Migration functionality with a provided SQLiteDriver " +
                "requires overriding the migrate(SQLiteConnection) function."
        )
    }

    open fun migrate(db: SupportSQLiteDatabase) {
        throw NotImplementedError(
            "Migration functionality with a SupportSQLiteDatabase (without a provided " +
                "SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        )
    }
}
