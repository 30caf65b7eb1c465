/*
 * Wraps one entry of the recent-chat list, which is either a one-to-one record or a group chat
 * session. The constructor that is called sets isGroupChatType, and every getter branches on that
 * flag to read the matching source. A null link anywhere along the chain yields 0 or false instead
 * of an exception. The fields are public, so changing isGroupChatType after construction makes the
 * getters read the other reference, which the constructor left null.
 */
package com.norrira.games.common.chat.entity;

import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession;

public class RecentChatRecord {
    public boolean isGroupChatType;
    public RecentPeopleChatRecord peopleChatRecord;
    public GroupChatSession groupChatRecord; //群会话实体

    public RecentChatRecord(RecentPeopleChatRecord peopleChatRecord) {
        this.peopleChatRecord = peopleChatRecord;
        this.isGroupChatType = false;
    }

    /**
     * A person record always gives 0, as does a group session without a group chat entity.
     */
    public long getGroupId(){
        return isGroupChatType && groupChatRecord != null && groupChatRecord.getGroupChatEntity() != null ?
              groupChatRecord.getGroupChatEntity().getGroupId() : 0;
    }

    public long getLastMsgTime() {
        if(isGroupChatType){
            return groupChatRecord != null && groupChatRecord.getConversationEntity() != null ?
                    groupChatRecord.getConversationEntity().getLastMsgTime() : 0;
        }else{
            // For a person record the time comes from the last ChatMsg held by peopleChatRecord.
            return  peopleChatRecord != null && peopleChatRecord.getChatMsg() != null ?
                    peopleChatRecord.getChatMsg().getTime() : 0;
        }
    }

    public int getUnReadMsgNum() {
        if(isGroupChatType){
            return groupChatRecord != null && groupChatRecord.getConversationEntity() != null ?
                    groupChatRecord.getConversationEntity().getUnreadCount() : 0;
        }else{
            return  peopleChatRecord != null ? peopleChatRecord.getUnReadMsgNum() : 0;
        }
    }

    /**
     * 会话是否是免打扰
     */
    public boolean isNotDisturb() {
        //是群聊
        if(isGroupChatType &&
                groupChatRecord != null &&
                groupChatRecord.getUserGroupChatEntity() != null &&
                groupChatRecord.getUserGroupChatEntity().isNotDisturb() == 1) {
            return true;
        }
        // Reached for every person record and for any group whose flag is not 1, so only a group
        // flagged 1 counts as do-not-disturb.
        return false;
    }

    //最后消息状态为完成
    public boolean isStatusComplete(){
        if(isGroupChatType){
            // Group and person records use different status codes. Complete is 1 for both, going
            // is 0 for groups but 2 for persons, failed is 2 versus -1, and invalid is 3 versus
            // -5.
            return groupChatRecord != null && groupChatRecord.getConversationEntity() != null &&
                    groupChatRecord.getConversationEntity().getLastMsgStatus() == 1;
        }else{
            return peopleChatRecord != null &&
                    peopleChatRecord.getChatMsg() != null &&
                    peopleChatRecord.getChatMsg().status == 1;
        }
    }

    //最后消息状态为进行中
    public boolean isStatusGoing(){
        if(isGroupChatType){
            return groupChatRecord != null && groupChatRecord.getConversationEntity() != null &&
                    groupChatRecord.getConversationEntity().getLastMsgStatus() == 0;
        }else{
            // A person record whose ChatMsg status is 0 therefore matches none of the four status
            // checks, while a group record with status 0 counts as going.
            return peopleChatRecord != null &&
                    peopleChatRecord.getChatMsg() != null &&
                    peopleChatRecord.getChatMsg().status == 2;
        }
    }

    //最后消息状态为失败
    public boolean isStatusFail(){
        if(isGroupChatType){
            return groupChatRecord != null && groupChatRecord.getConversationEntity() != null &&
                    groupChatRecord.getConversationEntity().getLastMsgStatus() == 2;
        }else{
            return peopleChatRecord != null &&
                    peopleChatRecord.getChatMsg() != null &&
                    peopleChatRecord.getChatMsg().status == -1;
        }
    }

    public boolean isStatusInvalid(){
        if(isGroupChatType){
            return groupChatRecord != null && groupChatRecord.getConversationEntity() != null &&
                    groupChatRecord.getConversationEntity().getLastMsgStatus() == 3;
        }else{
            return peopleChatRecord != null &&
                    peopleChatRecord.getChatMsg() != null &&
                    peopleChatRecord.getChatMsg().status == -5;
        }
    }


    /**
     * Used for group sessions; peopleChatRecord stays null.
     */
    public RecentChatRecord(GroupChatSession groupChatRecord) {
        this.groupChatRecord = groupChatRecord;
        this.isGroupChatType = true;
    }
}
