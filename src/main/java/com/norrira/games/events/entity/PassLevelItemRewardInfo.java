/*
 * Wraps one pass reward with the level it sits on and a cycle count, and opens a skin preview
 * dialog for it. previewSkin looks up the reward name for the current language index in the skin
 * language config. It copies the reward fields into a RewardSkinInfo and shows a
 * PassSkinPreviewDialog only when the category is 1, 2, 3 or 4.
 */
package com.norrira.games.events.entity;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.util2.LocaleUtils;

import tracking.CollectionUtils2;

import app.event.pass.PassSkinPreviewDialog;

public class PassLevelItemRewardInfo {

    public PassRewardBean bean;
    public int level;
    public int cyclesNum;

    public PassLevelItemRewardInfo(PassRewardBean bean, int level, int cyclesNum) {
        this.bean = bean;
        this.level = level;
        this.cyclesNum = cyclesNum;
    }

    public void previewSkin(View view, PassPrimaryInfo primaryInfo, Fragment fragment) {

        String targetContent = null;
        int targetLanguage = LocaleUtils.getLanguageIndex();
        if (CollectionUtils2.isNotEmpty(bean.getSkinLanguageConfig())) {
            for (PassRewardBean.RewardDes rewardDes : bean.getSkinLanguageConfig()) {
                if (rewardDes.getLanguageId() == targetLanguage) {
                    targetContent = rewardDes.getName();
                    break;
                }
            }
        }

        RewardSkinInfo skinInfo = new RewardSkinInfo();
        skinInfo.setCategory(bean.getCategory());
        skinInfo.setSVGAUrl(bean.getSpecialEffectUrl());
        skinInfo.setLevel(bean.getLevel());
        skinInfo.setName(targetContent == null ? "" : targetContent);
        skinInfo.setPicUrl(bean.getRewardImgUrl());
        skinInfo.setAnimal(true);
        skinInfo.setRewardNum(bean.getRewardCount());
        skinInfo.setCyclesNum(this.cyclesNum);
        if (bean.getCategory() == 4) {
            // The first flag is true only when primary info exists and its pass type is 1. The
            // second is true only when the user's pass level is at least this item's level. For
            // example, user level 5 and item level 7 give false, and a null primaryInfo makes both
            // flags false.
            PassSkinPreviewDialog dialog = new PassSkinPreviewDialog(view.getContext(), skinInfo, primaryInfo == null ? false : primaryInfo.getBattlePassType() == 1, primaryInfo == null ? false : primaryInfo.getLevel() >= this.level, bean.getCurrentPassType());
            dialog.setTag("previewSkinThemeDialog");
            dialog.setBindFragment(fragment);
            dialog.show();
        } else if (bean.getCategory() == 1 || bean.getCategory() == 2 || bean.getCategory() == 3) {
            PassSkinPreviewDialog dialog = new PassSkinPreviewDialog(view.getContext(), skinInfo, primaryInfo == null ? false : primaryInfo.getBattlePassType() == 1, primaryInfo == null ? false : primaryInfo.getLevel() >= this.level, bean.getCurrentPassType());
            dialog.setTag("previewDialog");
            dialog.setBindFragment(fragment);
            dialog.show();
        }
    }
}
