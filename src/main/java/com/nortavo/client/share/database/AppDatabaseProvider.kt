@file:JvmName("AppDatabaseKt")

package com.nortavo.client.share.database

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import sqlite.DefaultSQLiteDriver

/**
 * Reading this before initDataBase runs throws UninitializedPropertyAccessException. Each later
 * call replaces the instance.
 */
lateinit var appDatabase: AppDatabase
    private set

/**
 * Initializes the database instance.
 *
 * This function is responsible for creating the database instance based on the provided builder.
 *
 * @param builder The database builder to use for creating the database instance.
 */
fun initDataBase(builder: RoomDatabase.Builder<AppDatabase>) {
    // Queries run on Dispatchers.IO, and the driver is fixed here rather than by callers.
    appDatabase = builder.setDriver(DefaultSQLiteDriver())
        .setQueryCoroutineContext(Dispatchers.IO)
        .build()
}
