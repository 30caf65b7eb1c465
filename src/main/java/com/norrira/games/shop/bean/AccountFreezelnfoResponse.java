/*
 * Wraps an AccountFreezeInfoModel with a long status and a tips string; every field has a plain
 * getter and setter, and nothing here ties status to whether the model is set.
 */
package com.norrira.games.shop.bean;

public class AccountFreezelnfoResponse {
    private AccountFreezeInfoModel accountFreezeInfoModel;
    private long status;
    private String tips;

    public AccountFreezeInfoModel getAccountFreezeInfoModel() {
        return accountFreezeInfoModel;
    }

    public long getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public void setAccountFreezeInfoModel(AccountFreezeInfoModel accountFreezeInfoModel) {
        this.accountFreezeInfoModel = accountFreezeInfoModel;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
