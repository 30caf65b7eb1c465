/*
 * Interprets the reply to a private-chat send on the main thread. The bytes from ResponseBodyTask
 * are parsed as PrivateChatResponse: status 0 is success, and any other status takes the failure
 * branch. Failures update the message through ChatManager and pass the raw status to the send
 * callback. Success sets status 1 in memory and hands the database work to SendStatusUpdateTask on
 * the single-thread pool. A null parse result or any exception marks the message failed and
 * reports -1.
 */
package com.norrira.games.common.chat;

import com.example.common.R;
import com.norrira.games.common.chat.entity.AudioChatMsg;
import com.norrira.games.common.chat.entity.CollectionChatMsg;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.proto.ChatIM;
import com.norrira.protobuf.PrivateChat;

import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.LocaleUtils;

import event.MessageBus;

import tracking.ToastUtil;

public class PrivateChatResponseTask implements Runnable{

    public final ResponseBodyTask bodyTask;
    public final byte[] bytes;

    public PrivateChatResponseTask(ResponseBodyTask bodyTask, byte[] bytes){
        this.bodyTask = bodyTask;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        try {
            PrivateChat.PrivateChatResponse response = PrivateChat.PrivateChatResponse.parseFrom(bytes);
            if (response == null) {
                ChatManager.markMsgFailed(bodyTask.callback.chatManager, bodyTask.callback.msg, bodyTask.callback.sessionFlag, bodyTask.callback.msgModel, bodyTask.callback.sessionModel, bodyTask.callback.silent);
                if (bodyTask.callback.sendCallback != null)
                    bodyTask.callback.sendCallback.onStatusChanged(bodyTask.callback.msg, -1);
                return;
            }
            if (response.getStatus() != 0) {
                // Two cases set status -5 instead of marking the message failed: status -1005 on a
                // type 3020 message, and a plain -5. Only the plain -5 shows a toast. Example:
                // -1005 on a message of another type matches neither test and is marked failed.
                if (response.getStatus() == -1005 && bodyTask.callback.msg.getType() == 3020) {
                    ChatManager.updateMsgStatus(bodyTask.callback.chatManager, bodyTask.callback.msg, -5, bodyTask.callback.sessionFlag, bodyTask.callback.msgModel, bodyTask.callback.sessionModel, bodyTask.callback.silent);
                } else if (response.getStatus() == -5) {
                    ChatManager.updateMsgStatus(bodyTask.callback.chatManager, bodyTask.callback.msg, -5, bodyTask.callback.sessionFlag, bodyTask.callback.msgModel, bodyTask.callback.sessionModel, bodyTask.callback.silent);
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0117));
                } else {
                    ChatManager.markMsgFailed(bodyTask.callback.chatManager, bodyTask.callback.msg, bodyTask.callback.sessionFlag, bodyTask.callback.msgModel, bodyTask.callback.sessionModel, bodyTask.callback.silent);
                    if (response.getStatus() == -3)
                        ToastUtil.showShort(ResourceUtils.getString(R.string.account_restrict));
                    if (response.getStatus() == -4) {
                        MessageBus.post(56);
                        if (bodyTask.callback.msg instanceof AudioChatMsg) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0250));
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0083));
                        }
                    }
                }
                // The listener hears about every non-zero status, including the -5 cases that were
                // not marked failed. The tip text comes from the Arabic field when the locale is
                // Arabic.
                if (bodyTask.callback.sendCallback != null) {
                    bodyTask.callback.sendCallback.onStatusChanged(bodyTask.callback.msg, response.getStatus());
                    bodyTask.callback.sendCallback.onSendFailed(bodyTask.callback.msg, response.getStatus(), LocaleUtils.isArabic()?response.getArTips():response.getTips());
                }
            } else {
                // Silent sends skip the in-memory status change and the database update, but the
                // listener is still told of success.
                if (!bodyTask.callback.silent) {
                    bodyTask.callback.msg.setStatus(1);
                    if (bodyTask.callback.msg instanceof CollectionChatMsg) {
                        ((CollectionChatMsg)bodyTask.callback.msg).setSendSuccessTime(System.currentTimeMillis());
                    }
                    if (bodyTask.callback.msg instanceof GiftChatMsg) {
                        ChatIM.PrivateChatGift giftModel = response.getGiftModel();
                        // The local gift is replaced only when the reply carries a gift model with
                        // a non-zero id. A model with id 0 leaves the existing gift as it was.
                        if (giftModel != null && giftModel.getId() != 0) {
                            ((GiftChatMsg) bodyTask.callback.msg).setGift(giftModel);
                        }
                        MessageBus.post(56);
                    }
                    // Status 1 and any new gift are set on msg before this task is queued, so the
                    // body that SendStatusUpdateTask builds from msg already includes them.
                    ThreadUtils.runOnSingleThreadPool(new SendStatusUpdateTask(this));
                }
                if (bodyTask.callback.sendCallback != null) bodyTask.callback.sendCallback.onSendSuccess(bodyTask.callback.msg);
            }
        }catch (Exception e){
            // Same outcome as a null parse: the message is marked failed and -1 is reported, with
            // no toast.
            e.printStackTrace();
            ChatManager.markMsgFailed(bodyTask.callback.chatManager, bodyTask.callback.msg, bodyTask.callback.sessionFlag, bodyTask.callback.msgModel, bodyTask.callback.sessionModel, bodyTask.callback.silent);
            if (bodyTask.callback.sendCallback != null)
                bodyTask.callback.sendCallback.onStatusChanged(bodyTask.callback.msg, -1);
        }
    }
}
