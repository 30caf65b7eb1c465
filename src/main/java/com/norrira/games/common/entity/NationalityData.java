/*
 * Wraps a result code, a result message and a list of DataBean entries, each with an area code,
 * flag URL, id, short name and two stored names. DataBean.getName picks between the two names
 * using LocaleUtils' current language type.
 */
package com.norrira.games.common.entity;

import com.norrira.game.base.utils.LocaleUtils;

import java.util.List;

public class NationalityData {


    private int resultCode;
    /**
     * Typed as Object, so whatever value is set is kept as it is.
     */
    private Object resultMsg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

    public static class DataBean {
        private String areaCode;
        private String flagUrl;
        private int id;
        private String name;
        private String shortName;
        private String name_ar;

        public String getAreaCode() {
            return areaCode;
        }

        public String getFlagUrl() {
            return flagUrl;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            // Language type 2 returns name_ar, and every other value returns name. There is no
            // fallback, so a null name_ar is returned as null under type 2.
            int language = LocaleUtils.getLanguageType();
            if (language == 2) {
                return name_ar;
            }
            return name;
        }

        /**
         * Returns the stored name_ar directly, whatever the language type.
         */
        public String getName_ar() {
            return name_ar;
        }

        public String getShortName() {
            return shortName;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setFlagUrl(String flagUrl) {
            this.flagUrl = flagUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_ar(String name_ar) {
            this.name_ar = name_ar;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
