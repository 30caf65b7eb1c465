/*
 * Shows a player's latest and best records for two hub games, Jump Jump and Camel Go. It caches no
 * views; applyRoyalStyle stores the player and calls updateRecords, which does all the lookups
 * with findViewById. updateRecords first applies the game visibility preferences: it hides the
 * whole card when both games are off, or just the row of whichever game is off. It then writes the
 * record text from the player's record list.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.games.service.entity.AccountGameRecordsInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;

import java.util.List;

import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

public class UserHubGameDetailView extends UserInfoItemView {

    public Player player;

    public UserHubGameDetailView(@NonNull Context context) {
        super(context);
    }

    public UserHubGameDetailView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserHubGameDetailView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getName() {
        return ResourceUtils.getString(R.string.G_1520_0111);
    }

    @Override
    public void setupContent() {

    }

    @Override
    public int getResourceId() {
        return R.layout.view_detail_user_info_hub_game_item;
    }

    @Override
    public int getItemWidth() {
        return 360;
    }

    @Override
    public void applyRoyalStyle(UserInfoItem userInfoData, Player player) {
        super.applyRoyalStyle(userInfoData, player);
        this.player = player;
        updateRecords();
    }


    /**
     * 更新所有游戏记录
     */
    public void updateRecords() {
        // A null player is tolerated and gives no records, but the visibility step below still
        // runs.
        List<AccountGameRecordsInfo> accountGameRecordsInfoList = player == null ? null : player.getAccountGameRecordsInfoList();

        boolean isOpenJumpJump = ServiceRegistry.getInstance().getPreferences().isGameVisible(GameTypeConstant.GameType.JUMP_JUMP.getId(), 0);
        boolean isOpenCamel = ServiceRegistry.getInstance().getPreferences().isGameVisible(GameTypeConstant.GameType.CAMEL_GO.getId(), 0);

        // This method only ever sets views to GONE and never back to VISIBLE. A card or row hidden
        // on one call therefore stays hidden on later calls, even if the preference comes back on.
        if(!isOpenJumpJump && !isOpenCamel){
            //hub游戏全部都下掉了
            setVisibility(GONE);
        }else{
            if (!isOpenJumpJump){
                View llWinJump = findViewById(R.id.ll_win_jump);
                llWinJump.setVisibility(GONE);
            }
            if(!isOpenCamel){
                View llWinCamel = findViewById(R.id.ll_win_camel);
                llWinCamel.setVisibility(GONE);
            }
        }

        // Records are still written when the card or a row has been hidden.
        if (accountGameRecordsInfoList == null || accountGameRecordsInfoList.isEmpty()) {
            return;
        }

        for (AccountGameRecordsInfo info : accountGameRecordsInfoList) {
            if (info.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
                TextView lastRecord = findViewById(R.id.tv_jump_last_record);
                // A zero or negative record shows as "-", so 0 becomes "-" and 1250 becomes
                // "1250". The best record follows the same rule.
                String lastRecordStr = info.getLatestRecord() <= 0 ? "-" : "" + info.getLatestRecord();
                lastRecord.setText(lastRecordStr);

                TextView bestRecord = findViewById(R.id.tv_jump_best_record);
                String bestRecordStr = info.getMaxRecord() <= 0 ? "-" : "" + info.getMaxRecord();
                bestRecord.setText(bestRecordStr);
            }
            if (info.getGameId() == GameTypeConstant.GameType.CAMEL_GO.getId()) {
                TextView lastRecord = findViewById(R.id.tv_last_camel_record);
                String lastRecordStr = info.getLatestRecord() <= 0 ? "-" : "" + info.getLatestRecord();
                lastRecord.setText(lastRecordStr);

                TextView bestRecord = findViewById(R.id.tv_best_camel_record);
                String bestRecordStr = info.getMaxRecord() <= 0 ? "-" : "" + info.getMaxRecord();
                bestRecord.setText(bestRecordStr);
            }
        }

    }
}
