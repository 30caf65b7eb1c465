/*
 * Result type extending BaseApiResult that carries one Domain, a bean of seven String fields each
 * read and written by a plain getter and setter with no checks.
 */
package com.norrira.games.common.entity;

public class DomainConfig extends BaseApiResult{

    /**
     * Stays null until setMessage is called, so getMessage can return null.
     */
    Domain message;

    public Domain getMessage() {
        return message;
    }

    public void setMessage(Domain newMessage) {
        this.message = newMessage;
    }

    /**
     * Static nested, so a Domain can be built without a DomainConfig; unset fields read as null.
     */
    public static class Domain{

        String pay;

        String statistic;

        String activity;

        String usUallyactivity;

        String account;

        String mail;

        String file;

        public String getAccount() {
            return account;
        }

        public String getActivity() {
            return activity;
        }

        public String getFile() {
            return file;
        }

        public String getMail() {
            return mail;
        }

        public String getPay() {
            return pay;
        }

        public String getStatistic() {
            return statistic;
        }

        /**
         * The accessor keeps the field's mixed casing, so the JavaBeans property derived from
         * getUsUallyactivity is usUallyactivity; renaming either side changes that property name.
         */
        public String getUsUallyactivity() {
            return usUallyactivity;
        }

        public void setAccount(String newAccount) {
            this.account = newAccount;
        }

        public void setActivity(String newActivity) {
            this.activity = newActivity;
        }

        public void setFile(String newFile) {
            this.file = newFile;
        }

        public void setMail(String newMail) {
            this.mail = newMail;
        }

        public void setPay(String newPay) {
            this.pay = newPay;
        }

        public void setStatistic(String newStatistic) {
            this.statistic = newStatistic;
        }

        public void setUsUallyactivity(String newUsUallyactivity) {
            this.usUallyactivity = newUsUallyactivity;
        }

    }


}
