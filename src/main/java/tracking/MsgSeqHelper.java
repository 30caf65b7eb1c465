/*
 * Produces identifiers and ordering numbers for messages. generateMsgId returns a user-prefixed
 * text id and nextTimeSeq a bare number, both drawn from one shared per-millisecond counter.
 * nextChatSeq and nextSysSeq keep two separate increasing sequences that seed themselves once from
 * the database. parseSeqId turns a text id back into its numeric part. All state lives in static
 * fields, so every caller in the process shares the same counters.
 */
package tracking;

import android.text.TextUtils;

import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.SysMsgDBModel;

import app.database.DatabaseManager;

import app.util2.Logger2;

import app.game.ServiceRegistry;

/**
 * 消息id生成工具
 */
public class MsgSeqHelper {

    /**
     * Shared by generateMsgId and nextTimeSeq, so calls to either within the same millisecond draw
     * from one counter.
     */
    public static long lastTimeMillis;
    public static int sameMillisCount;

    /**
     * Zero means not yet seeded; the next call reads the stored maximum before incrementing.
     */
    public static long lastChatSeq;
    public static long lastSysSeq;

    public static String generateMsgId(){
        int originId = ServiceRegistry.getInstance().getUserSession().getUserId();
        long nowTime = System.currentTimeMillis();
        if (nowTime == lastTimeMillis) {
            sameMillisCount++;
        } else {
            sameMillisCount = 0;
        }
        // Example: two calls at millisecond 1000 give 100000000 and then 100000001. A current
        // epoch time multiplied by 100000 still fits in a long.
        long msgId = nowTime * 100000L + sameMillisCount;
        lastTimeMillis = nowTime;
        return originId + "_" + msgId;
    }

    public static long nextChatSeq() {
        if (lastChatSeq == 0) {
            // Seeds from the highest stored increaseId. It falls back to the current time when
            // there is no row or the stored value is not positive.
            ChatMsgDBModel entity = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getMaxIncreaseIdMsg();
            if (entity == null) {
                lastChatSeq = System.currentTimeMillis();
            } else {
                long maxId = entity.getIncreaseId();
                if (maxId <= 0) {
                    lastChatSeq = System.currentTimeMillis();
                } else {
                    lastChatSeq = maxId;
                }
            }
        }
        Logger2.info("devtag", "消息顺序id" + lastChatSeq);
        // Pre-increment: a stored maximum of 57 makes this call return 58 and the next call 59.
        return ++lastChatSeq;
    }

    /**
     * 时间戳乘100000后加上同一毫秒内的序号
     */
    public static long nextTimeSeq() {
        long nowTime = System.currentTimeMillis();
        if (nowTime == lastTimeMillis) {
            sameMillisCount++;
        } else {
            sameMillisCount = 0;
        }
        long msgId = nowTime * 100000L + sameMillisCount;
        lastTimeMillis = nowTime;
        return msgId;
    }

    public static long nextSysSeq() {
        // Same seeding as nextChatSeq, but over the system-message table and with its own counter.
        if (lastSysSeq == 0) {
            SysMsgDBModel sysMsgDBModel = DatabaseManager.getInstance().getDatabase().getSysMsgDao().getMaxIncreaseIdMsg();
            if (sysMsgDBModel == null) {
                lastSysSeq = System.currentTimeMillis();
            } else {
                long maxId = sysMsgDBModel.getIncreaseId();
                if (maxId <= 0) {
                    lastSysSeq = System.currentTimeMillis();
                } else {
                    lastSysSeq = maxId;
                }
            }
        }
        Logger2.info("devtag", "消息顺序id" + lastSysSeq);
        return ++lastSysSeq;
    }

    /**
     * Takes everything after the first underscore, so "42_100000000" yields 100000000. Null,
     * empty, no underscore or a non-numeric tail all yield 0.
     */
    public static long parseSeqId(String seqId) {
        if (TextUtils.isEmpty(seqId)) {
            return 0;
        }
        int index = seqId.indexOf("_");
        if (index < 0) return 0;
        seqId = seqId.substring(index + 1, seqId.length());
        try {
            return Long.valueOf(seqId);
        } catch (Exception e) {
            Logger2.info("devtag", "解析seqId失败。。。。。。。。");
            e.printStackTrace();
            return 0;
        }
    }
}
