package app.velratec;

import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

public interface AlreNiaView extends ContextProvider {
    void onOpenFail();

    void onOperateError(int i);

    void setRewards(List<HallProtobuf.RewardDetail> list);

    void showRewards(List<HallProtobuf.RewardDetail> list);

    /**
     * Arguments in order: current count, needed count, chest type, upgrade cost.
     */
    void updateProgress(int i, int i2, int i3, int i4);
}
