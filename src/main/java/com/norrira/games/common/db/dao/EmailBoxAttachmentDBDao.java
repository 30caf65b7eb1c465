/*
 * Declares data-access operations for email-box attachment records: inserting, deleting and
 * updating records passed as varargs, and listing a user's attachments by user id.
 */
package com.norrira.games.common.db.dao;

import com.norrira.games.common.db.model.EmailBoxAttachmentDBModel;

import java.util.List;

public interface EmailBoxAttachmentDBDao {

    void insert(EmailBoxAttachmentDBModel... model);

    void deleteEmail(EmailBoxAttachmentDBModel... model);

    int updateEmail(EmailBoxAttachmentDBModel... model);

    public List<EmailBoxAttachmentDBModel> selectEmailAttachmentList(int userId);
}
