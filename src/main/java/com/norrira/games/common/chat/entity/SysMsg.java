/*
 * Models a system message whose text is stored as a JSON array of per-language entries. The text
 * for the current language is picked when it is read. impl fills the fields from a body,
 * getBodyDetail writes them back under the same keys, and toJson flattens the message for display
 * with the resolved text, the HTML and a relative time. A positive expiresTime marks when the
 * message is due for deletion, which isExpiredDelete checks.
 */
package com.norrira.games.common.chat.entity;

import app.util2.FormatUtils;
import app.util2.LocaleUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息
 */
public class SysMsg extends ChatMsg {

    /**
     * Candidate values for msgType.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_ROYAL = 2;

    private int msgType;
    private String link;
    /**
     * Array of objects, each read for "lang", "msg" and "html".
     */
    private JSONArray contentArray;
    private long expiresTime; //过期销毁时间戳（毫秒）
    private int event;

    @Override
    public JSONObject getBodyDetail() {
        JSONObject body = new JSONObject();
        try {
            body.put("data", contentArray);
            body.put("link", link);
            body.put("msgType", msgType);
            body.put("expiresTime", expiresTime);
            body.put("event", event);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    @Override
    public String getDetail() {
        return getContent();
    }

    @Override
    public int getType() {
        return 3003;
    }

    @Override
    public ChatMsg impl(JSONObject body) {
        if (body != null) {
            try {
                // opt* reads leave defaults (null, "" or 0) for missing keys, so a partial body
                // still fills every field.
                contentArray = body.optJSONArray("data");
                link = body.optString("link");
                msgType = body.optInt("msgType");
                expiresTime = body.optLong("expiresTime");
                event = body.optInt("event");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns the current language's "msg". If no entry matches, it returns the last entry in
     * another language. A null or empty array gives "". With [{lang:1,msg:"a"},{lang:2,msg:"b"}],
     * current language 1 gives "a" and current language 3 gives "b". When several entries match,
     * the last one wins.
     */
    public String getContent() {
        if (contentArray != null && contentArray.length() > 0) {
            // on a parse error the text found so far for the current language is returned
            String errVal = "";
            try {
                String msg = "";
                boolean hasCurrentLauguage = false;
                boolean hasOtherLauguage = false;
                for (int i = 0; i < contentArray.length(); i++) {
                    // A non-object element throws ClassCastException, which is caught below, so
                    // the result is whatever was found before that element.
                    JSONObject item = (JSONObject) contentArray.get(i);
                    if (LocaleUtils.getCurrentLanguageIndex() == item.getInt("lang")) {
                        errVal = item.getString("msg");
                        hasCurrentLauguage = true;
                    } else {
                        msg = item.getString("msg");
                        hasOtherLauguage = true;
                    }
                }
                if (!hasCurrentLauguage) {
                    if (hasOtherLauguage) {
                        return msg;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return errVal;
        }
        return "";
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    /**
     * Returns the "html" of the last entry for the current language, or "" if none matches. Unlike
     * getContent, it does not fall back to other languages.
     */
    public String getHtml() {
        String htmlMessage = "";
        if (contentArray != null && contentArray.length() > 0) {
            try {
                for (int i = 0; i < contentArray.length(); i++) {
                    JSONObject item = (JSONObject) contentArray.get(i);
                    if (LocaleUtils.getCurrentLanguageIndex() == item.getInt("lang")) {
                        htmlMessage = item.getString("html");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return htmlMessage;
    }

    /**
     * An expiresTime of 0 or less means the message never expires.
     */
    public boolean isExpiredDelete() {
        return expiresTime > 0 && expiresTime <= System.currentTimeMillis();
    }

    @Override
    public JSONObject toJson() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("type", msgType);
            ret.put("link", link);
            ret.put("content", getContent());
            ret.put("html", getHtml());
            // The time is rendered relative to now, so repeated calls can produce different JSON.
            ret.put("time", FormatUtils.formatRelativeTime(getTime()));
            ret.put("msgId", getMsgId());
            ret.put("event", event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
