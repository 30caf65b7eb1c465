/*
 * Models a plain text chat message with a privacy flag and an optional quoted reply. The reply is
 * written out as its own toJson output. When parsed, it is rebuilt into a ChatIM.Message and
 * handed to the creator registered for its head type, so any registered message type can be
 * quoted.
 */
package com.norrira.games.common.chat.entity;

import com.google.protobuf.ByteString;
import com.norrira.proto.ChatIM;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容消息
 */
public class TextChatMsg extends ChatMsg {

    private String content;
    /**
     * A value of 1 marks a private message, as isPrivacyMsg checks; any other value counts as not
     * private.
     */
    private int privacyWordFlag; // 私密消息标识
    private ChatMsg reply; //回复消息

    @Override
    public int getType() {
        return 2103;
    }

    @Override
    public JSONObject getBodyDetail() {
        JSONObject body = new JSONObject();
        try {
            body.put("msg", content);
            body.put("privacy_word_flag", privacyWordFlag);
            if (reply != null) {
                body.put("reply", reply.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    public String getDetail() {
        return content;
    }

    public boolean isPrivacyMsg() {
        return privacyWordFlag == 1;
    }

    @Override
    public ChatMsg impl(JSONObject body) {
        if (body != null) {
            // Missing keys give "" and 0 rather than failing.
            content = body.optString("msg");
            privacyWordFlag = body.optInt("privacy_word_flag");
            JSONObject replyJson = body.optJSONObject("reply");
            if (replyJson != null) {
                // buildPartial skips protobuf's required-field check. The body bytes are the
                // reply's "body" object re-encoded as UTF-8 JSON text.
                ChatIM.Message replyMessage = ChatIM.Message.newBuilder().setMid(replyJson.optString("mid"))
                        .setBody(ByteString.copyFrom(replyJson.optJSONObject("body").toString(), StandardCharsets.UTF_8))
                        .setHead(replyJson.optInt("head"))
                        .setTime(replyJson.optLong("time")).buildPartial();
                // A head with no registered creator leaves reply null, so the quote is dropped.
                IMsgCreator creator = sMsgCreatorMap.get(replyJson.optInt("head"));
                if (creator != null) {
                    reply = creator.create(replyMessage);
                }
            }
        }
        return this;
    }

    public ChatMsg getReply() {
        return reply;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReply(ChatMsg reply) {
        this.reply = reply;
    }
}
