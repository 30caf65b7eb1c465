/*
 * Bean for a user report: who reported whom, the reported user's name, avatar and signature, group
 * and viewer counts, source, room type, position and chat. Every accessor plainly gets or sets its
 * field except setChatInfo, which also fills message from the chat JSON. So a setMessage call
 * after setChatInfo overrides that value, and a later setChatInfo may overwrite a message set
 * before it.
 */
package com.norrira.games.data;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportData
{
    private int beReportedUserId;
    private String message;
    private int moudle;
    private String reportText;
    private String headImage;
    private String userName;
    private String userSignature;
    private int reportUserId;
    private long groupId;
    private int onLookerNum;
    private int onlineNum;
    private int sourceId;
    private int source;
    private int gameRoomType;
    private int position;
    private String chatInfo;

    public int getBeReportedUserId()
    {
        return beReportedUserId;
    }

    public String getChatInfo()
    {
        return chatInfo;
    }

    public int getGameRoomType()
    {
        return gameRoomType;
    }

    public long getGroupId()
    {
        return groupId;
    }

    public String getHeadImage()
    {
        return headImage;
    }

    public String getMessage()
    {
        return message;
    }

    public int getMoudle()
    {
        return moudle;
    }

    public int getOnLookerNum()
    {
        return onLookerNum;
    }

    public int getOnlineNum()
    {
        return onlineNum;
    }

    public int getPosition()
    {
        return position;
    }

    public String getReportText()
    {
        return reportText;
    }

    public int getReportUserId()
    {
        return reportUserId;
    }

    public int getSource()
    {
        return source;
    }

    public int getSourceId()
    {
        return sourceId;
    }

    public String getUserName()
    {
        return userName;
    }

    public String getUserSignature()
    {
        return userSignature;
    }

    public void setBeReportedUserId(int beReportedUserId)
    {
        this.beReportedUserId = beReportedUserId;
    }

    /**
     * Stores the raw string first, then parses it as a JSON array and copies msgContent from the
     * first element into message; for example, [{"msgContent":"hi"},{"msgContent":"yo"}] sets
     * message to "hi". An empty array leaves message as it was, and a first element without
     * msgContent sets it to "". Text that is not a JSON array, or a first element that is not an
     * object, throws inside the try: the exception is printed, message is left unchanged and
     * chatInfo keeps the raw string.
     */
    public void setChatInfo(String chatInfo)
    {
        this.chatInfo = chatInfo;
        try
        {
            JSONArray jsonArray = new JSONArray(chatInfo);
            if (jsonArray.length() > 0)
            {
                JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                message = jsonObject.optString("msgContent");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setGameRoomType(int gameRoomType)
    {
        this.gameRoomType = gameRoomType;
    }

    public void setGroupId(long groupId)
    {
        this.groupId = groupId;
    }

    public void setHeadImage(String headImage)
    {
        this.headImage = headImage;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setMoudle(int moudle)
    {
        this.moudle = moudle;
    }

    public void setOnLookerNum(int onLookerNum)
    {
        this.onLookerNum = onLookerNum;
    }

    public void setOnlineNum(int onlineNum)
    {
        this.onlineNum = onlineNum;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public void setReportText(String reportText)
    {
        this.reportText = reportText;
    }

    public void setReportUserId(int reportUserId)
    {
        this.reportUserId = reportUserId;
    }

    public void setSource(int source)
    {
        this.source = source;
    }

    public void setSourceId(int sourceId)
    {
        this.sourceId = sourceId;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setUserSignature(String userSignature)
    {
        this.userSignature = userSignature;
    }
}
