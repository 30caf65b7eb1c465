/*
 * Room DAO for the FriendAddRecord table, where every call except insert is limited to one
 * beInviteIdx; a single record is picked by idx plus beInviteIdx, unread rows carry isRead 0, and
 * list reads come back oldest ReceiveTime first.
 */
package com.norrira.games.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norrira.games.common.db.model.FriendAddRecordModel;

import java.util.List;

@Dao
public interface FriendAddRecordDBDao {
    /**
     * REPLACE removes a conflicting row and inserts the new one, so saving an existing record
     * again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FriendAddRecordModel... audienceDBModels);

    /**
     * Returns a single row: with several matches Room takes the first, the earliest by
     * ReceiveTime, and gives null when nothing matches.
     */
    @Query("Select * from FriendAddRecord where idx=:idx and beInviteIdx=:beInviteIdx Order by ReceiveTime ASC")
    FriendAddRecordModel getRecord(int idx,int beInviteIdx);

    @Query("Select * from FriendAddRecord where isRead=0 and beInviteIdx=:beInviteIdx Order by ReceiveTime ASC")
    List<FriendAddRecordModel> getUnReadRecord(int beInviteIdx);

    @Query("Select * from FriendAddRecord where beInviteIdx=:beInviteIdx Order by ReceiveTime ASC")
    List<FriendAddRecordModel> getAllRecord(int beInviteIdx);

    /**
     * Changes only this invitee's rows that are still unread.
     */
    @Query("update FriendAddRecord set isRead=1 where beInviteIdx=:beInviteIdx and isRead==0")
    void markAllRead(int beInviteIdx);

    @Query("Delete  from FriendAddRecord where idx=:idx and beInviteIdx=:beInviteIdx")
    void deleteRecord(int idx,int beInviteIdx);

    @Query("Delete  from FriendAddRecord where beInviteIdx=:beInviteIdx")
    void deleteAllRecord(int beInviteIdx);
}
