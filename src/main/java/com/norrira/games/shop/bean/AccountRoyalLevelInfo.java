/*
 * Holds an account's royal info, its royal benefits, an exchange ratio and an exchange switch,
 * with nested RoyalBenefit and ReachDescriptions types for the benefit data. Beyond accessors,
 * resetMyWhatApp picks one type-2 description text per benefit and copies it into that benefit's
 * regular and super privilege beans. The text is copied using the language index read at call
 * time, so the privileges reflect a new benefit list or a new language only after the method runs
 * again.
 */
package com.norrira.games.shop.bean;

import android.text.TextUtils;

import com.norrira.games.common.entity.AccountRoyalInfo;

import java.util.List;

import app.util2.LocaleUtils;

import tracking.CollectionUtils2;

public class AccountRoyalLevelInfo {
    private AccountRoyalInfo accountRoyalInfo;
    private List<RoyalBenefit> royalBenefitList;
    int exChangeRatio;
    boolean royalExchangeSwitch;

    public AccountRoyalInfo getAccountRoyalInfo() {
        return accountRoyalInfo;
    }

    public int getExChangeRatio() {
        return exChangeRatio;
    }

    public List<RoyalBenefit> getRoyalBenefitList() {
        return royalBenefitList;
    }

    public boolean isRoyalExchangeSwitch() {
        return royalExchangeSwitch;
    }

    /**
     * Updates the privilege beans in place and returns nothing; a benefit whose descriptions are
     * not reported non-empty is skipped, and its privileges keep their old text.
     */
    public void resetMyWhatApp() {
        // Copies the type-2 description (current language first, else the first non-empty one) into every privilege
        if (!CollectionUtils2.isNotEmpty(royalBenefitList)) {
            return;
        }
        for (RoyalBenefit royalBenefit : royalBenefitList) {
            if (CollectionUtils2.isNotEmpty(RoyalBenefit.reachDescriptionsOf(royalBenefit))) {
                int languageIndex = LocaleUtils.getLanguageIndex();
                // Both start as empty strings, so when no type-2 entry exists every privilege of
                // this benefit is set to an empty string rather than left untouched.
                String myWhatApp = "";
                String defaultMyWhatApp = "";
                // reachDescriptionsOf returns a raw List, hence the cast; only entries of type 2
                // are considered below.
                for (ReachDescriptions reachDescriptions : (List<ReachDescriptions>) RoyalBenefit.reachDescriptionsOf(royalBenefit)) {
                    if (reachDescriptions.getType() == 2) {
                        // A match overwrites myWhatApp without checking its content, so with two
                        // entries for the same language the later one wins, even if its content is
                        // empty.
                        if (languageIndex == reachDescriptions.getLanguageId()) {
                            myWhatApp = reachDescriptions.getContent();
                        }
                        // The fallback is the first type-2 entry with non-empty content in list
                        // order, whatever its language; later non-empty entries do not replace it.
                        if (!TextUtils.isEmpty(reachDescriptions.getContent()) && TextUtils.isEmpty(defaultMyWhatApp)) {
                            defaultMyWhatApp = reachDescriptions.getContent();
                        }
                    }
                }
                // Example: language index 1 with entries (type 2, language 0, "A") and (type 2,
                // language 1, "") gives myWhatApp "" and defaultMyWhatApp "A", so "A" is written.
                if (TextUtils.isEmpty(myWhatApp) && !TextUtils.isEmpty(defaultMyWhatApp)) {
                    myWhatApp = defaultMyWhatApp;
                }
                List<RoyalPrivilegesBean> royalPrivilegesBeans = royalBenefit.getRoyalPrivileges();
                if (CollectionUtils2.isNotEmpty(royalPrivilegesBeans)) {
                    for (RoyalPrivilegesBean royalPrivilegesBean : royalPrivilegesBeans) {
                            royalPrivilegesBean.setMyWhatApp(myWhatApp);
                    }
                }
                // Reuses the variable, so the super privileges get the same text as the regular
                // ones.
                royalPrivilegesBeans = royalBenefit.getSuperRoyalPrivileges();
                if (CollectionUtils2.isNotEmpty(royalPrivilegesBeans)) {
                    for (RoyalPrivilegesBean royalPrivilegesBean : royalPrivilegesBeans) {
                            royalPrivilegesBean.setMyWhatApp(myWhatApp);
                    }
                }
            }
        }
    }

    public void setAccountRoyalInfo(AccountRoyalInfo accountRoyalInfo) {
        this.accountRoyalInfo = accountRoyalInfo;
    }

    public void setExChangeRatio(int exChangeRatio) {
        this.exChangeRatio = exChangeRatio;
    }

    public void setRoyalBenefitList(List<RoyalBenefit> royalBenefitList) {
        this.royalBenefitList = royalBenefitList;
    }

    public void setRoyalExchangeSwitch(boolean royalExchangeSwitch) {
        this.royalExchangeSwitch = royalExchangeSwitch;
    }

    public static class RoyalBenefit {
        private String name;
        private int royalType;
        private List<ReachDescriptions> reachDescriptions;
        private List<RoyalPrivilegesBean> royalPrivileges;
        private List<RoyalPrivilegesBean> superRoyalPrivileges;

        /**
         * Static accessor that returns the same field as getReachDescriptions, but as a raw List,
         * which is why resetMyWhatApp casts its result.
         */
        public static List reachDescriptionsOf(RoyalBenefit royalBenefit) {
            return royalBenefit.reachDescriptions;
        }

        public String getName() {
            return name;
        }

        public List<ReachDescriptions> getReachDescriptions() {
            return reachDescriptions;
        }

        public List<RoyalPrivilegesBean> getRoyalPrivileges() {
            return royalPrivileges;
        }

        public int getRoyalType() {
            return royalType;
        }

        public List<RoyalPrivilegesBean> getSuperRoyalPrivileges() {
            return superRoyalPrivileges;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReachDescriptions(List<ReachDescriptions> reachDescriptions) {
            this.reachDescriptions = reachDescriptions;
        }

        public void setRoyalPrivileges(List<RoyalPrivilegesBean> royalPrivileges) {
            this.royalPrivileges = royalPrivileges;
        }

        public void setRoyalType(int royalType) {
            this.royalType = royalType;
        }

        public void setSuperRoyalPrivileges(List<RoyalPrivilegesBean> superRoyalPrivileges) {
            this.superRoyalPrivileges = superRoyalPrivileges;
        }
    }

    public static class ReachDescriptions {

        private int type;
        private String content;
        private int languageId;

        public String getContent() {
            return content;
        }

        public int getLanguageId() {
            return languageId;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLanguageId(int languageId) {
            this.languageId = languageId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public AccountRoyalLevelInfo() {
    }

    /**
     * Sets only the royal info and the benefit list; exChangeRatio stays 0 and royalExchangeSwitch
     * stays false until their setters run.
     */
    public AccountRoyalLevelInfo(AccountRoyalInfo accountRoyalInfo, List<RoyalBenefit> royalBenefitList) {
        this.accountRoyalInfo = accountRoyalInfo;
        this.royalBenefitList = royalBenefitList;
    }
}
