/*
 * Response wrapper holding an int result code, an untyped message and a list of DataBean game
 * entries; every member is a plain getter or setter with no checks or logic.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class GameListData {

    private int resultCode;
    /**
     * Typed as Object, so any value can sit here and a caller must check its runtime type before
     * casting.
     */
    private Object resultMsg;
    /**
     * Stays null until setData is called; the setter keeps the caller's list reference rather than
     * a copy.
     */
    private List<DataBean> data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built without a GameListData; unset fields hold the Java
     * defaults 0, 0f, false or null.
     */
    public static class DataBean {

        private int id;
        private String name;
        private int language;
        private String imgUrl;
        private float royalty;
        private String packUrl;
        private String verificationCode;
        /**
         * Boolean accessors add an is prefix to a field already starting with is, so the JavaBeans
         * property named by isIsEnable and setIsEnable is isEnable; isHorizontal follows the same
         * pattern.
         */
        private boolean isEnable;
        /**
         * No ordering is applied here; sort is only stored and returned.
         */
        private int sort;
        private boolean isHorizontal;
        private int minLevel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLanguage() {
            return language;
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public float getRoyalty() {
            return royalty;
        }

        public void setRoyalty(float royalty) {
            this.royalty = royalty;
        }

        public String getPackUrl() {
            return packUrl;
        }

        public void setPackUrl(String packUrl) {
            this.packUrl = packUrl;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }

        public boolean isIsEnable() {
            return isEnable;
        }

        public void setIsEnable(boolean isEnable) {
            this.isEnable = isEnable;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isIsHorizontal() {
            return isHorizontal;
        }

        public void setIsHorizontal(boolean isHorizontal) {
            this.isHorizontal = isHorizontal;
        }

        public int getMinLevel() {
            return minLevel;
        }

        public void setMinLevel(int minLevel) {
            this.minLevel = minLevel;
        }
    }
}
