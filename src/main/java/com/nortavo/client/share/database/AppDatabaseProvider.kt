@file:JvmName("AppDatabaseKt")

package com.nortavo.client.share.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import androidx.sqlite.driver.AndroidSQLiteDriver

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
    appDatabase = builder.setDriver(AndroidSQLiteDriver())
        .setQueryCoroutineContext(Dispatchers.IO)
        .build()
}

/**
 * Builder for the shared database file in the app's database folder; initDataBase finishes it.
 */
fun getDatabaseBuilder(context: Context): RoomDatabase.Builder<AppDatabase> {
    val appContext = context.applicationContext ?: context
    val dbFile = appContext.getDatabasePath("group_chat.db")
    return Room.databaseBuilder<AppDatabase>(
        context = appContext,
        name = dbFile.absolutePath
    )
}
