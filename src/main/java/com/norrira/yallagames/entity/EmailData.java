/*
 * Holds one mail entry as plain fields: text and HTML bodies, id, received and read flags, time
 * values, source, title, type, and a list of attachments. The nested AttachmentListBean holds one
 * attachment and can copy itself into an EmailBoxAttachmentDBModel. During that copy, attachments
 * of type 3 get their image value rewritten into a form that
 * H5EmailAttachmentBean.transToHeadImageUrl later reads back. That form is either the bare keyId,
 * or the image URL carrying a clientHeadKeyId query parameter.
 */
package com.norrira.yallagames.entity;

import android.text.TextUtils;

import com.norrira.games.common.db.model.EmailBoxAttachmentDBModel;
import com.norrira.games.common.manager.ProxyHostManager;

import java.util.List;

public class EmailData {
    /**
     * Stored as given by the setter. It may be null, and no copy of the list is made.
     */
    private List<AttachmentListBean> attachmentList;
    private String content;
    private String htmlContent;
    private int id;
    private boolean isGet;
    private boolean isRead;
    private long overdueDateTime;
    private String sendTime;
    private String source;
    private String title;
    private int type;

    public List<AttachmentListBean> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The getter is named isIsGet rather than isGet, and isIsRead below follows the same pattern.
     */
    public boolean isIsGet() {
        return isGet;
    }

    public void setIsGet(boolean isGet) {
        this.isGet = isGet;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public long getOverdueDateTime() {
        return overdueDateTime;
    }

    public void setOverdueDateTime(long overdueDateTime) {
        this.overdueDateTime = overdueDateTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One attachment of a mail. The keyId field is used only by the type 3 image rewrite in the
     * copy method below.
     */
    public static class AttachmentListBean {
        private int count;
        private Integer dayNum;
        private int gameMailId;
        private String imgUrl;
        private int keyId;
        //排序id
        private int sort;
        private int type;
        private int value;

        /**
         * Copies each field into the DB model; the model's typeAttachment receives this bean's
         * type. For type 3 the image value is rewritten as follows. An empty imgUrl becomes the
         * keyId as text, so keyId 12 gives "12". Otherwise the keyId is appended as a
         * clientHeadKeyId query parameter and the URL goes through
         * ProxyHostManager.applyProxyHost. All other types copy imgUrl unchanged.
         */
        public void copyDataToEmailBoxAttachmentDBModel(EmailBoxAttachmentDBModel emailAttachDbModel){
            emailAttachDbModel.setGameMailId(getGameMailId());
            emailAttachDbModel.setTypeAttachment(getType());
            emailAttachDbModel.setValue(getValue());
            emailAttachDbModel.setCount(getCount());
            emailAttachDbModel.setSort(getSort());
            if(getType()==3){
                if(TextUtils.isEmpty(getImgUrl())){
                    emailAttachDbModel.setImgUrl(getKeyId()+"");
                }else{
                    String imgUrl = getImgUrl();
                    if(imgUrl.contains("?")){
                        imgUrl+="&clientHeadKeyId="+getKeyId();
                    }else{
                        imgUrl+="?clientHeadKeyId="+getKeyId();
                    }

                    imgUrl = ProxyHostManager.applyProxyHost(imgUrl, 3000);
                    // If the proxy call returns an empty value, setImgUrl is skipped, so the model
                    // keeps whatever image value it held before this call.
                    if(!TextUtils.isEmpty(imgUrl)){
                        emailAttachDbModel.setImgUrl(imgUrl);
                    }
                }
            }else{
                emailAttachDbModel.setImgUrl(getImgUrl());
            }
            // dayNum is a boxed Integer, so a null is passed through to the model as is.
            emailAttachDbModel.setDayNum(getDayNum());
        }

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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getKeyId() {
            return keyId;
        }

        public void setKeyId(int keyId) {
            this.keyId = keyId;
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

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
