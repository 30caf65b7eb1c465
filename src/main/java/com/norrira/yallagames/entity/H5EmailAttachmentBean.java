/*
 * Holds one mail attachment for display. Its transToHeadImageUrl resolves type 3 attachments to a
 * head frame URL through FrameConfig.findFrame, reading the keyId from the value that
 * AttachmentListBean.copyDataToEmailBoxAttachmentDBModel stored. That value is either a bare keyId
 * string or a URL with a clientHeadKeyId parameter.
 */
package com.norrira.yallagames.entity;

import android.net.Uri;
import android.text.TextUtils;

import com.norrira.games.user.data.FrameData;

import app.frame.FrameConfig;

public class H5EmailAttachmentBean {

    private int count;
    private Integer dayNum;
    private int gameMailId;
    /**
     * Boxed, so it can be null, unlike the int ids.
     */
    private Integer id;
    private String imgUrl;
    private int sort;
    private int type;
    private int typeAttachment;
    private int value;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getDayNum() {
        return dayNum;
    }

    public void setDayNum(Integer dayNum) {
        this.dayNum = dayNum;
    }

    public int getGameMailId() {
        return gameMailId;
    }

    public void setGameMailId(int gameMailId) {
        this.gameMailId = gameMailId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeAttachment() {
        return typeAttachment;
    }

    public void setTypeAttachment(int typeAttachment) {
        this.typeAttachment = typeAttachment;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


    /**
     * Looks up frame keyId with FrameConfig.findFrame(keyId, false). It returns the frame's path
     * if non-empty, else its staticPath if non-empty, else "" (also when no frame is found).
     */
    private String getHeadUrl(int keyId){
        FrameData headData = FrameConfig.findFrame(keyId,false);
        if(headData!=null){
            if(!TextUtils.isEmpty(headData.getPath())){
                return headData.getPath();
            }else if(!TextUtils.isEmpty(headData.getStaticPath())){
                return headData.getStaticPath();
            }
        }
        return "";
    }

    /**
     * Only acts when type is 3 and imgUrl is non-empty; the check reads type, not typeAttachment.
     * A value that does not start with "http" is taken as a keyId; for example "12" resolves frame
     * 12 and takes its URL. Any exception, such as a non-numeric keyId or a missing
     * clientHeadKeyId, is printed and leaves imgUrl as it was.
     */
    public void transToHeadImageUrl(){
        if(type==3 && !TextUtils.isEmpty(imgUrl)){//头像框
            try {
                if(!imgUrl.startsWith("http")){
                    //不是全路径,那么imageUrl中存储的是keyId
                    int keyId = Integer.parseInt(imgUrl);
                    String headUrl = getHeadUrl(keyId);
                    // In this bare keyId branch, a frame URL that is empty or not http clears
                    // imgUrl to "" rather than keeping the keyId text.
                    if(TextUtils.isEmpty(headUrl) || !headUrl.startsWith("http")){
                        setImgUrl("");
                    }else{
                        setImgUrl(headUrl);
                    }
                }else{
                    // For a full URL, the keyId comes from the clientHeadKeyId query parameter. If
                    // that parameter is absent, Integer.parseInt receives null and throws, which
                    // the catch handles.
                    Uri uri = Uri.parse(imgUrl);
                    String keyIdString = uri.getQueryParameter("clientHeadKeyId");
                    int keyId = Integer.parseInt(keyIdString);
                    String headUrl = getHeadUrl(keyId);
                    // Unlike the keyId branch, a failed lookup here keeps the original URL instead
                    // of clearing it.
                    if(!TextUtils.isEmpty(headUrl) && headUrl.startsWith("http")){
                        setImgUrl(headUrl);
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
}
