/*
 * Models one chat or system message and converts it between the server's protobuf frame, a JSON
 * body string, and five kinds of database row. A static map keyed by numeric message type holds
 * one creator per type. Each createMsg overload reads the type from its source, picks that creator
 * or the TYPE_UNKNOWN one, builds a concrete subclass, and passes it through checkMsg, which drops
 * any message missing either player or a message id. Creators either copy row columns with
 * setCommon or set protobuf fields, and then run parseBody; parseBody rebuilds both players, the
 * message id and the sequence id from the JSON body, and hands the content object to the
 * subclass's impl. The static create*Model methods go the other way: they serialize the players
 * and the subclass content with createMsgBody, and they key every row by a session id that does
 * not depend on direction.
 */
package com.norrira.games.common.chat.entity;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.db.model.SysEventMsgSessionModel;
import com.norrira.games.common.db.model.SysMsgDBModel;
import com.norrira.games.common.db.model.SysMsgSessionModel;
import com.norrira.games.service.entity.Player;
import com.norrira.proto.ChatIM;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

import tracking.MsgSeqHelper;

import app.game.ServiceRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every concrete message kind. A subclass supplies impl to read its own fields from the
 * body's "content" object, and normally overrides getBodyDetail to write them back, so that
 * parseBody and createMsgBody stay mirror images.
 */
public abstract class ChatMsg {

    /**
     * Delivery states stored in the status column and tested by the isStatus* methods. Messages
     * built from a protobuf frame are always set to STATUS_COMPLETE by their creator.
     */
    public static final int STATUS_COMPLETE = 1;
    public static final int STATUS_GOING = 2;
    public static final int STATUS_FAIL = -1;
    public static final int STATUS_FAIL_INVALID = -5;
    /**
     * Type codes double as the protobuf head value, the type column in every table, and the key
     * into sMsgCreatorMap. Changing a number breaks reading of rows already stored under the old
     * one. TYPE_NOTIFY is also the one type for which createDBModel does not invent a uuid.
     */
    public static final int TYPE_NOTIFY = 5000;
    public static final int TYPE_SYS = 3003;
    public static final int TYPE_FACE_CHAT = 3011;
    public static final int TYPE_JACKROO_INVITE = 3014;
    public static final int TYPE_JACKROO_QUICK_INVITE = 3015;
    /**
     * Key of the fallback creator. A head or column value with no entry in the map is routed here,
     * and for chat rows and frames it becomes an UnknownChatMsg that remembers the real number.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 2103;
    public static final int TYPE_TEAM_ARROW_GAME_INVITE = 3010;
    public static final int TYPE_ARROW_GAME_INVITE = 3009;

    public static final int TYPE_GAME_INVITE = 3001;
    public static final int TYPE_ROOM_INVITE = 3004;

    public static final int TYPE_TEAM_INVITE = 3005;
    public static final int TYPE_TEAM_BLACK_NIGHT_INVITE = 3006;
    public static final int TYPE_IMAGE = 3002;
    public static final int TYPE_PHOTO = 3016;//相册
    public static final int TYPE_OPERATION_ACTIVTIY = 3008;
    public static final int TYPE_ROOM_ACTIVTIY = 3007;
    public static final int TYPE_LUDO_VIP_TEAM = 3019;
    public static final int TYPE_VIP_LUDO_ALL_MODE = 3017;
    public static final int TYPE_VIP_JACKAROO = 3018;
    public static final int TYPE_CELEBRITY_ACTIVTIY = 3013;
    public static final int TYPE_ROOM_GIFT = 3020;
    public static final int TYPE_COLLECT_MSG = 3021;

    public static final int TYPE_ROOM_ACTIVITY_V2 = 3012;
    public static final int TYPE_AUDIO_MSG = 3022;

    public static final int TYPE_HOP_GAME = 3023;

    /**
     * Filled once by the static initializer below and only read afterwards. A lookup miss is
     * handled in createMsg by falling back to TYPE_UNKNOWN, but copy() looks up its own type
     * directly with no fallback.
     */
    protected static final HashMap<Integer, IMsgCreator> sMsgCreatorMap = new HashMap<>();
    /**
     * Raw JSON text that parseBody reads. createDBModel overwrites it with a fresh createMsgBody
     * result before saving, so in-memory edits to players or content reach the stored body.
     */
    String body;

    Player fromPlayer;
    /**
     * Local ordering counter. Frame-based creators take it from MsgSeqHelper.nextChatSeq, or
     * nextSysSeq for TYPE_SYS, while row-based paths restore the stored value.
     */
    long increaseId;
    /**
     * Persisted as the integer 1 for true and 0 for false, and read back by comparing with 1.
     */
    boolean isExpired;
    /**
     * Server message id. It must be non-empty for checkMsg to keep the message, and every
     * assignment through setMsgId or setCommon also recomputes seqId from it.
     */
    String msgId;
    /**
     * Derived from msgId by MsgSeqHelper.parseSeqId in setMsgId, setCommon and parseBody. The
     * TYPE_SYS frame creator replaces it afterwards with MsgSeqHelper.nextTimeSeq.
     */
    long seqId;
    int status;
    long time;

    Player toPlayer;
    int type;
    boolean showTime;

    /**
     * Client-side id written into the body under "uuid". Only the ChatMsgDBModel row carries it as
     * a column, and parseBody fills it from the body only when it is still empty.
     */
    String uuId;

    /**
     * Held only in memory; none of the shown serializers write it to a row or to the body.
     */
    public boolean needShowPushTip;
    /**
     * Travels inside the body's content object as "pushTipOpen": createMsgBody writes it there and
     * parseBody reads it back, with false when the key is absent.
     */
    public boolean showPushOpenTip;

    /**
     * Last gate of every createMsg overload. It returns the same object when it has a sender, a
     * receiver and a non-empty msgId, and null otherwise. parseBody sets both players only after
     * both parse, so a body with a broken "to" or "from" object ends up rejected here.
     */
    public static ChatMsg checkMsg(ChatMsg chatMsg) {
        if (chatMsg == null) {
            return null;
        }
        if ((chatMsg.getFromPlayer() == null) || (chatMsg.getToPlayer() == null)) {
            return null;
        }
        if(TextUtils.isEmpty(chatMsg.getMsgId())){
            return null;
        }
        return chatMsg;
    }

    /**
     * Builds the per-conversation summary row from a chat message. The body is regenerated from
     * the live fields instead of copying chatMsg.body, and the row is flagged as the latest (last
     * = 1). The method returns null when either player is missing, because both the body and the
     * session id need them.
     */
    public static ChatSessionModel createChatSessionDBModel(ChatMsg chatMsg) {
        if (chatMsg == null || chatMsg.fromPlayer == null || chatMsg.toPlayer == null) {
            return null;
        }
        ChatSessionModel chatSessionModel = new ChatSessionModel();
        // createMsgBody never returns null as written, so the check only guards subclasses that
        // override it. A body that failed to build partway still gets stored as whatever JSON was
        // put before the failure.
        JSONObject bodyStr = chatMsg.createMsgBody();
        if (bodyStr != null) {
            chatSessionModel.setBody(bodyStr.toString());
        }
        chatSessionModel.setFromPeople(chatMsg.fromPlayer.getIdx());
        chatSessionModel.setSessionId(generateSessionId(chatMsg));
        chatSessionModel.setIncreaseId(chatMsg.getIncreaseId());
        chatSessionModel.setStatus(chatMsg.getStatus());
        chatSessionModel.setToPeople(chatMsg.toPlayer.getIdx());
        chatSessionModel.setTime(chatMsg.time);
        chatSessionModel.setIsExpired((chatMsg.isExpired() ? 1 : 0));
        chatSessionModel.setMsgId(chatMsg.getMsgId());
        // Marks this summary as the newest one for its session; every summary builder in this
        // class sets it to 1.
        chatSessionModel.setLast(1);
        chatSessionModel.setShowTime(chatMsg.isShowTime() ? 1 : 0);
        // 重要: DB 中存的代表具体的消息 TYPE
        chatSessionModel.setType(chatMsg instanceof UnknownChatMsg ? ((UnknownChatMsg) chatMsg).getOriginType() : chatMsg.getType());
        return chatSessionModel;
    }

    /**
     * Builds the full chat-history row. Unlike the other builders it mutates its argument: it may
     * assign a new random uuId, and it replaces chatMsg.body with the freshly serialized JSON so
     * that the object in memory matches what gets stored.
     */
    public static ChatMsgDBModel createDBModel(ChatMsg chatMsg) {
        if (chatMsg == null || chatMsg.getToPlayer() == null || chatMsg.getFromPlayer() == null) {
            return null;
        }
        // The uuid is assigned before createMsgBody runs so that the same value lands both in the
        // body's "uuid" key and in the uuId column. Notify messages keep whatever uuId they
        // already have, which may be empty.
        if (TextUtils.isEmpty(chatMsg.uuId) && chatMsg.getType() != TYPE_NOTIFY) {
            chatMsg.uuId = UUID.randomUUID().toString();
        }
        ChatMsgDBModel chatMsgModel = new ChatMsgDBModel();
        JSONObject bodyStr = chatMsg.createMsgBody();
        if (bodyStr != null) {
            // 以 bodyStr 最新的数据为准
            chatMsg.setBody(bodyStr.toString());
            chatMsgModel.setBody(bodyStr.toString());
        }
        chatMsgModel.setFrom(chatMsg.fromPlayer.getIdx());
        chatMsgModel.setMsgId(chatMsg.msgId);
        chatMsgModel.setStatus(chatMsg.getStatus());
        chatMsgModel.setTo(chatMsg.toPlayer.getIdx());
        chatMsgModel.setTime(chatMsg.time);
        chatMsgModel.setShowTime(chatMsg.showTime ? 1 : 0);
        // 重要: DB 中存的代表具体的消息 TYPE
        chatMsgModel.setType(chatMsg instanceof UnknownChatMsg ? ((UnknownChatMsg) chatMsg).getOriginType() : chatMsg.getType());
        chatMsgModel.setIsExpired((chatMsg.isExpired ? 1 : 0));
        chatMsgModel.setIncreaseId(chatMsg.getIncreaseId());
        // Both directions of a conversation map to the same session id, so history rows for
        // messages sent and received share one key.
        chatMsgModel.setSessionId(generateSessionId(chatMsg));
        chatMsgModel.setUuId(chatMsg.getUuId());
        return chatMsgModel;
    }

    // 系统事件消息
    public static SysEventMsgSessionModel createEventSystemSessionDBModel(ChatMsg chatMsg) {
        if (chatMsg == null || chatMsg.fromPlayer == null || chatMsg.toPlayer == null) {
            return null;
        }

        SysEventMsgSessionModel sysEventMsgSessionModel = new SysEventMsgSessionModel();
        JSONObject bodyStr = chatMsg.createMsgBody();
        if (bodyStr != null) {
            sysEventMsgSessionModel.setBody(bodyStr.toString());
        }
        sysEventMsgSessionModel.setFromPeople(chatMsg.fromPlayer.getIdx());
        sysEventMsgSessionModel.setSessionId(generateSessionId(chatMsg));
        sysEventMsgSessionModel.setIncreaseId(chatMsg.getIncreaseId());
        sysEventMsgSessionModel.setStatus(chatMsg.getStatus());
        sysEventMsgSessionModel.setToPeople(chatMsg.toPlayer.getIdx());
        sysEventMsgSessionModel.setTime(chatMsg.time);
        sysEventMsgSessionModel.setIsExpired((chatMsg.isExpired() ? 1 : 0));
        sysEventMsgSessionModel.setMsgId(chatMsg.getMsgId());
        sysEventMsgSessionModel.setLast(1);
        sysEventMsgSessionModel.setShowTime(chatMsg.isShowTime() ? 1 : 0);
        sysEventMsgSessionModel.setType(chatMsg.getType());
        return sysEventMsgSessionModel;
    }

    /**
     * Rebuilds a message from a chat-history row. TYPE_SYS rows always yield null here. Other
     * types go to their registered creator, or to TYPE_UNKNOWN when unregistered, and then through
     * checkMsg, so a row whose body no longer parses comes back as null.
     */
    public static ChatMsg createMsg(ChatMsgDBModel chatMsg) {
        if (chatMsg.getType() == TYPE_SYS) {
            return null;
        }
        int type = chatMsg.getType();

        // The argument must be non-null, since getType() is read before any creator runs; the
        // creators' own null checks never see a null from this path.
        if (sMsgCreatorMap.get(type) == null) {
            return checkMsg(sMsgCreatorMap.get(TYPE_UNKNOWN).create(chatMsg));
        }

        return checkMsg(sMsgCreatorMap.get(type).create(chatMsg));
    }

    /**
     * Builds a system-message history row. Unlike createDBModel it neither assigns a uuid nor
     * writes the regenerated body back onto the message, and it stores getType() without
     * origin-type handling.
     */
    public static SysMsgDBModel createSysMsgDBModel(ChatMsg chatMsg) {
        if (chatMsg == null || chatMsg.getToPlayer() == null || chatMsg.getFromPlayer() == null) {
            return null;
        }
        SysMsgDBModel sysMsgDBModel = new SysMsgDBModel();
        JSONObject bodyStr = chatMsg.createMsgBody();
        if (bodyStr != null) {
            sysMsgDBModel.setBody(bodyStr.toString());
        }
        sysMsgDBModel.setFrom(chatMsg.fromPlayer.getIdx());
        sysMsgDBModel.setMsgId(chatMsg.msgId);
        sysMsgDBModel.setStatus(chatMsg.getStatus());
        sysMsgDBModel.setTo(chatMsg.toPlayer.getIdx());
        sysMsgDBModel.setTime(chatMsg.time);
        sysMsgDBModel.setShowTime(chatMsg.showTime ? 1 : 0);
        sysMsgDBModel.setType(chatMsg.getType());
        sysMsgDBModel.setIsExpired(chatMsg.isExpired ? 1 : 0);
        sysMsgDBModel.setIncreaseId(chatMsg.getIncreaseId());
        sysMsgDBModel.setSessionId(generateSessionId(chatMsg));
        return sysMsgDBModel;
    }

    /**
     * Builds the system-message summary row, flagged as the latest for its session. It mirrors
     * createEventSystemSessionDBModel but targets the plain system-session table.
     */
    public static SysMsgSessionModel createSystemSessionDBModel(ChatMsg chatMsg) {
        if (chatMsg == null || chatMsg.fromPlayer == null || chatMsg.toPlayer == null) {
            return null;
        }

        SysMsgSessionModel sysMsgSessionModel = new SysMsgSessionModel();
        JSONObject bodyStr = chatMsg.createMsgBody();
        if (bodyStr != null) {
            sysMsgSessionModel.setBody(bodyStr.toString());
        }
        sysMsgSessionModel.setFromPeople(chatMsg.fromPlayer.getIdx());
        sysMsgSessionModel.setSessionId(generateSessionId(chatMsg));
        sysMsgSessionModel.setIncreaseId(chatMsg.getIncreaseId());
        sysMsgSessionModel.setStatus(chatMsg.getStatus());
        sysMsgSessionModel.setToPeople(chatMsg.toPlayer.getIdx());
        sysMsgSessionModel.setTime(chatMsg.time);
        sysMsgSessionModel.setIsExpired((chatMsg.isExpired() ? 1 : 0));
        sysMsgSessionModel.setMsgId(chatMsg.getMsgId());
        sysMsgSessionModel.setLast(1);
        sysMsgSessionModel.setShowTime(chatMsg.isShowTime() ? 1 : 0);
        sysMsgSessionModel.setType(chatMsg.getType());
        return sysMsgSessionModel;
    }

    /**
     * Puts the larger player index first so that the id does not depend on direction. From 12 to
     * 40 and from 40 to 12 both give "40_12"; equal indexes give "7_7". Both players must be set,
     * since their indexes are read without a null check.
     */
    public static String generateSessionId(ChatMsg chatMsg) {
        int from = chatMsg.fromPlayer.getIdx();
        int to = chatMsg.toPlayer.getIdx();
        if (from > to) {
            return "" + from + "_" + to;
        }
        return "" + to + "_" + from;
    }

    /**
     * Same ordering rule as the message-based overload, for callers that only have the two
     * indexes, such as when looking up a conversation before any message object exists.
     */
    public static String generateSessionId(int from, int to) {
        if (from > to) {
            return "" + from + "_" + to;
        }
        return "" + to + "_" + from;
    }

    /**
     * Rebuilds a message from a conversation summary row, with the same TYPE_SYS exclusion,
     * unknown-type fallback and checkMsg filtering as the history-row overload.
     */
    public static ChatMsg createMsg(ChatSessionModel chatMsg) {
        if (chatMsg.getType() == TYPE_SYS) {
            return null;
        }
        int type = chatMsg.getType();
        if (sMsgCreatorMap.get(type) == null) {
            return checkMsg(sMsgCreatorMap.get(TYPE_UNKNOWN).create(chatMsg));
        }
        return checkMsg(sMsgCreatorMap.get(type).create(chatMsg));
    }

    /**
     * Turns an incoming protobuf frame into a message, keyed by its head value. This overload has
     * no TYPE_SYS exclusion: system frames reach the SysMsg creator, which takes its id only from
     * the body.
     */
    public static ChatMsg createMsg(ChatIM.Message message) {
        int type = message.getHead();

        if (sMsgCreatorMap.get(type) == null) {
            return checkMsg(sMsgCreatorMap.get(TYPE_UNKNOWN).create(message));
        }

        return checkMsg(sMsgCreatorMap.get(type).create(message));
    }

    /**
     * The TYPE_UNKNOWN creator does not override the system-row overloads, so an unregistered type
     * here makes the fallback return null, and checkMsg then returns null. The same holds for the
     * two system-session overloads below.
     */
    public static ChatMsg createMsg(SysMsgDBModel message) {
        Integer type = message.getType();
        if (sMsgCreatorMap.get(type) == null) {
            return checkMsg(sMsgCreatorMap.get(TYPE_UNKNOWN).create(message));
        }

        return checkMsg(sMsgCreatorMap.get(type).create(message));
    }

    /**
     * Only TYPE_SYS overrides this overload among the registered creators, so any other stored
     * type returns null.
     */
    public static ChatMsg createMsg(SysMsgSessionModel chatMsg) {
        Integer type = chatMsg.getType();
        if (sMsgCreatorMap.get(type) == null) {
            return checkMsg(sMsgCreatorMap.get(TYPE_UNKNOWN).create(chatMsg));
        }

        return checkMsg(sMsgCreatorMap.get(type).create(chatMsg));
    }

    /**
     * As with the other system-session overload, only the TYPE_SYS creator produces a message from
     * this row type.
     */
    public static ChatMsg createMsg(SysEventMsgSessionModel chatMsg) {
        Integer type = chatMsg.getType();
        if (sMsgCreatorMap.get(type) == null) {
            return checkMsg(sMsgCreatorMap.get(TYPE_UNKNOWN).create(chatMsg));
        }

        return checkMsg(sMsgCreatorMap.get(type).create(chatMsg));
    }

    static {
        // Fallback creator. It records the stored or received type as the origin type, so that the
        // DB builders can write the real number back instead of the fallback key.
        sMsgCreatorMap.put(TYPE_UNKNOWN, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                UnknownChatMsg unknownChatMsg = new UnknownChatMsg();
                // Set before setCommon so the origin type is already present when parseBody runs
                // impl on the content.
                unknownChatMsg.setOriginType(chatMsg.getType());
                unknownChatMsg.setCommon(chatMsg);
                return unknownChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                UnknownChatMsg unknownChatMsg = new UnknownChatMsg();
                unknownChatMsg.setOriginType(chatMsg.getType());
                unknownChatMsg.setCommon(chatMsg);
                return unknownChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                UnknownChatMsg unknownChatMsg = new UnknownChatMsg();
                unknownChatMsg.setTime(message.getTime());
                unknownChatMsg.setOriginType(message.getHead());
                // Frame-based creators take a fresh local counter value instead of anything from
                // the frame; the frame's mid field is not read by any creator.
                unknownChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                unknownChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                if (message.getBody() != null) {
                    unknownChatMsg.setBody(message.getBody().toStringUtf8());
                }
                // The generated id is only a placeholder: parseBody overwrites msgId with the
                // body's "msgId" once both players parse, and recomputes seqId from it. If the
                // body lacks that key, the generated id stays and the message still passes
                // checkMsg.
                unknownChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                unknownChatMsg.parseBody();
                return unknownChatMsg;
            }
        });


        // Each chat-type creator follows this pattern: the row overloads delegate everything to
        // setCommon, and the frame overload fills time, counter, status, body and a placeholder id
        // before parseBody. Overloads left unoverridden return null through DefaultMsgCreator.
        sMsgCreatorMap.put(TYPE_HOP_GAME, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new HopGameInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new HopGameInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new HopGameInviteMsg();
                gameInviteChatMsg.setTime(message.getTime());
                gameInviteChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                gameInviteChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                if (message.getBody() != null) {
                    gameInviteChatMsg.setBody(message.getBody().toStringUtf8());
                }
                gameInviteChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                // parseBody must come after setBody, since it reads the body field and silently
                // does nothing when that field is empty.
                gameInviteChatMsg.parseBody();
                return gameInviteChatMsg;
            }
        });

        // Audio messages get no treatment of their own here; whatever is specific to them lives in
        // the subclass's impl and getBodyDetail.
        sMsgCreatorMap.put(TYPE_AUDIO_MSG, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg audioChatMsg = new AudioChatMsg();
                audioChatMsg.setCommon(chatMsg);
                return audioChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg audioChatMsg = new AudioChatMsg();
                audioChatMsg.setCommon(chatMsg);
                return audioChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg audioChatMsg = new AudioChatMsg();
                audioChatMsg.setTime(message.getTime());
                audioChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                audioChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                if (message.getBody() != null) {
                    audioChatMsg.setBody(message.getBody().toStringUtf8());
                }
                audioChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                audioChatMsg.parseBody();
                return audioChatMsg;
            }
        });

        // Both row overloads and the frame overload are registered, so stored collection messages
        // can be read back from history and summary tables alike.
        sMsgCreatorMap.put(TYPE_COLLECT_MSG, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg collectChatMsg = new CollectionChatMsg();
                collectChatMsg.setCommon(chatMsg);
                return collectChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg collectionChatMsg = new CollectionChatMsg();
                collectionChatMsg.setCommon(chatMsg);
                return collectionChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg collectionChatMsg = new CollectionChatMsg();
                collectionChatMsg.setTime(message.getTime());
                collectionChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                collectionChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                if (message.getBody() != null) {
                    collectionChatMsg.setBody(message.getBody().toStringUtf8());
                }
                collectionChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                collectionChatMsg.parseBody();
                return collectionChatMsg;
            }
        });

        sMsgCreatorMap.put(TYPE_ROOM_GIFT, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg giftChatMsg = new GiftChatMsg();
                giftChatMsg.setCommon(chatMsg);
                return giftChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg giftChatMsg = new GiftChatMsg();
                giftChatMsg.setCommon(chatMsg);
                return giftChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg giftChatMsg = new GiftChatMsg();
                giftChatMsg.setTime(message.getTime());
                giftChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                giftChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                if (message.getBody() != null) {
                    giftChatMsg.setBody(message.getBody().toStringUtf8());
                }
                giftChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                giftChatMsg.parseBody();
                return giftChatMsg;
            }
        });

        // The summary-row overload builds the same class as the history-row overload despite its
        // local variable name.
        sMsgCreatorMap.put(TYPE_JACKROO_INVITE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg jackarooTeamInviteMsg = new JackarooTeamInviteMsg();
                jackarooTeamInviteMsg.setCommon(chatMsg);
                return jackarooTeamInviteMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg jackarooComplexQuickTeamInviteMsg = new JackarooTeamInviteMsg();
                jackarooComplexQuickTeamInviteMsg.setCommon(chatMsg);
                return jackarooComplexQuickTeamInviteMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg jackarooTeamInviteMsg = new JackarooTeamInviteMsg();
                jackarooTeamInviteMsg.setTime(message.getTime());
                jackarooTeamInviteMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                jackarooTeamInviteMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                if (message.getBody() != null) {
                    jackarooTeamInviteMsg.setBody(message.getBody().toStringUtf8());
                }
                jackarooTeamInviteMsg.setMsgId(MsgSeqHelper.generateMsgId());
                jackarooTeamInviteMsg.parseBody();
                return jackarooTeamInviteMsg;
            }
        });

        sMsgCreatorMap.put(TYPE_JACKROO_QUICK_INVITE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg jackarooComplexQuickTeamInviteMsg = new JackarooComplexQuickTeamInviteMsg();
                jackarooComplexQuickTeamInviteMsg.setCommon(chatMsg);
                return jackarooComplexQuickTeamInviteMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new JackarooComplexQuickTeamInviteMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new JackarooComplexQuickTeamInviteMsg();
                msg.setTime(message.getTime());
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                msg.parseBody();
                return msg;
            }
        });

        // Notify messages are built like any chat type here. Their only special case in this class
        // is that createDBModel leaves their uuId untouched.
        sMsgCreatorMap.put(TYPE_NOTIFY, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg notifyChatMsg = new NotifyChatMsg();
                notifyChatMsg.setCommon(chatMsg);
                return notifyChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new NotifyChatMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new NotifyChatMsg();
                msg.setTime(message.getTime());
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                msg.parseBody();
                return msg;
            }
        });

        // Plain text messages. The per-type decoding is entirely in TextChatMsg.impl, which
        // parseBody reaches through the content object.
        sMsgCreatorMap.put(TYPE_TEXT, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg textMsg = new TextChatMsg();
                textMsg.setCommon(chatMsg);
                return textMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new TextChatMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new TextChatMsg();
                msg.setTime(message.getTime());
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                msg.parseBody();
                return msg;
            }
        });

        // Here the placeholder id is set before the body, unlike some creators above. Both orders
        // are equivalent because parseBody runs last in either case.
        sMsgCreatorMap.put(TYPE_ARROW_GAME_INVITE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new GameArrowTypeInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new GameArrowTypeInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new GameArrowTypeInviteMsg();
                gameInviteChatMsg.setTime(message.getTime());
                gameInviteChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                gameInviteChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                gameInviteChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    gameInviteChatMsg.setBody(message.getBody().toStringUtf8());
                }
                gameInviteChatMsg.parseBody();
                return gameInviteChatMsg;
            }
        });

        // Same registration shape as the single-player arrow invite, but constructing the team
        // variant.
        sMsgCreatorMap.put(TYPE_TEAM_ARROW_GAME_INVITE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new TeamArrowInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new TeamArrowInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new TeamArrowInviteMsg();
                gameInviteChatMsg.setTime(message.getTime());

                gameInviteChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                gameInviteChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                gameInviteChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    gameInviteChatMsg.setBody(message.getBody().toStringUtf8());
                }
                gameInviteChatMsg.parseBody();
                return gameInviteChatMsg;
            }
        });

        // Face chat messages follow the standard three-overload chat registration.
        sMsgCreatorMap.put(TYPE_FACE_CHAT, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new FaceChatMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new FaceChatMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new FaceChatMsg();
                gameInviteChatMsg.setTime(message.getTime());
                gameInviteChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                gameInviteChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                gameInviteChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    gameInviteChatMsg.setBody(message.getBody().toStringUtf8());
                }
                gameInviteChatMsg.parseBody();
                return gameInviteChatMsg;
            }
        });

        // These VIP invite registrations differ only in the class they construct.
        sMsgCreatorMap.put(TYPE_LUDO_VIP_TEAM, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new LudoVipTeamInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new LudoVipTeamInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new LudoVipTeamInviteMsg();
                gameInviteChatMsg.setTime(message.getTime());
                gameInviteChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                gameInviteChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                gameInviteChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    gameInviteChatMsg.setBody(message.getBody().toStringUtf8());
                }
                gameInviteChatMsg.parseBody();
                return gameInviteChatMsg;
            }
        });

        sMsgCreatorMap.put(TYPE_VIP_LUDO_ALL_MODE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new LudoVipInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new LudoVipInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new LudoVipInviteMsg();
                gameInviteChatMsg.setTime(message.getTime());
                gameInviteChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                gameInviteChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                gameInviteChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    gameInviteChatMsg.setBody(message.getBody().toStringUtf8());
                }
                gameInviteChatMsg.parseBody();
                return gameInviteChatMsg;
            }
        });

        sMsgCreatorMap.put(TYPE_VIP_JACKAROO, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new JackarooVipInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new JackarooVipInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new JackarooVipInviteMsg();
                gameInviteChatMsg.setTime(message.getTime());
                gameInviteChatMsg.setStatus(ChatMsg.STATUS_COMPLETE);
                gameInviteChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                gameInviteChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    gameInviteChatMsg.setBody(message.getBody().toStringUtf8());
                }
                gameInviteChatMsg.parseBody();
                return gameInviteChatMsg;
            }
        });

        // Generic game invites follow the standard chat registration.
        sMsgCreatorMap.put(TYPE_GAME_INVITE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg gameInviteChatMsg = new GameInviteMsg();
                gameInviteChatMsg.setCommon(chatMsg);
                return gameInviteChatMsg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new GameInviteMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new GameInviteMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }
        });

        // These overrides do no null check of their own. Via createMsg the source has already been
        // dereferenced for its type, but a direct call on this creator with null would fail inside
        // setCommon or message.getTime().
        sMsgCreatorMap.put(TYPE_IMAGE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatIM.Message message) {
                ChatMsg msg = new ImageChatMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }

            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                ChatMsg msg = new ImageChatMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                ChatMsg msg = new ImageChatMsg();
                msg.setCommon(chatMsg);
                return msg;
            }
        });

        // Photo messages mirror the image creator, with the same lack of null checks.
        sMsgCreatorMap.put(TYPE_PHOTO, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatIM.Message message) {
                ChatMsg msg = new PhotoChatMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }

            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                ChatMsg msg = new PhotoChatMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                ChatMsg msg = new PhotoChatMsg();
                msg.setCommon(chatMsg);
                return msg;
            }
        });

        // System messages are built from the three system row types and from frames. The two
        // chat-row overloads stay at the DefaultMsgCreator null, which is consistent with
        // createMsg returning early for TYPE_SYS chat rows.
        sMsgCreatorMap.put(TYPE_SYS, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(SysMsgDBModel chatDB) {
                ChatMsg msg = new SysMsg();
                msg.setCommon(chatDB);
                return msg;
            }

            @Override
            public ChatMsg create(SysMsgSessionModel chatDB) {
                ChatMsg msg = new SysMsg();
                msg.setCommon(chatDB);
                return msg;
            }

            @Override
            public ChatMsg create(SysEventMsgSessionModel chatMsg) {
                ChatMsg msg = new SysMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                ChatMsg msg = new SysMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                // System messages draw from a separate local counter and get no placeholder msgId.
                // If the body has no usable "msgId", msgId stays null and checkMsg rejects the
                // message.
                msg.setIncreaseId(MsgSeqHelper.nextSysSeq());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                // Assigned after parseBody on purpose: parseBody would otherwise leave seqId
                // derived from the body's msgId, and this line replaces it with a time-based
                // sequence for system messages.
                msg.seqId = MsgSeqHelper.nextTimeSeq();
                return msg;
            }
        });

        // Room invites can be read from system history rows as well as from chat rows. The
        // system-session overloads are not overridden and so return null.
        sMsgCreatorMap.put(TYPE_ROOM_INVITE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(SysMsgDBModel chatDB) {
                ChatMsg msg = new RoomInviteMsg();
                msg.setCommon(chatDB);
                return msg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                ChatMsg msg = new RoomInviteMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatMsgDBModel chatMsgDBModel) {
                ChatMsg msg = new RoomInviteMsg();
                msg.setCommon(chatMsgDBModel);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                ChatMsg msg = new RoomInviteMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }
        });

        // Team invites follow the standard chat registration with null guards.
        sMsgCreatorMap.put(TYPE_TEAM_INVITE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new TeamInviteMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new TeamInviteMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new TeamInviteMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }
        });

        sMsgCreatorMap.put(TYPE_TEAM_BLACK_NIGHT_INVITE, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new TeamBlackNightInviteMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new TeamBlackNightInviteMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new TeamBlackNightInviteMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }
        });

        // The V2 room activity share registers the same three overloads as the original room
        // activity type below, only in a different order.
        sMsgCreatorMap.put(TYPE_ROOM_ACTIVITY_V2, new DefaultMsgCreator() {

            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new V2RoomActivityShareMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new V2RoomActivityShareMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new V2RoomActivityShareMsg();
                msg.setCommon(chatMsg);
                return msg;
            }
        });

        // The legacy room activity share is kept under its own type code so that stored rows of
        // that code still decode.
        sMsgCreatorMap.put(TYPE_ROOM_ACTIVTIY, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new RoomActivityShareMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new RoomActivityShareMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new RoomActivityShareMsg();
                msg.setCommon(chatMsg);
                return msg;
            }
        });

        // Operation activity shares follow the standard chat registration.
        sMsgCreatorMap.put(TYPE_OPERATION_ACTIVTIY, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new ActivityShareMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new ActivityShareMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new ActivityShareMsg();
                msg.setCommon(chatMsg);
                return msg;
            }
        });

        // Celebrity shares are the last registered type; codes not put into the map up to here
        // fall back to TYPE_UNKNOWN in createMsg.
        sMsgCreatorMap.put(TYPE_CELEBRITY_ACTIVTIY, new DefaultMsgCreator() {
            @Override
            public ChatMsg create(ChatMsgDBModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new CelebrityShareMsg();
                msg.setCommon(chatMsg);
                return msg;
            }

            @Override
            public ChatMsg create(ChatIM.Message message) {
                if (message == null) {
                    return null;
                }
                ChatMsg msg = new CelebrityShareMsg();
                msg.setTime(message.getTime());
                msg.setStatus(ChatMsg.STATUS_COMPLETE);
                msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
                msg.setMsgId(MsgSeqHelper.generateMsgId());
                if (message.getBody() != null) {
                    msg.setBody(message.getBody().toStringUtf8());
                }
                msg.parseBody();
                return msg;
            }

            @Override
            public ChatMsg create(ChatSessionModel chatMsg) {
                if (chatMsg == null) {
                    return null;
                }
                ChatMsg msg = new CelebrityShareMsg();
                msg.setCommon(chatMsg);
                return msg;
            }
        });
    }


    public ChatMsg() {
    }

    /**
     * Clones by round-tripping through a protobuf frame and the type's frame creator, so the copy
     * gets a fresh increaseId and STATUS_COMPLETE, and recovers its ids and players from the body.
     * buildPartial skips the protobuf required-field check, and the result does not pass through
     * checkMsg.
     */
    public ChatMsg copy() {
        ChatIM.Message message = ChatIM.Message.newBuilder().setHead(getType()).setTime(time).setMid(msgId).setBody(ByteString.copyFrom(body, StandardCharsets.UTF_8)).buildPartial();
        // The lookup uses getType() with no fallback, so the type must have a registered creator
        // that overrides the frame overload.
        return sMsgCreatorMap.get(getType()).create(message);
    }

    /**
     * Serializes both players, the ids and the subclass content into the JSON shape that parseBody
     * reads. Any exception, including a missing player, is caught and printed, and the partly
     * filled object is returned, so callers get an empty or truncated body rather than an error.
     */
    public JSONObject createMsgBody() {
        Player fromPlayer = getFromPlayer();
        Player toPlayer = getToPlayer();

        JSONObject message = new JSONObject();

        try {
            JSONObject fromJ = new JSONObject();
            fromJ.put("idx", fromPlayer.getIdx());
            fromJ.put("faceId", fromPlayer.getFaceId());
            fromJ.put("name", fromPlayer.getNickName());
            fromJ.put("faceUrl", fromPlayer.getFaceUrl());
            fromJ.put("level", fromPlayer.getLevel());
            fromJ.put("vipLevel", fromPlayer.getVipLevel());
            fromJ.put("royalLevel", fromPlayer.getRealRoyLevel());
            fromJ.put("isOfficial", fromPlayer.isOfficial());
            // Only the sender gets "chat_frame". Reading back a body made here therefore leaves
            // the receiver's chat frame at 0 through parseBody's fallback, and
            // royalLevelNameAnimation is written for neither player, so it always reads back as
            // false.
            fromJ.put("chat_frame", fromPlayer.getChatFrame());

            JSONObject toJ = new JSONObject();
            toJ.put("idx", toPlayer.getIdx());
            toJ.put("faceId", toPlayer.getFaceId());
            toJ.put("name", toPlayer.getNickName());
            toJ.put("faceUrl", toPlayer.getFaceUrl());
            toJ.put("level", toPlayer.getLevel());
            toJ.put("vipLevel", toPlayer.getVipLevel());
            toJ.put("royalLevel", toPlayer.getRealRoyLevel());
            toJ.put("isOfficial", toPlayer.isOfficial());

            message.put("from", fromJ);
            message.put("to", toJ);
            message.put("msgId", msgId);
            // Android's JSONObject drops a key whose value is null, so a null uuId or msgId is
            // simply absent from the body rather than stored as null.
            message.put("uuid", uuId);
            // The content object comes from the subclass. The push-tip flag is added only when the
            // subclass returns one, and a null content leaves the "content" key out, which makes
            // parseBody throw at that step when the body is read back.
            JSONObject content = getBodyDetail();
            if(content != null) {
                content.put("pushTipOpen", showPushOpenTip);
            }
            message.put("content", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Called by parseBody with the body's "content" object after the players, msgId, uuId and
     * seqId are already set. It is expected to fill the subclass's own fields; its return value is
     * ignored there.
     */
    public abstract ChatMsg impl(JSONObject object);

    public String getBody() {
        return body;
    }

    /**
     * Default content is null, which drops "content" from the serialized body; subclasses that
     * need their data to survive storage override this.
     */
    public JSONObject getBodyDetail() {
        return null;
    }

    public Player getFromPlayer() {
        return fromPlayer;
    }

    public long getIncreaseId() {
        return increaseId;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getSeqId() {
        return seqId;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public Player getToPlayer() {
        return toPlayer;
    }

    public int getType() {
        return type;
    }

    public String getUuId() {
        return uuId;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isNeedShowPushTip() {
        return needShowPushTip;
    }

    /**
     * True only when a sender is set and its index equals the logged-in user id from the service
     * registry. It reads the session on every call instead of caching it.
     */
    public boolean isSend() {
        return fromPlayer != null && (fromPlayer.getIdx() == ServiceRegistry.getInstance().getUserSession().getUserId());
    }

    public boolean isShowPushOpenTip() {
        return showPushOpenTip;
    }

    public boolean isShowTime() {
        return showTime;
    }

    /**
     * Each check is an exact match against one status constant, so at most one of the four is
     * true, and all are false for any other value such as 0.
     */
    public boolean isStatusComplete() {
        return status == ChatMsg.STATUS_COMPLETE;
    }

    public boolean isStatusFail() {
        return status == ChatMsg.STATUS_FAIL;
    }

    public boolean isStatusGoing() {
        return status == ChatMsg.STATUS_GOING;
    }

    public boolean isStatusInvalid() {
        return status == ChatMsg.STATUS_FAIL_INVALID;
    }

    /**
     * Rebuilds state from the JSON body. An empty body is ignored, and any parse failure is caught
     * and printed, leaving the fields set before the failing step. Required keys per player are
     * idx, faceId, name, faceUrl, level and vipLevel; royalLevel and royalLevelNameAnimation
     * default to 0 and false, and chat_frame and isOfficial fall back to 0 and false.
     */
    public void parseBody() {
        if (!TextUtils.isEmpty(body)) {
            try {
                JSONObject bodyJson = new JSONObject(body);
                // The receiver is parsed first, but neither player is stored until both parse. If
                // "to" lacks "vipLevel", for example, getInt throws, both players keep their
                // previous values, and a freshly built message is then dropped by checkMsg.
                JSONObject to = bodyJson.getJSONObject("to");
                int toIdx = to.getInt("idx");
                int toFaceId = to.getInt("faceId");
                String toName = to.getString("name");
                String toFaceUrl = to.getString("faceUrl");
                int toLevel = to.getInt("level");
                int toRoyalLevel = to.optInt("royalLevel");
                boolean toRoyalLevelNameAnimation = to.optBoolean("royalLevelNameAnimation");
                // Read inside its own try so that bodies without a chat frame, including every
                // receiver written by createMsgBody, still parse; the stack trace is printed
                // anyway.
                long chatFrame;
                try {
                    chatFrame = to.getLong("chat_frame");
                } catch (Exception e) {
                    chatFrame = 0L;
                    e.printStackTrace();
                }
                int toVipLevel = to.getInt("vipLevel");


                // Same tolerance as the chat frame: a missing or non-boolean isOfficial becomes
                // false instead of aborting the whole parse.
                boolean isToOfficial;
                try {
                    isToOfficial = to.getBoolean("isOfficial");
                } catch (Exception ex) {
                    isToOfficial = false;
                    ex.printStackTrace();
                }

                Player toPlayer = new Player();
                toPlayer.setIdx(toIdx);
                toPlayer.setFaceId(toFaceId);
                toPlayer.setNickName(toName);
                toPlayer.setFaceUrl(toFaceUrl);
                toPlayer.setLevel(toLevel);
                toPlayer.setVipLevel(toVipLevel);
                toPlayer.setOfficial(isToOfficial);
                toPlayer.setChatFrame(chatFrame);
                toPlayer.setRealRoyLevel(toRoyalLevel);
                toPlayer.setRoyalLevelNameAnimation(toRoyalLevelNameAnimation);


                JSONObject from = bodyJson.getJSONObject("from");
                int fromIdx = from.getInt("idx");
                int fromFaceId = from.getInt("faceId");
                String fromName = from.getString("name");
                String fromFaceUrl = from.getString("faceUrl");
                int fromLevel = from.getInt("level");
                int fromVipLevel = from.getInt("vipLevel");
                int fromRoyLevel = from.optInt("royalLevel");
                boolean fromRoyLevelNameAnimation = from.optBoolean("royalLevelNameAnimation");

                // Same fallback as the receiver's chat frame, written as an initial value of 0
                // instead of an assignment in the catch block.
                long chatFrameFrom = 0L;
                try {
                    chatFrameFrom = from.getLong("chat_frame");
                } catch (Exception e) {
                    e.printStackTrace();
                }


                boolean isFromOfficial;
                try {
                    isFromOfficial = from.getBoolean("isOfficial");
                } catch (Exception ex) {
                    isFromOfficial = false;
                    ex.printStackTrace();
                }

                Player fromPlayer = new Player();
                fromPlayer.setIdx(fromIdx);
                fromPlayer.setFaceId(fromFaceId);
                fromPlayer.setNickName(fromName);
                fromPlayer.setFaceUrl(fromFaceUrl);
                fromPlayer.setLevel(fromLevel);
                fromPlayer.setVipLevel(fromVipLevel);
                fromPlayer.setOfficial(isFromOfficial);
                fromPlayer.setChatFrame(chatFrameFrom);
                fromPlayer.setRealRoyLevel(fromRoyLevel);
                fromPlayer.setRoyalLevelNameAnimation(fromRoyLevelNameAnimation);

                // From here on the assignments are not atomic: a failure at msgId or content
                // leaves the new players in place while the later fields keep their earlier
                // values.
                this.fromPlayer = fromPlayer;
                this.toPlayer = toPlayer;
                // This overwrites any placeholder id a frame creator set. It also overwrites the
                // column value restored by setCommon, so the body's id wins whenever it is
                // present.
                msgId = bodyJson.getString("msgId");
                // Ids already restored from a row or set by createDBModel take precedence.
                // optString turns a missing "uuid" into an empty string, which createDBModel later
                // treats as absent.
                if(TextUtils.isEmpty(uuId)) {
                    uuId = bodyJson.optString("uuid");
                }
                // Recomputed because msgId may have just changed; the TYPE_SYS frame creator
                // replaces this value again after parseBody returns.
                seqId = MsgSeqHelper.parseSeqId(msgId);
                JSONObject content = bodyJson.getJSONObject("content");
                showPushOpenTip = content.optBoolean("pushTipOpen");

                // The subclass hook runs last, so impl can rely on the players and ids being set,
                // but a failure inside it is swallowed by the catch below like any other parse
                // error.
                impl(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Restores a message from a chat-history row, the only row type with a uuid column, and then
     * re-parses the body. Because parseBody runs last, body values for msgId and seqId override
     * the ones copied from the columns when they are present.
     */
    public void setCommon(ChatMsgDBModel db) {
        time = db.getTime();
        msgId = db.getMsgId();
        uuId = db.getUuId();
        seqId = MsgSeqHelper.parseSeqId(msgId);
        type = db.getType();
        status = db.getStatus();
        body = db.getBody();
        increaseId = db.getIncreaseId();
        // Flags are stored as integers; any value other than 1, including 0 or an unexpected
        // number, reads as false.
        showTime = db.getShowTime() == 1;
        isExpired = db.getIsExpired() == 1;
        parseBody();
    }

    /**
     * Summary rows carry no uuid, so uuId is filled only from the body's "uuid" key during
     * parseBody.
     */
    public void setCommon(ChatSessionModel session) {
        time = session.getTime();
        msgId = session.getMsgId();
        seqId = MsgSeqHelper.parseSeqId(msgId);
        type = session.getType();
        status = session.getStatus();
        increaseId = session.getIncreaseId();
        body = session.getBody();
        showTime = session.getShowTime() == 1;
        isExpired = session.getIsExpired() == 1;
        parseBody();
    }

    /**
     * System-event summary rows are restored the same way as chat summary rows; only the source
     * class differs.
     */
    public void setCommon(SysEventMsgSessionModel sysEventMsgSession) {
        time = sysEventMsgSession.getTime();
        msgId = sysEventMsgSession.getMsgId();
        seqId = MsgSeqHelper.parseSeqId(msgId);
        type = sysEventMsgSession.getType();
        status = sysEventMsgSession.getStatus();
        increaseId = sysEventMsgSession.getIncreaseId();
        body = sysEventMsgSession.getBody();
        showTime = sysEventMsgSession.getShowTime() == 1;
        isExpired = sysEventMsgSession.getIsExpired() == 1;
        parseBody();
    }

    /**
     * System history rows have no uuid column either, so here too the uuid can only come from the
     * body.
     */
    public void setCommon(SysMsgDBModel db) {
        time = db.getTime();
        msgId = db.getMsgId();
        seqId = MsgSeqHelper.parseSeqId(msgId);
        type = db.getType();
        status = db.getStatus();
        body = db.getBody();
        increaseId = db.getIncreaseId();
        showTime = db.getShowTime() == 1;
        isExpired = db.getIsExpired() == 1;
        parseBody();
    }

    /**
     * Plain system summary rows, restored like the system-event ones.
     */
    public void setCommon(SysMsgSessionModel sysMsgSession) {
        time = sysMsgSession.getTime();
        msgId = sysMsgSession.getMsgId();
        seqId = MsgSeqHelper.parseSeqId(msgId);
        type = sysMsgSession.getType();
        status = sysMsgSession.getStatus();
        increaseId = sysMsgSession.getIncreaseId();
        body = sysMsgSession.getBody();
        showTime = sysMsgSession.getShowTime() == 1;
        isExpired = sysMsgSession.getIsExpired() == 1;
        parseBody();
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setFromPlayer(Player player) {
        fromPlayer = player;
    }

    public void setIncreaseId(long increaseId) {
        this.increaseId = increaseId;
    }

    /**
     * Keeps seqId consistent with the id. Callers that want a different seqId must call setSeqId
     * after this, as the TYPE_SYS frame creator does by assigning the field directly.
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
        seqId = MsgSeqHelper.parseSeqId(msgId);
    }

    public void setNeedShowPushTip(boolean needShowPushTip) {
        this.needShowPushTip = needShowPushTip;
    }

    /**
     * One-way switch: there is no setter to clear the flag, and createMsgBody writes it into the
     * content object from then on.
     */
    public void setOpenPushTips() {
        showPushOpenTip = true;
    }

    /**
     * Overrides the value derived from msgId until the next setMsgId, setCommon or parseBody
     * recomputes it.
     */
    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToPlayer(Player player) {
        toPlayer = player;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    /**
     * Wraps the message in the same head, time, mid and body field names the protobuf frame uses,
     * but with the body as a nested JSON object rather than a string. Put failures are caught and
     * printed, and the partly filled object is returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("head", getType());
            json.put("time", getTime());
            json.put("mid", msgId);
            json.put("body", createMsgBody());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Default of 0 for messages with no icon; subclasses that show one override it.
     */
    public int getMsgIconRes() {
        return 0;
    }

    /**
     * Default of null for messages with no summary text; subclasses override it.
     */
    public String getDetail() {
        return null;
    }

    /**
     * One factory method per source: a chat-history row, a chat summary row, a protobuf frame, a
     * system history row, and the two system summary rows. A registered type only has to support
     * the sources it is actually read from.
     */
    public interface IMsgCreator {
        ChatMsg create(ChatMsgDBModel chatMsgDBModel);

        ChatMsg create(ChatSessionModel chatMsg);

        ChatMsg create(ChatIM.Message chatMsg);

        ChatMsg create(SysMsgDBModel chatDB);

        ChatMsg create(SysEventMsgSessionModel chatDBModel);

        ChatMsg create(SysMsgSessionModel chatMsg);
    }

    /**
     * Every method returns null. Anonymous subclasses in the static map override only the sources
     * their type supports, so an unsupported source quietly produces null, which createMsg passes
     * through checkMsg as null.
     */
    public static class DefaultMsgCreator implements IMsgCreator {

        @Override
        public ChatMsg create(ChatMsgDBModel chatMsgDBModel) {
            return null;
        }

        @Override
        public ChatMsg create(ChatSessionModel chatMsg) {
            return null;
        }

        @Override
        public ChatMsg create(ChatIM.Message chatMsg) {
            return null;
        }

        @Override
        public ChatMsg create(SysMsgDBModel chatDB) {
            return null;
        }

        @Override
        public ChatMsg create(SysEventMsgSessionModel chatDBModel) {
            return null;
        }

        @Override
        public ChatMsg create(SysMsgSessionModel chatMsg) {
            return null;
        }


    }

}
