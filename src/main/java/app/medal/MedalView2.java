/*
 * Declares the callbacks through which MedalPresenter draws medal data, either from the server or
 * from its cache, and reports a successful unwear.
 */
package app.medal;

import com.norrira.games.common.entity.Medal;

import java.util.List;

import app.mvp.ContextProvider;

public interface MedalView2 extends ContextProvider {
    /**
     * 显示勋章总积分
     */
    void showAchievementPoints(long score);

    /**
     * 显示成就勋章
     */
    void showAchievementBadges(List<Medal> data);

    /**
     * 显示荣誉勋章
     */
    void showHonorBadges(List<Medal> data);

    /**
     * 显示已经佩戴的勋章
     */
    void showWornMedals(List<Medal> data);

    /**
     * 显示未解锁勋章
     */
    void showUnlockableMedals(List<Medal> data, long achievementBadgePoints);

    /**
     * 勋章佩戴状态更新成功
     */
    void onWearUpdated();
}
