/*
 * Maps rows of the ChatSessionRecord table to ChatSessionModel objects and back, using Room's
 * adapter and statement APIs. Writes go through two adapters built once in the constructor: an
 * insert adapter and an update adapter that keys on sessionId. Every read and write runs inside
 * DBUtil.performBlocking, which blocks the calling thread until the database work ends. Reads
 * compile a SELECT, bind its arguments, find each column's index once, then step through the rows
 * and copy each nullable column into a new ChatSessionModel. The other statements change status or
 * unread counts, or delete rows, all chosen by sessionId, msgId or status.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.ChatSessionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

/**
 * Implements ChatSessionDBDao against one RoomDatabase, and every method builds its own statement.
 * Apart from the final fields set in the constructor, no state is kept between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatSessionDBDao_Impl implements ChatSessionDBDao {
    // The database that every method hands to DBUtil.performBlocking. The adapters below also run
    // against the connection that performBlocking passes in.
    private final RoomDatabase __db;

    // Built once and reused by insert(). Its column list and its bind positions must stay in the
    // same order.
    private final EntityInsertAdapter<ChatSessionModel> __insertAdapterOfChatSessionModel;

    // Built once and reused by updateChatSesionDBDao(). It binds all fifteen columns, then binds
    // sessionId again for the WHERE clause.
    private final EntityDeleteOrUpdateAdapter<ChatSessionModel> __updateAdapterOfChatSessionModel;

    // Only builds the two adapters and stores the database reference, so construction itself never
    // touches the database.
    public ChatSessionDBDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfChatSessionModel = new EntityInsertAdapter<ChatSessionModel>() {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means that a row which breaks a uniqueness constraint on
                // ChatSessionRecord deletes the old row and stores the new one. The insert
                // therefore never fails on such a conflict. The fifteen placeholders take 1-based
                // positions in the order the columns are listed.
                return "INSERT OR REPLACE INTO `ChatSessionRecord` (`sessionId`,`msgId`,`increaseId`,`time`,`type`,`status`,`body`,`fromPeople`,`toPeople`,`currentUnreadNum`,`last`,`showTime`,`isRead`,`isExpired`,`seqId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one entity into the insert statement by position. Position 1 is sessionId and
            // position 15 is seqId. Each getter is read once for the null test and once more for
            // the value.
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    final ChatSessionModel entity) {
                // Every field is a boxed type, so a null getter result must go through bindNull.
                // Passing it to bindString or bindLong would fail instead of storing SQL NULL.
                if (entity.getSessionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSessionId());
                }
                if (entity.getMsgId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getMsgId());
                }
                if (entity.getIncreaseId() == null) {
                    statement.bindNull(3);
                } else {
                    // Boxed numbers are unboxed into bindLong. Integer fields widen to long here,
                    // and they are narrowed back to int when read.
                    statement.bindLong(3, entity.getIncreaseId());
                }
                if (entity.getTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getTime());
                }
                if (entity.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getType());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getStatus());
                }
                if (entity.getBody() == null) {
                    statement.bindNull(7);
                } else {
                    // body is the only text column besides sessionId and msgId. All the other
                    // fields are stored as integers.
                    statement.bindText(7, entity.getBody());
                }
                if (entity.getFromPeople() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getFromPeople());
                }
                if (entity.getToPeople() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getToPeople());
                }
                if (entity.getCurrentUnreadNum() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCurrentUnreadNum());
                }
                if (entity.getLast() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getLast());
                }
                if (entity.getShowTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getShowTime());
                }
                if (entity.getIsRead() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getIsRead());
                }
                if (entity.getIsExpired() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getIsExpired());
                }
                if (entity.getSeqId() == null) {
                    statement.bindNull(15);
                } else {
                    // seqId is the last of the fifteen positions. If a column is added, the query
                    // string and this bind sequence both need a new position.
                    statement.bindLong(15, entity.getSeqId());
                }
            }
        };
        this.__updateAdapterOfChatSessionModel = new EntityDeleteOrUpdateAdapter<ChatSessionModel>() {
            @Override
            @NonNull
            public String createQuery() {
                // The SET clause uses positions 1 to 15 in the same order as the insert, and
                // position 16 selects the row by its current sessionId. With OR REPLACE, an update
                // that breaks a uniqueness constraint removes the conflicting row instead of
                // aborting.
                return "UPDATE OR REPLACE `ChatSessionRecord` SET `sessionId` = ?,`msgId` = ?,`increaseId` = ?,`time` = ?,`type` = ?,`status` = ?,`body` = ?,`fromPeople` = ?,`toPeople` = ?,`currentUnreadNum` = ?,`last` = ?,`showTime` = ?,`isRead` = ?,`isExpired` = ?,`seqId` = ? WHERE `sessionId` = ?";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    final ChatSessionModel entity) {
                // Positions 1 to 15 match the insert adapter's bind one for one, so both adapters
                // write a model identically.
                if (entity.getSessionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSessionId());
                }
                if (entity.getMsgId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getMsgId());
                }
                if (entity.getIncreaseId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getIncreaseId());
                }
                if (entity.getTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getTime());
                }
                if (entity.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getType());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getStatus());
                }
                if (entity.getBody() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getBody());
                }
                if (entity.getFromPeople() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getFromPeople());
                }
                if (entity.getToPeople() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getToPeople());
                }
                if (entity.getCurrentUnreadNum() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCurrentUnreadNum());
                }
                if (entity.getLast() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getLast());
                }
                if (entity.getShowTime() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getShowTime());
                }
                if (entity.getIsRead() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getIsRead());
                }
                if (entity.getIsExpired() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getIsExpired());
                }
                if (entity.getSeqId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getSeqId());
                }
                // Position 16 feeds WHERE sessionId = ?. If sessionId is null, this binds NULL,
                // and sessionId = NULL is never true in SQL, so such an entity updates 0 rows.
                if (entity.getSessionId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getSessionId());
                }
            }
        };
    }

    // Writes every model passed in, inside one write transaction, through the insert adapter. An
    // empty varargs array writes nothing.
    @Override
    public void insert(final ChatSessionModel... msgs) {
        // The flags false, true ask for a writable connection inside a transaction, so a batch of
        // models either commits together or, if an exception escapes, rolls back together.
        DBUtil.performBlocking(__db, false, true, (_db) -> {
            __insertAdapterOfChatSessionModel.insert(_db, msgs);
            return null;
        });
    }

    // Returns the number of rows changed across all models, as counted by handleMultiple. For
    // example, three models whose sessionIds exist in two rows and are null in one give 2.
    @Override
    public int updateChatSesionDBDao(final ChatSessionModel... msgs) {
        return DBUtil.performBlocking(__db, false, true, (_db) -> {
            int _result = 0;
            int _addResult;
            // handleMultiple runs the update once per model and adds up the affected-row counts.
            // The total is added to _result, which starts at zero.
            _addResult = __updateAdapterOfChatSessionModel.handleMultiple(_db, msgs);
            _result += _addResult;
            return _result;
        });
    }

    // Returns every row where userId is the receiver or the sender and the unread count is above
    // zero. The list is in no guaranteed order.
    @Override
    public List<ChatSessionModel> getAllUnReadMsgByUserId(final int userId) {
        // Both branches also require currentUnreadNum > 0. A row with NULL currentUnreadNum makes
        // that test NULL, so it is left out, as are rows with 0. A row whose sender and receiver
        // are both userId still matches only once.
        @SuppressWarnings("deprecation")
        final String _sql = "Select * from ChatSessionRecord Where (( toPeople==? and currentUnreadNum>0)or (fromPeople==? and currentUnreadNum>0))";
        // The flags true, false ask for a read-only connection with no transaction, which is
        // enough for a single SELECT.
        return DBUtil.performBlocking(__db, true, false, (_db) -> {
            final SQLiteStatement _stmt = _db.prepare(_sql);
            try {
                // The same userId fills both placeholders, so the toPeople test and the fromPeople
                // test compare against one value. Placeholder positions are 1-based.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, userId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, userId);
                // Each column's index is looked up by name once, before the loop. Every row then
                // reuses that int with isNull and the typed getters, rather than relying on the
                // order of columns from SELECT *.
                final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
                final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
                final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
                final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
                final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
                final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
                final int _cursorIndexOfCurrentUnreadNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentUnreadNum");
                final int _cursorIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
                final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
                final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
                final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
                final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
                // Created before any row is read, so no matching rows yields an empty list, never
                // null.
                final List<ChatSessionModel> _result = new ArrayList<ChatSessionModel>();
                // step() moves to the next row and returns false once no rows are left, which ends
                // the loop.
                while(_stmt.step()) {
                    final ChatSessionModel _item;
                    // A fresh model per row, filled through its setters, so no two list entries
                    // share an instance.
                    _item = new ChatSessionModel();
                    final String _tmpSessionId;
                    // The SQL NULL test comes before the getter, so a NULL column becomes a null
                    // field instead of a default such as 0.
                    if (_stmt.isNull(_cursorIndexOfSessionId)) {
                        _tmpSessionId = null;
                    } else {
                        _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
                    }
                    _item.setSessionId(_tmpSessionId);
                    final String _tmpMsgId;
                    if (_stmt.isNull(_cursorIndexOfMsgId)) {
                        _tmpMsgId = null;
                    } else {
                        _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
                    }
                    _item.setMsgId(_tmpMsgId);
                    final Long _tmpIncreaseId;
                    if (_stmt.isNull(_cursorIndexOfIncreaseId)) {
                        _tmpIncreaseId = null;
                    } else {
                        _tmpIncreaseId = _stmt.getLong(_cursorIndexOfIncreaseId);
                    }
                    _item.setIncreaseId(_tmpIncreaseId);
                    final Long _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                    }
                    _item.setTime(_tmpTime);
                    final Integer _tmpType;
                    if (_stmt.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        // Integer fields are read as long and narrowed with an int cast, which
                        // keeps only the low 32 bits. A stored 4294967297 would come back as 1.
                        _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                    }
                    _item.setType(_tmpType);
                    final Integer _tmpStatus;
                    if (_stmt.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                    }
                    _item.setStatus(_tmpStatus);
                    final String _tmpBody;
                    if (_stmt.isNull(_cursorIndexOfBody)) {
                        _tmpBody = null;
                    } else {
                        _tmpBody = _stmt.getText(_cursorIndexOfBody);
                    }
                    _item.setBody(_tmpBody);
                    final Integer _tmpFromPeople;
                    if (_stmt.isNull(_cursorIndexOfFromPeople)) {
                        _tmpFromPeople = null;
                    } else {
                        _tmpFromPeople = (int) (_stmt.getLong(_cursorIndexOfFromPeople));
                    }
                    _item.setFromPeople(_tmpFromPeople);
                    final Integer _tmpToPeople;
                    if (_stmt.isNull(_cursorIndexOfToPeople)) {
                        _tmpToPeople = null;
                    } else {
                        _tmpToPeople = (int) (_stmt.getLong(_cursorIndexOfToPeople));
                    }
                    _item.setToPeople(_tmpToPeople);
                    final Integer _tmpCurrentUnreadNum;
                    if (_stmt.isNull(_cursorIndexOfCurrentUnreadNum)) {
                        _tmpCurrentUnreadNum = null;
                    } else {
                        _tmpCurrentUnreadNum = (int) (_stmt.getLong(_cursorIndexOfCurrentUnreadNum));
                    }
                    _item.setCurrentUnreadNum(_tmpCurrentUnreadNum);
                    final Integer _tmpLast;
                    if (_stmt.isNull(_cursorIndexOfLast)) {
                        _tmpLast = null;
                    } else {
                        _tmpLast = (int) (_stmt.getLong(_cursorIndexOfLast));
                    }
                    _item.setLast(_tmpLast);
                    final Integer _tmpShowTime;
                    if (_stmt.isNull(_cursorIndexOfShowTime)) {
                        _tmpShowTime = null;
                    } else {
                        _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
                    }
                    _item.setShowTime(_tmpShowTime);
                    final Integer _tmpIsRead;
                    if (_stmt.isNull(_cursorIndexOfIsRead)) {
                        _tmpIsRead = null;
                    } else {
                        _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
                    }
                    _item.setIsRead(_tmpIsRead);
                    final Integer _tmpIsExpired;
                    if (_stmt.isNull(_cursorIndexOfIsExpired)) {
                        _tmpIsExpired = null;
                    } else {
                        _tmpIsExpired = (int) (_stmt.getLong(_cursorIndexOfIsExpired));
                    }
                    _item.setIsExpired(_tmpIsExpired);
                    final Long _tmpSeqId;
                    if (_stmt.isNull(_cursorIndexOfSeqId)) {
                        _tmpSeqId = null;
                    } else {
                        // increaseId, time and seqId stay long and are never narrowed, unlike the
                        // Integer fields.
                        _tmpSeqId = _stmt.getLong(_cursorIndexOfSeqId);
                    }
                    _item.setSeqId(_tmpSeqId);
                    _result.add(_item);
                }
                // The rows are returned in whatever order SQLite produced, because the SQL has no
                // ORDER BY.
                return _result;
            } finally {
                // Closing in finally releases the compiled statement even when binding, stepping
                // or a getter throws.
                _stmt.close();
            }
        });
    }

    // Returns every row where userId is the sender or the receiver, with no unread filter, highest
    // increaseId first.
    @Override
    public List<ChatSessionModel> getRecentMsgByUserId(final int userId) {
        // SQLite treats NULL as smaller than any value, so under DESC the rows with NULL
        // increaseId come last. Ties keep no defined order.
        @SuppressWarnings("deprecation")
        final String _sql = "Select * from ChatSessionRecord Where (fromPeople == ? or toPeople==?) Order by increaseId DESC";
        // A read-only call with no transaction, like the unread query.
        return DBUtil.performBlocking(__db, true, false, (_db) -> {
            final SQLiteStatement _stmt = _db.prepare(_sql);
            try {
                // userId fills both the fromPeople and the toPeople placeholder.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, userId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, userId);
                final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
                final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
                final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
                final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
                final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
                final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
                final int _cursorIndexOfCurrentUnreadNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentUnreadNum");
                final int _cursorIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
                final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
                final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
                final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
                final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
                final List<ChatSessionModel> _result = new ArrayList<ChatSessionModel>();
                // The rows arrive already sorted by the ORDER BY, and the loop appends in that
                // order. The returned list keeps the descending increaseId order.
                while(_stmt.step()) {
                    final ChatSessionModel _item;
                    _item = new ChatSessionModel();
                    final String _tmpSessionId;
                    if (_stmt.isNull(_cursorIndexOfSessionId)) {
                        _tmpSessionId = null;
                    } else {
                        _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
                    }
                    _item.setSessionId(_tmpSessionId);
                    final String _tmpMsgId;
                    if (_stmt.isNull(_cursorIndexOfMsgId)) {
                        _tmpMsgId = null;
                    } else {
                        _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
                    }
                    _item.setMsgId(_tmpMsgId);
                    // A NULL increaseId is kept as null on the model, even though it decides the
                    // sort order above.
                    final Long _tmpIncreaseId;
                    if (_stmt.isNull(_cursorIndexOfIncreaseId)) {
                        _tmpIncreaseId = null;
                    } else {
                        _tmpIncreaseId = _stmt.getLong(_cursorIndexOfIncreaseId);
                    }
                    _item.setIncreaseId(_tmpIncreaseId);
                    final Long _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                    }
                    _item.setTime(_tmpTime);
                    final Integer _tmpType;
                    if (_stmt.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                    }
                    _item.setType(_tmpType);
                    final Integer _tmpStatus;
                    if (_stmt.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                    }
                    _item.setStatus(_tmpStatus);
                    final String _tmpBody;
                    if (_stmt.isNull(_cursorIndexOfBody)) {
                        _tmpBody = null;
                    } else {
                        _tmpBody = _stmt.getText(_cursorIndexOfBody);
                    }
                    _item.setBody(_tmpBody);
                    final Integer _tmpFromPeople;
                    if (_stmt.isNull(_cursorIndexOfFromPeople)) {
                        _tmpFromPeople = null;
                    } else {
                        _tmpFromPeople = (int) (_stmt.getLong(_cursorIndexOfFromPeople));
                    }
                    _item.setFromPeople(_tmpFromPeople);
                    final Integer _tmpToPeople;
                    if (_stmt.isNull(_cursorIndexOfToPeople)) {
                        _tmpToPeople = null;
                    } else {
                        _tmpToPeople = (int) (_stmt.getLong(_cursorIndexOfToPeople));
                    }
                    _item.setToPeople(_tmpToPeople);
                    final Integer _tmpCurrentUnreadNum;
                    if (_stmt.isNull(_cursorIndexOfCurrentUnreadNum)) {
                        _tmpCurrentUnreadNum = null;
                    } else {
                        _tmpCurrentUnreadNum = (int) (_stmt.getLong(_cursorIndexOfCurrentUnreadNum));
                    }
                    _item.setCurrentUnreadNum(_tmpCurrentUnreadNum);
                    final Integer _tmpLast;
                    if (_stmt.isNull(_cursorIndexOfLast)) {
                        _tmpLast = null;
                    } else {
                        _tmpLast = (int) (_stmt.getLong(_cursorIndexOfLast));
                    }
                    _item.setLast(_tmpLast);
                    final Integer _tmpShowTime;
                    if (_stmt.isNull(_cursorIndexOfShowTime)) {
                        _tmpShowTime = null;
                    } else {
                        _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
                    }
                    _item.setShowTime(_tmpShowTime);
                    final Integer _tmpIsRead;
                    if (_stmt.isNull(_cursorIndexOfIsRead)) {
                        _tmpIsRead = null;
                    } else {
                        _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
                    }
                    _item.setIsRead(_tmpIsRead);
                    final Integer _tmpIsExpired;
                    if (_stmt.isNull(_cursorIndexOfIsExpired)) {
                        _tmpIsExpired = null;
                    } else {
                        _tmpIsExpired = (int) (_stmt.getLong(_cursorIndexOfIsExpired));
                    }
                    _item.setIsExpired(_tmpIsExpired);
                    final Long _tmpSeqId;
                    if (_stmt.isNull(_cursorIndexOfSeqId)) {
                        _tmpSeqId = null;
                    } else {
                        _tmpSeqId = _stmt.getLong(_cursorIndexOfSeqId);
                    }
                    _item.setSeqId(_tmpSeqId);
                    _result.add(_item);
                }
                // Empty when the user has no rows, never null.
                return _result;
            } finally {
                // Released in finally on both the normal and the failing path.
                _stmt.close();
            }
        });
    }

    // Looks up the row whose sessionId equals msgId_. It returns the first row stepped to, or null
    // when nothing matches.
    @Override
    public ChatSessionModel getSessionModel(final String msgId_) {
        @SuppressWarnings("deprecation")
        final String _sql = "Select * from ChatSessionRecord Where sessionId =?";
        return DBUtil.performBlocking(__db, true, false, (_db) -> {
            final SQLiteStatement _stmt = _db.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null msgId_ binds NULL, and sessionId = NULL is never true, so a null argument
                // always returns null here.
                if (msgId_ == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, msgId_);
                }
                // The same name-based index lookup as the list queries, done before stepping.
                final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
                final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
                final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
                final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
                final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
                final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
                final int _cursorIndexOfCurrentUnreadNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentUnreadNum");
                final int _cursorIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
                final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
                final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
                final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
                final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
                final ChatSessionModel _result;
                // Only one step is taken. If several rows share this sessionId, only the first one
                // stepped to is returned, and which one that is has no defined order.
                if(_stmt.step()) {
                    _result = new ChatSessionModel();
                    final String _tmpSessionId;
                    if (_stmt.isNull(_cursorIndexOfSessionId)) {
                        _tmpSessionId = null;
                    } else {
                        _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
                    }
                    _result.setSessionId(_tmpSessionId);
                    final String _tmpMsgId;
                    if (_stmt.isNull(_cursorIndexOfMsgId)) {
                        _tmpMsgId = null;
                    } else {
                        _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
                    }
                    _result.setMsgId(_tmpMsgId);
                    final Long _tmpIncreaseId;
                    if (_stmt.isNull(_cursorIndexOfIncreaseId)) {
                        _tmpIncreaseId = null;
                    } else {
                        _tmpIncreaseId = _stmt.getLong(_cursorIndexOfIncreaseId);
                    }
                    _result.setIncreaseId(_tmpIncreaseId);
                    final Long _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                    }
                    _result.setTime(_tmpTime);
                    final Integer _tmpType;
                    if (_stmt.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                    }
                    _result.setType(_tmpType);
                    final Integer _tmpStatus;
                    if (_stmt.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                    }
                    _result.setStatus(_tmpStatus);
                    final String _tmpBody;
                    // A NULL body is returned as null, not as an empty string.
                    if (_stmt.isNull(_cursorIndexOfBody)) {
                        _tmpBody = null;
                    } else {
                        _tmpBody = _stmt.getText(_cursorIndexOfBody);
                    }
                    _result.setBody(_tmpBody);
                    final Integer _tmpFromPeople;
                    if (_stmt.isNull(_cursorIndexOfFromPeople)) {
                        _tmpFromPeople = null;
                    } else {
                        _tmpFromPeople = (int) (_stmt.getLong(_cursorIndexOfFromPeople));
                    }
                    _result.setFromPeople(_tmpFromPeople);
                    final Integer _tmpToPeople;
                    if (_stmt.isNull(_cursorIndexOfToPeople)) {
                        _tmpToPeople = null;
                    } else {
                        _tmpToPeople = (int) (_stmt.getLong(_cursorIndexOfToPeople));
                    }
                    _result.setToPeople(_tmpToPeople);
                    final Integer _tmpCurrentUnreadNum;
                    if (_stmt.isNull(_cursorIndexOfCurrentUnreadNum)) {
                        _tmpCurrentUnreadNum = null;
                    } else {
                        _tmpCurrentUnreadNum = (int) (_stmt.getLong(_cursorIndexOfCurrentUnreadNum));
                    }
                    _result.setCurrentUnreadNum(_tmpCurrentUnreadNum);
                    final Integer _tmpLast;
                    if (_stmt.isNull(_cursorIndexOfLast)) {
                        _tmpLast = null;
                    } else {
                        _tmpLast = (int) (_stmt.getLong(_cursorIndexOfLast));
                    }
                    _result.setLast(_tmpLast);
                    final Integer _tmpShowTime;
                    if (_stmt.isNull(_cursorIndexOfShowTime)) {
                        _tmpShowTime = null;
                    } else {
                        _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
                    }
                    _result.setShowTime(_tmpShowTime);
                    final Integer _tmpIsRead;
                    if (_stmt.isNull(_cursorIndexOfIsRead)) {
                        _tmpIsRead = null;
                    } else {
                        _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
                    }
                    _result.setIsRead(_tmpIsRead);
                    final Integer _tmpIsExpired;
                    if (_stmt.isNull(_cursorIndexOfIsExpired)) {
                        _tmpIsExpired = null;
                    } else {
                        _tmpIsExpired = (int) (_stmt.getLong(_cursorIndexOfIsExpired));
                    }
                    _result.setIsExpired(_tmpIsExpired);
                    final Long _tmpSeqId;
                    if (_stmt.isNull(_cursorIndexOfSeqId)) {
                        _tmpSeqId = null;
                    } else {
                        _tmpSeqId = _stmt.getLong(_cursorIndexOfSeqId);
                    }
                    _result.setSeqId(_tmpSeqId);
                } else {
                    // Reached when step() finds no row, so callers must check for null.
                    _result = null;
                }
                return _result;
            } finally {
                // Closed whether a row was found or not.
                _stmt.close();
            }
        });
    }

    // Changes status to -1 on every row whose status is 2 and leaves all other rows alone. It
    // takes no arguments and returns no count.
    @Override
    public void updateAllSendingMsg() {
        // Rows with NULL status fail status==2 and stay NULL.
        final String _sql = "update  ChatSessionRecord set status=-1 where status==2 ";
        // A write call in a transaction, so the whole bulk update commits at once.
        DBUtil.performBlocking(__db, false, true, (_db) -> {
            final SQLiteStatement _stmt = _db.prepare(_sql);
            try {
                // A single step executes the UPDATE. It returns no rows, so its result is ignored.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    // Sets status on the row or rows matching both sessionId and msgId. If either argument does
    // not match, nothing changes and no error is raised.
    @Override
    public void setSessionStatus(final String sessionId, final int status, final String msgId) {
        // == and = are the same equality test in SQLite. Both conditions must hold, so a matching
        // sessionId with another msgId is left unchanged.
        final String _sql = "update  ChatSessionRecord set status=? where sessionId==? and msgId=?";
        DBUtil.performBlocking(__db, false, true, (_db) -> {
            final SQLiteStatement _stmt = _db.prepare(_sql);
            try {
                int _argIndex = 1;
                // status is position 1 because it comes first in the SQL text, before the two
                // WHERE placeholders.
                _stmt.bindLong(_argIndex, status);
                _argIndex = 2;
                // A null sessionId binds NULL, which matches no row, so the call then changes
                // nothing.
                if (sessionId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, sessionId);
                }
                _argIndex = 3;
                // The same rule holds for msgId: a null value means no row is updated.
                if (msgId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, msgId);
                }
                // One step runs the UPDATE. How many rows changed is not reported to the caller.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    // Removes every row with this sessionId. A null or unknown sessionId deletes nothing.
    @Override
    public void deleteSession(final String sessionId) {
        // Every row with an equal sessionId is deleted, whether there is one or several.
        final String _sql = "delete  from ChatSessionRecord Where sessionId =?";
        DBUtil.performBlocking(__db, false, true, (_db) -> {
            final SQLiteStatement _stmt = _db.prepare(_sql);
            try {
                int _argIndex = 1;
                // Binding NULL makes the WHERE test never true, so null is a no-op, not a delete
                // of all rows.
                if (sessionId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, sessionId);
                }
                // Executes the DELETE inside the write transaction that performBlocking opened.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    // Sets currentUnreadNum to 0 for the rows with this sessionId. The rows then drop out of
    // getAllUnReadMsgByUserId, which requires a count above zero.
    @Override
    public void clearSessionUnRead(final String sessionId) {
        // Only the unread count changes. status, isRead and the other columns keep their values.
        final String _sql = "update  ChatSessionRecord set currentUnreadNum=0 where sessionId==? ";
        DBUtil.performBlocking(__db, false, true, (_db) -> {
            final SQLiteStatement _stmt = _db.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null sessionId matches nothing, so no unread count is cleared.
                if (sessionId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, sessionId);
                }
                // One step applies the update, and the result is not read.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    // Returns an empty list because every column maps directly to String, Long or Integer, so no
    // type converters are needed.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
