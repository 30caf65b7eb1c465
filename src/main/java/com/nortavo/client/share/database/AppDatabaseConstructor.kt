/*
 * Hands Room the AppDatabase_Impl instance it needs to create AppDatabase.
 */
package com.nortavo.client.share.database

import androidx.room.RoomDatabaseConstructor

object AppDatabaseConstructor : RoomDatabaseConstructor<AppDatabase> {
    override fun initialize(): AppDatabase {
        return AppDatabase_Impl()
    }
}
