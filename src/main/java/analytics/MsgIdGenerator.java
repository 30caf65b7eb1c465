/*
 * Produces message identifiers from static, process-wide counters. generateMsgKey and nextTimeSeq
 * share lastTimeMillis and sequenceCounter to build a millisecond-plus-sequence number, and
 * parseSeqId reads that number back out of a key. nextChatSeqId and nextSysSeqId each keep their
 * own increasing id. Each is seeded once from the highest stored increaseId in its table, or from
 * the clock when there is none.
 */
package analytics;

import android.text.TextUtils;

import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.SysMsgDBModel;

import app.core.SessionHub;

import app.database.DatabaseManager;

import util.Logger;
/**
 * 说明: 生成消息发送Id
 */
public class MsgIdGenerator {

    /**
     * Millisecond of the last time-based id. generateMsgKey and nextTimeSeq both use it, so a call
     * to either one advances the same sequence.
     */
    public static long lastTimeMillis;
    public static int sequenceCounter;
    /**
     * Zero means not yet seeded. After the first nextChatSeqId call it is positive, so the table
     * is not queried again.
     */
    public static long lastChatIncreaseId = 0;


    /**
     * 生成规则：userId_(时间戳 * 100000 + seq)
     */
    public static String generateMsgKey() {
        int userId = SessionHub.getInstance().getShopService().getLevel();
        long currentTimeMillis = System.currentTimeMillis();
        // Several calls in the same millisecond get 0, 1, 2 and so on. Ids stay distinct only
        // while fewer than 100000 calls fall in one millisecond; past that, the counter would
        // spill into the time digits.
        if (currentTimeMillis == lastTimeMillis) {
            sequenceCounter++;
        } else {
            sequenceCounter = 0;
        }
        // At millis 1700000000000 with seq 2 this gives 170000000000000002, which is well inside
        // long range, and the key for user 42 becomes 42_170000000000000002.
        long timeSequence = (currentTimeMillis * 100000 + sequenceCounter);
        lastTimeMillis = currentTimeMillis;
        return userId + "_" + timeSequence;
    }

    public static long nextChatSeqId() {
        if (lastChatIncreaseId == 0) {
            ChatMsgDBModel chatMsgDBModel = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getMaxIncreaseIdMsg();
            if (chatMsgDBModel == null) {
                lastChatIncreaseId = System.currentTimeMillis();
            } else {
                long dbIncreaseId = chatMsgDBModel.getIncreaseId();
                // A missing row or a non-positive stored id falls back to the current time in
                // milliseconds as the seed.
                if (dbIncreaseId <= 0) {
                    lastChatIncreaseId = System.currentTimeMillis();
                } else {
                    lastChatIncreaseId = dbIncreaseId;
                }
            }
        }
        Logger.d("zhangsan", "消息顺序id" + lastChatIncreaseId);
        // The counter is incremented before it is returned, so a stored maximum of 500 yields 501,
        // then 502.
        lastChatIncreaseId += 1;
        return lastChatIncreaseId;
    }


    public static long nextTimeSeq() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis == lastTimeMillis) {
            sequenceCounter++;
        } else {
            sequenceCounter = 0;
        }
        long timeSequence = (currentTimeMillis * 100000 + sequenceCounter);
        lastTimeMillis = currentTimeMillis;
        return timeSequence;
    }

    /**
     * Counter for system messages. It is seeded and advanced like the chat counter but
     * independently of it.
     */
    public static long lastSysIncreaseId=0;
    public static long nextSysSeqId(){
        if (lastSysIncreaseId == 0) {
            SysMsgDBModel dbModel = DatabaseManager.getInstance().getDatabase().getSysMsgDao().getMaxIncreaseIdMsg();
            if (dbModel == null) {
                lastSysIncreaseId = System.currentTimeMillis();
            } else {
                long dbIncreaseId = dbModel.getIncreaseId();
                if (dbIncreaseId <= 0) {
                    lastSysIncreaseId = System.currentTimeMillis();
                } else {
                    lastSysIncreaseId = dbIncreaseId;
                }
            }
        }
        Logger.d("zhangsan", "消息顺序id" + lastSysIncreaseId);
        lastSysIncreaseId += 1;
        return lastSysIncreaseId;
    }


    /**
     * 解析msgId中的后半部分seq
     */
    public static long parseSeqId(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return 0L;
        }

        // Only the text after the first underscore is parsed, so 42_170000000000000002 gives
        // 170000000000000002. Empty input, no underscore, or a non-numeric tail all give 0.
        int index = msgId.indexOf("_");
        if (index < 0) {
            return 0L;
        }

        String String = msgId.substring(index + 1, msgId.length());

        try {
            return Long.valueOf(String);
        } catch (Exception e) {

            Logger.d("zhangsan", "解析seqId失败。。。。。。。。");
            e.printStackTrace();
        }

        return 0L;
    }


}
