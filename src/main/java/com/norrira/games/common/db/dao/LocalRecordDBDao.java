/*
 * Declares storage operations on LocalRecordDBModel objects: varargs insert, delete and update,
 * plus lookups that take an integer uid.
 */
package com.norrira.games.common.db.dao;

import com.norrira.games.common.db.model.LocalRecordDBModel;

import java.util.List;

public interface LocalRecordDBDao {
    void insert(LocalRecordDBModel... localRecordDBModels);

    int deleteLocalRecord(LocalRecordDBModel... localRecordDBModel);

    int updateLocalRecord(LocalRecordDBModel... localRecordDBModel);

    List<LocalRecordDBModel> selectAll(int uid);

    /**
     * Gives the lookup result as a boolean rather than a model.
     */
    boolean selectOneRecord(int uid, int id);
}
