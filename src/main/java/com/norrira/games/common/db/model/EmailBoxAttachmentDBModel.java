/*
 * Holds one attachment row of an in-game mail as a plain bean with matching getters and setters
 * and no logic. The primitive int fields read 0 when they are never set. id and dayNum are Integer
 * objects and return null until they are assigned.
 */
package com.norrira.games.common.db.model;

// 游戏邮箱消息附件
public class EmailBoxAttachmentDBModel {

    private Integer id;//附件id

    private String imgUrl;

    private int count;

    /**
     * Links the attachment to its mail; as an int it reads 0 when never set, so 0 is
     * indistinguishable from an unset link.
     */
    private int gameMailId;

    private int type;

    private Integer dayNum;

    private int sort;

    private int typeAttachment;

    private int value;

    public int getCount() {
        return this.count;
    }

    public Integer getDayNum() {
        return this.dayNum;
    }

    public int getGameMailId() {
        return this.gameMailId;
    }

    public Integer getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public int getSort() {
        return this.sort;
    }

    public int getType() {
        return this.type;
    }

    public int getTypeAttachment() {
        return this.typeAttachment;
    }

    public int getValue() {
        return this.value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDayNum(Integer dayNum) {
        this.dayNum = dayNum;
    }

    public void setGameMailId(int gameMailId) {
        this.gameMailId = gameMailId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeAttachment(int typeAttachment) {
        this.typeAttachment = typeAttachment;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
