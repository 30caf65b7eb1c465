/*
 * Declares the Room database holding user info and group-chat tables at schema version 1, and
 * exposes one DAO accessor per data area. AppDatabaseConstructor supplies the concrete instance.
 */
package com.nortavo.client.share.database

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase
import com.nortavo.client.share.database.dao.GroupChatConversationDao
import com.nortavo.client.share.database.dao.GroupChatDao
import com.nortavo.client.share.database.dao.GroupChatInfoDao
import com.nortavo.client.share.database.dao.GroupChatMessageDao
import com.nortavo.client.share.database.dao.UserInfoDao
import com.nortavo.client.share.database.entity.GroupChatConversationEntity
import com.nortavo.client.share.database.entity.GroupChatEntity
import com.nortavo.client.share.database.entity.GroupChatMessageEntity
import com.nortavo.client.share.database.entity.UserGroupChatEntity
import com.nortavo.client.share.database.entity.UserInfoEntity

/**
 * Room compares this version with the schema stored on disk, so adding or changing an entity needs
 * a higher version and a migration.
 */
@Database(
    entities = [
        UserInfoEntity::class,

        UserGroupChatEntity::class,
        GroupChatMessageEntity::class,

        GroupChatConversationEntity::class,
        GroupChatEntity::class
    ],
    version = 1
)
/**
 * Routes instantiation through AppDatabaseConstructor.
 */
@ConstructedBy(AppDatabaseConstructor::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userInfoDao(): UserInfoDao

    abstract fun groupChatDao(): GroupChatDao
    abstract fun groupChatMessageDao(): GroupChatMessageDao
    abstract fun groupChatConversationDao(): GroupChatConversationDao

    abstract fun groupChatInfoDao(): GroupChatInfoDao
}
