package com.norrira.games.common.chat;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.norrira.chatim.ChatAidlCallback;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.GameInviteMsg;
import com.norrira.games.common.chat.entity.HopGameInviteMsg;
import com.norrira.games.common.chat.entity.JackarooComplexQuickTeamInviteMsg;
import com.norrira.games.common.chat.entity.JackarooTeamInviteMsg;
import com.norrira.games.common.chat.entity.NotifyChatMsg;
import com.norrira.games.common.chat.entity.SysMsg;
import com.norrira.games.common.chat.entity.TeamArrowInviteMsg;
import com.norrira.games.common.chat.entity.TeamBlackNightInviteMsg;
import com.norrira.games.common.chat.entity.TeamInviteMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.db.model.SysEventMsgSessionModel;
import com.norrira.games.common.db.model.SysMsgDBModel;
import com.norrira.games.common.db.model.SysMsgSessionModel;
import com.norrira.proto.ChatIM;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.database.DatabaseManager;
import tracking.MsgSeqHelper;
import app.game.ServiceRegistry;
import app.session.UserManager;

public class ChatCallback implements ChatAidlCallback {
    public final ChatServiceConnection connection;
    public Runnable clearTask;
    public Runnable resendTask;
    public Runnable expireTask;
    public Runnable flushTask;

    public ChatCallback(ChatServiceConnection connection) {
        this.connection = connection;
        this.flushTask=new PendingMsgFlusher(this);
        this.resendTask=new ListClearer(this);
        this.expireTask=new LibraryCallTask(this);
        this.clearTask=new ProcessReceivedMessagesTask(this);
    }

    public static Runnable getExpireTask(ChatCallback callback) {
        return callback.expireTask;
    }

    public static Runnable getResendTask(ChatCallback callback) {
        return callback.resendTask;
    }

    public static Runnable getClearTask(ChatCallback callback) {
        return callback.clearTask;
    }

    public static void dispatchOutgoing(ChatCallback callback, ChatIM.Message message) {
        callback.handleOutgoingMessage(message);
    }

    public static void dispatchIncoming(ChatCallback callback, ChatIM.Message message) {
        callback.handleIncomingMessage(message);
    }

    public final void saveSysEventMsg(ChatMsg msg) {
        String sessionId = ChatMsg.generateSessionId(msg);
        SysEventMsgSessionModel sysEventMsgSessionModel = (DatabaseManager.getInstance().getDatabase()).getSysEventMsgSessionDao().getSessionModel(sessionId);
        SysMsgDBModel sysMsgDBModel = ChatMsg.createSysMsgDBModel(msg);
        if (sysMsgDBModel == null)
            return;
        int unreadNum;
        // The unread count is reset while the session is open
        if (!ChatManager.getInstance().isSessionOpen(sessionId)) {
            if (sysEventMsgSessionModel != null && sysEventMsgSessionModel.getCurrentUnreadNum() != null) {
                unreadNum = sysEventMsgSessionModel.getCurrentUnreadNum().intValue();
            } else {
                unreadNum = 0;
            }
            unreadNum++;
        } else {
            unreadNum = 0;
        }
        sysEventMsgSessionModel = ChatMsg.createEventSystemSessionDBModel(msg);
        if (sysEventMsgSessionModel == null)
            return;
        sysEventMsgSessionModel.setCurrentUnreadNum(unreadNum);
        long increaseId;
        if (sysMsgDBModel.getIncreaseId().longValue() == 0L) {
            increaseId = MsgSeqHelper.nextSysSeq();
            sysMsgDBModel.setIncreaseId(Long.valueOf(increaseId));
        } else {
            increaseId = sysMsgDBModel.getIncreaseId().longValue();
        }
        (DatabaseManager.getInstance().getDatabase()).getSysMsgDao().insert(sysMsgDBModel);
        sysEventMsgSessionModel.setIncreaseId(Long.valueOf(increaseId));
        (DatabaseManager.getInstance().getDatabase()).getSysEventMsgSessionDao().insert(sysEventMsgSessionModel);
    }

    public byte[] hexToBytes(String hex) {
        if (hex == null || hex.equals(""))
            return null;
        hex = hex.replace(" ", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int index = 0;; index++) {
            if (index < bytes.length) {
                try {
                    int i = index * 2;
                    int j = i + 2;
                    bytes[index] = (byte)(Integer.parseInt(hex.substring(i, j), 16) & 0xFF);
                } catch (Exception exception) {
                    exception.printStackTrace();
                } 
            } else {
                return bytes;
            } 
        } 
    }

    public final void handleIncomingMessage(ChatIM.Message message) {
        int head = message.getHead();
        // Invite messages are dropped while do-not-disturb is on
        if ((head == 3001 || head == 3005 || head == 3004 || head == 3006 || head == 3009 || head == 3010 || head == 3014 || head == 3015 || head == 3018 || head == 3017 || head == 3019 || head == 3023) && ((Boolean)Sputils.getValue("disturb_" + ServiceRegistry.getInstance().getUserSession().getUserId(), Boolean.valueOf(false))).booleanValue())
            return;
        ChatMsg chatMsg = ChatMsg.createMsg(message);
        if (chatMsg == null)
            return;
        if (chatMsg.getType() == 5000) {
            if (chatMsg instanceof NotifyChatMsg) {
                // A notify message marks the referenced invite as handled
                NotifyChatMsg notifyChatMsg = (NotifyChatMsg)chatMsg;
                String uuId = notifyChatMsg.getUuId();
                List<ChatMsgDBModel> list = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getMsgByUuId(uuId);
                ChatMsg storedMsg;
                if (list != null && !list.isEmpty() && (storedMsg = ChatMsg.createMsg(list.get(0))) != null) {
                    if (storedMsg instanceof GameInviteMsg) {
                        ((GameInviteMsg)storedMsg).setOp(-1);
                        ChatMsgDBModel chatMsgDBModel = ChatMsg.createDBModel(storedMsg);
                        if (chatMsgDBModel != null)
                            (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().insert(chatMsgDBModel);
                    }
                    if (storedMsg instanceof TeamInviteMsg) {
                        ((TeamInviteMsg)storedMsg).setOp(-1);
                        ChatMsgDBModel chatMsgDBModel = ChatMsg.createDBModel(storedMsg);
                        if (chatMsgDBModel != null)
                            (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().insert(chatMsgDBModel);
                    }
                    if (storedMsg instanceof TeamBlackNightInviteMsg) {
                        ((TeamBlackNightInviteMsg)storedMsg).setOp(-1);
                        ChatMsgDBModel chatMsgDBModel = ChatMsg.createDBModel(storedMsg);
                        if (chatMsgDBModel != null)
                            (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().insert(chatMsgDBModel);
                    }
                    if (storedMsg instanceof JackarooComplexQuickTeamInviteMsg) {
                        ((JackarooComplexQuickTeamInviteMsg)storedMsg).setOp(-1);
                        ChatMsgDBModel chatMsgDBModel = ChatMsg.createDBModel(storedMsg);
                        if (chatMsgDBModel != null)
                            (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().insert(chatMsgDBModel);
                    } else if (storedMsg instanceof JackarooTeamInviteMsg) {
                        ((JackarooTeamInviteMsg)storedMsg).setOp(-1);
                        ChatMsgDBModel chatMsgDBModel = ChatMsg.createDBModel(storedMsg);
                        if (chatMsgDBModel != null)
                            (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().insert(chatMsgDBModel);
                    }
                    ThreadUtils.postToMain(new ChatMsgDispatcher(this,storedMsg));
                    return;
                }
            } else {
                return;
            }
        } else {
            String sessionId = ChatMsg.generateSessionId(chatMsg);
            int fromIdx = chatMsg.getFromPlayer().getIdx();
            expireInviteMsgs(fromIdx, chatMsg);
            ChatSessionModel chatSessionModel = (DatabaseManager.getInstance().getDatabase()).getChatSessionDao().getSessionModel(sessionId);
            if (chatSessionModel != null) {
                if (System.currentTimeMillis() - chatSessionModel.getTime() > 600000L) {
                    if (ChatManager.getPendingMsg(this.connection.chatManager) == null) {
                        chatMsg.setShowTime(true);
                    } else if (chatMsg.getTime() - ChatManager.getPendingMsg(this.connection.chatManager).getTime() > 60000L) {
                        chatMsg.setShowTime(true);
                    }
                }
            } else if (ChatManager.getPendingMsg(this.connection.chatManager) == null) {
                chatMsg.setShowTime(true);
            } else if (chatMsg.getTime() - ChatManager.getPendingMsg(this.connection.chatManager).getTime() > 60000L) {
                chatMsg.setShowTime(true);
            }
            ChatManager.setPendingMsg(this.connection.chatManager, chatMsg);
            ChatMsgDBModel chatMsgDBModel = ChatMsg.createDBModel(chatMsg);
            if (chatMsgDBModel == null)
                return;
            int unread = 0;
            if (!ChatManager.getInstance().isSessionOpen(sessionId)) {
                if (chatSessionModel != null && chatSessionModel.getCurrentUnreadNum() != null) {
                    unread = chatSessionModel.getCurrentUnreadNum().intValue();
                }
                unread++;
            }
            chatSessionModel = ChatMsg.createChatSessionDBModel(chatMsg);
            if (chatSessionModel == null)
                return;
            chatSessionModel.setCurrentUnreadNum(unread);
            long increaseId = chatMsgDBModel.getIncreaseId().longValue();
            if (increaseId == 0L) {
                increaseId = MsgSeqHelper.nextChatSeq();
                chatMsgDBModel.setIncreaseId(Long.valueOf(increaseId));
            }
            (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().insert(chatMsgDBModel);
            chatSessionModel.setIncreaseId(increaseId);
            (DatabaseManager.getInstance().getDatabase()).getChatSessionDao().insert(chatSessionModel);
            // Flush at once if the last flush is over 500 ms ago, otherwise debounce
            if (System.currentTimeMillis() - ChatManager.getPullTimestamp(this.connection.chatManager) > 500L) {
                ChatManager.getPollHandler(this.connection.chatManager).removeCallbacksAndMessages((Object)null);
                ChatManager.getSendingMsgs(this.connection.chatManager).add(chatMsg);
                this.flushTask.run();
            } else {
                ChatManager.getPollHandler(this.connection.chatManager).removeCallbacksAndMessages((Object)null);
                ChatManager.getSendingMsgs(this.connection.chatManager).add(chatMsg);
                ChatManager.getPollHandler(this.connection.chatManager).postDelayed(this.flushTask, 500L);
            }
            ChatManager.setPullTimestamp(this.connection.chatManager, System.currentTimeMillis());
            return;
        }
        return;
    }

    public final void handleOutgoingMessage(ChatIM.Message message) {
        ChatMsg chatMsg = ChatMsg.createMsg(message);
        if (chatMsg == null)
            return;
        chatMsg.setFromPlayer(UserManager.getInstance().getSystemPlayer());
        chatMsg.setToPlayer(ServiceRegistry.getInstance().getUserSession().getMe());
        chatMsg.setMsgId(chatMsg.getMsgId() + "_" + chatMsg.getToPlayer().getIdx());
        chatMsg.setShowTime(true);
        if (chatMsg instanceof SysMsg)
            if (((SysMsg)chatMsg).getMsgType() == 1) {
                saveSysEventMsg(chatMsg);
            } else {
                saveSysMsg(chatMsg);
            }
        if (System.currentTimeMillis() - ChatManager.getPullTimestamp(this.connection.chatManager) > 500L) {
            ChatManager.getPollHandler(this.connection.chatManager).removeCallbacksAndMessages((Object)null);
            ChatManager.getSendingMsgs(this.connection.chatManager).add(chatMsg);
            this.flushTask.run();
        } else {
            ChatManager.getPollHandler(this.connection.chatManager).removeCallbacksAndMessages((Object)null);
            ChatManager.getSendingMsgs(this.connection.chatManager).add(chatMsg);
            ChatManager.getPollHandler(this.connection.chatManager).postDelayed(this.flushTask, 500L);
        }
        ChatManager.setPullTimestamp(this.connection.chatManager, System.currentTimeMillis());
    }

    // A new invite from a player expires the earlier invites stored from that player
    public final void expireInviteMsgs(int fromIdx, ChatMsg msg) {
        boolean isPrivateInvite;
        boolean isPrivateType4Invite;
        boolean isTeamInvite;
        if (msg instanceof GameInviteMsg && ((GameInviteMsg)msg).getIsPrivate() == 1) {
            isPrivateInvite = true;
        } else {
            isPrivateInvite = false;
        }
        if (msg instanceof GameInviteMsg && ((GameInviteMsg)msg).getIsPrivate() == 4) {
            isPrivateType4Invite = true;
        } else {
            isPrivateType4Invite = false;
        }
        if (msg instanceof TeamInviteMsg) {
            isTeamInvite = true;
        } else {
            isTeamInvite = false;
        }
        boolean isJackarooTeamInvite = msg instanceof JackarooTeamInviteMsg;
        boolean isBlackNightInvite = msg instanceof TeamBlackNightInviteMsg;
        if (isPrivateInvite || isPrivateType4Invite || isTeamInvite || isBlackNightInvite || isJackarooTeamInvite) {
            List<ChatMsgDBModel> list1 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3001);
            List<ChatMsgDBModel> list2 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3023);
            List<ChatMsgDBModel> list3 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3018);
            List<ChatMsgDBModel> list4 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3017);
            List<ChatMsgDBModel> list5 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3019);
            List<ChatMsgDBModel> list6 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3014);
            List<ChatMsgDBModel> list7 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3015);
            List<ChatMsgDBModel> list8 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3009);
            List<ChatMsgDBModel> list9 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3010);
            List<ChatMsgDBModel> list10 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3005);
            List<ChatMsgDBModel> list11 = (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().getAllInvalidateMsgBySessionId(
                    ChatMsg.generateSessionId(fromIdx, ServiceRegistry.getInstance().getUserSession().getUserId()), 3006);
            ArrayList<ChatMsgDBModel> storedInvites = new ArrayList<>();
            if (list1 != null)
                storedInvites.addAll(list1);
            if (list2 != null)
                storedInvites.addAll(list2);
            if (list3 != null)
                storedInvites.addAll(list3);
            if (list4 != null)
                storedInvites.addAll(list4);
            if (list5 != null)
                storedInvites.addAll(list5);
            if (list6 != null)
                storedInvites.addAll(list6);
            if (list7 != null)
                storedInvites.addAll(list7);
            if (list10 != null)
                storedInvites.addAll(list10);
            if (list11 != null)
                storedInvites.addAll(list11);
            if (list8 != null)
                storedInvites.addAll(list8);
            if (list9 != null)
                storedInvites.addAll(list9);
            if (!storedInvites.isEmpty())
                for (ChatMsgDBModel chatMsgDBModel : storedInvites) {
                    if (chatMsgDBModel.getFromPeople().intValue() == fromIdx && (
                            chatMsgDBModel.getType().intValue() == 3001 ||
                                    chatMsgDBModel.getType().intValue() == 3023 ||
                                    chatMsgDBModel.getType().intValue() == 3018 ||
                                    chatMsgDBModel.getType().intValue() == 3017 ||
                                    chatMsgDBModel.getType().intValue() == 3019 ||
                                    chatMsgDBModel.getType().intValue() == 3009 ||
                                    chatMsgDBModel.getType().intValue() == 3005 ||
                                    chatMsgDBModel.getType().intValue() == 3006 ||
                                    chatMsgDBModel.getType().intValue() == 3014 ||
                                    chatMsgDBModel.getType().intValue() == 3015 ||
                                    chatMsgDBModel.getType().intValue() == 3010)){
                        ChatMsg storedMsg = ChatMsg.createMsg(chatMsgDBModel);
                        if (storedMsg == null)
                            continue;
                        boolean isGameInvite = storedMsg instanceof GameInviteMsg;
                        if (isGameInvite && ((GameInviteMsg)storedMsg).getIsPrivate() == 1)
                            chatMsgDBModel.setIsExpired(1);
                        if (isGameInvite && ((GameInviteMsg)storedMsg).getIsPrivate() == 4)
                            chatMsgDBModel.setIsExpired(1);
                        if (storedMsg instanceof TeamInviteMsg)
                            chatMsgDBModel.setIsExpired(1);
                        if (storedMsg instanceof HopGameInviteMsg)
                            chatMsgDBModel.setIsExpired(1);
                        if (storedMsg instanceof TeamArrowInviteMsg)
                            chatMsgDBModel.setIsExpired(1);
                        if (storedMsg instanceof JackarooTeamInviteMsg)
                            chatMsgDBModel.setIsExpired(1);
                        if (storedMsg instanceof TeamBlackNightInviteMsg)
                            chatMsgDBModel.setIsExpired(1);
                    }
                    (DatabaseManager.getInstance().getDatabase()).getChatMsgDao().updateChatMsgDBDao(chatMsgDBModel);
                }
        }
    }

    public final void saveSysMsg(ChatMsg msg) {
        String sessionId = ChatMsg.generateSessionId(msg);
        SysMsgSessionModel sysMsgSessionModel = (DatabaseManager.getInstance().getDatabase()).getSysMsgSessionDao().getSessionModel(sessionId);
        SysMsgDBModel sysMsgDBModel = ChatMsg.createSysMsgDBModel(msg);
        if (sysMsgDBModel == null)
            return;
        int unreadNum;
        if (!ChatManager.getInstance().isSessionOpen(sessionId)) {
            if (sysMsgSessionModel != null && sysMsgSessionModel.getCurrentUnreadNum() != null) {
                unreadNum = sysMsgSessionModel.getCurrentUnreadNum().intValue();
            } else {
                unreadNum = 0;
            }
            unreadNum++;
        } else {
            unreadNum = 0;
        }
        sysMsgSessionModel = ChatMsg.createSystemSessionDBModel(msg);
        if (sysMsgSessionModel == null)
            return;
        sysMsgSessionModel.setCurrentUnreadNum(unreadNum);
        long increaseId;
        if (sysMsgDBModel.getIncreaseId().longValue() == 0L) {
            increaseId = MsgSeqHelper.nextSysSeq();
            sysMsgDBModel.setIncreaseId(Long.valueOf(increaseId));
        } else {
            increaseId = sysMsgDBModel.getIncreaseId().longValue();
        }
        (DatabaseManager.getInstance().getDatabase()).getSysMsgDao().insert(sysMsgDBModel);
        sysMsgSessionModel.setIncreaseId(Long.valueOf(increaseId));
        (DatabaseManager.getInstance().getDatabase()).getSysMsgSessionDao().insert(sysMsgSessionModel);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onChatCommand(int command) throws RemoteException {
        if (command == 112) {
            Log.i("jdoe", "CMD_INVALID_TOKEN");
            ChatManager.getSyncHandler(this.connection.chatManager).removeCallbacksAndMessages(null);
            ChatManager.getSyncHandler(this.connection.chatManager).postDelayed(this.connection.chatManager.pollRunnable, 4000L);
        }
    }

    @Override
    public void onChatMessage(final String message) throws RemoteException {
        Logger2.info("jdoe", "收到消息。。。。。。。");
        ThreadUtils.runOnSingleThreadPool(new ParseReceiveReplyTask(this,message));
    }

    @Override
    public void onConnectionChange(int state) throws RemoteException {}
}
