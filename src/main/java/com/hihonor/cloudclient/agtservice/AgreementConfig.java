/*
 * Holds the agreement library's settings: the identifiers uuid, grsSit and packageName, the
 * callback, the HTTP data provider and the account. A Builder collects values through chained
 * setters, and build copies its six matching fields into a new config. The Builder's copy
 * constructor works the other way, so a variant can be made from an existing config. AgreeService
 * reads account, uuid and grsSit from here to decide how to sign.
 */
package com.hihonor.cloudclient.agtservice;

import com.hihonor.baselib.IDataProvider;
import com.hihonor.cloudclient.agtservice.api.IAccount;
import com.hihonor.cloudclient.agtservice.api.IAgreeMtHttpApi;
import com.hihonor.cloudclient.agtservice.api.IAgreementCallBack;

/**
 * Configuration of the AgreeService, created through {@link Builder}
 */
public class AgreementConfig {
    /**
     * The fields are public and not final, so any code holding the config can change them after
     * build.
     */
    public String uuid;
    public String grsSit;
    public String packageName;
    public IAgreementCallBack callBack;
    public IDataProvider<IAgreeMtHttpApi> dataProvider;
    public IAccount account;

    private AgreementConfig(Builder builder) {
        uuid = builder.uuid;
        grsSit = builder.grsSit;
        packageName = builder.packageName;
        callBack = builder.callBack;
        dataProvider = builder.dataProvider;
        account = builder.account;
    }

    public IAccount getAccount() {
        return account;
    }

    public IAgreementCallBack getCallBack() {
        return callBack;
    }

    public IDataProvider<IAgreeMtHttpApi> getDataProvider() {
        return dataProvider;
    }

    public String getGrsSit() {
        return grsSit;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // uuid is left out, so the printed form does not contain it.
        return "AgreementConfig{packageName='" + packageName + "', grsSit='" + grsSit + "', callBack=" + callBack
                + ", dataProvider=" + dataProvider + ", account=" + account + "}";
    }

    /**
     * Every setter returns the same builder for chaining. build may be called with nothing set,
     * which gives a config whose fields are all null.
     */
    public static class Builder {
        public String accountSit;
        public String uid;
        public String packageName;
        public String uuid;
        public String grsSit;
        public IAgreementCallBack callBack;
        public IDataProvider<IAgreeMtHttpApi> dataProvider;
        public IAccount account;

        public Builder() {
        }

        /**
         * Create a builder initialised from an existing configuration
         *
         * @param config the configuration to copy
         */
        public Builder(AgreementConfig config) {
            // Copies the six fields a config holds; accountSit and uid start as null in the new
            // builder.
            packageName = config.packageName;
            uuid = config.uuid;
            grsSit = config.grsSit;
            callBack = config.callBack;
            dataProvider = config.dataProvider;
            account = config.account;
        }

        /**
         * Each call creates a new config from the builder's current values, so later setter calls
         * do not change configs that were already built.
         */
        public AgreementConfig build() {
            return new AgreementConfig(this);
        }

        public Builder setAccount(IAccount account) {
            this.account = account;
            return this;
        }

        public Builder setAccountSit(String accountSit) {
            this.accountSit = accountSit;
            return this;
        }

        public Builder setCallBack(IAgreementCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setDataProvider(IDataProvider<IAgreeMtHttpApi> dataProvider) {
            this.dataProvider = dataProvider;
            return this;
        }

        public Builder setGrsSit(String grsSit) {
            this.grsSit = grsSit;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
