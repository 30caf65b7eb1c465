/*
 * Declares data access operations for email records: inserting, listing by uid, checking one uid
 * and eid pair, deleting and updating.
 */
package com.norrira.games.common.db.dao;

import com.norrira.games.common.db.model.EmailDBModel;

import java.util.List;

public interface EmailDBDao {
    void insert(EmailDBModel... user);

    List<EmailDBModel> selectAll(int uid);

    boolean selectOneEmail(int uid, int eid);

    int deleteEmail(EmailDBModel... email);

    int updateEmail(EmailDBModel... email);

}
