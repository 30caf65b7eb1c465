/*
 * Screen callbacks the daily task presenter drives: results, loading state, hint badge, blacklist
 * dialog, timeout and request failure.
 */
package app.daily;

import com.norrira.games.events.entity.TaskResult;

import app.mvp.ContextProvider;

public interface DailyTaskView extends ContextProvider {
    void showTaskResult(TaskResult taskResult);

    void setLoadingVisible(boolean visible);

    void showClaimableHint();

    void showBlackListDialog();

    void onTimeOut();

    void updateTaskHint(boolean dotIsVisible, int claimableCount, String title);

    void onRequestFailed();
}
