/*
 * Callbacks ArrivePresenterImpl uses to push progress, reward lists and open or upgrade failures
 * back to the panel.
 */
package app.velratec;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

public interface AlreNiaView extends ContextProvider {
    void onOpenFail();

    void onOperateError(int code);

    void setRewards(List<HallProtobuf.RewardDetail> rewards);

    void showRewards(List<HallProtobuf.RewardDetail> rewards);

    void updateProgress(int currentCount, int needCount, int chestType, int upgradeCost);
}
