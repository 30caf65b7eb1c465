/*
 * Shows the user's locally saved game records in a list inside a detail dialog, so that one can be
 * deleted or resumed. When the content is inflated, records are loaded from the local record DAO
 * for the current user, with Domino records under a separate key, and then the list and buttons
 * are wired up. A tap on a row stores the selection, which both buttons read. Delete asks for
 * confirmation, removes the row and reloads. Start merges the player's current look into the
 * record's saved game JSON and launches a local game.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.db.model.LocalRecordDBModel;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.ArrayList;
import java.util.List;

import game.adapter.LocalRecordAdapter;

import app.util2.DialogHelper;
import app.util2.ResourceUtils;

import app.game.util.OfflineEventReporter;

import app.database.DatabaseManager;

import app.session.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalRecordDialog extends BaseDetailDialog {

    /**
     * Rows for the current mode, replaced on every load; the adapter is given this list and later
     * refreshed with the reloaded one.
     */
    public List<LocalRecordDBModel> records = null;
    public LinearLayout noRecordLayout;
    public LinearLayout recordLayout;
    public RecyclerView recordList;
    public LocalRecordAdapter adapter = null;
    /**
     * Index into records of the tapped row; -1 means nothing is selected, and both button handlers
     * do nothing while it is negative.
     */
    public int selectedPosition = -1;
    public StrokeTextView deleteButton;
    public StrokeTextView startButton;
    /**
     * The record the delete handler removes from the database; it is set together with
     * selectedPosition on each tap.
     */
    public LocalRecordDBModel selectedRecord = null;
    /**
     * Read both when records load and when Start is pressed, so a dialog shows and launches only
     * one game type.
     */
    public boolean dominoMode;

    public LocalRecordDialog(Context context) {
        super(context);
    }

    /**
     * The DAO returns every saved record for the chosen key, and the result replaces the records
     * field.
     */
    private void loadRecords() {
        // Domino records are stored under the user idx offset by 1000000000
        records = DatabaseManager.getInstance().getDatabase().getLocalRecordDao().selectAll(dominoMode ? UserManager.getInstance().getBasicInfo().getIdx() + 1000000000 : UserManager.getInstance().getBasicInfo().getIdx());
    }

    /**
     * Needs records already loaded, because the visibility choice and the adapter both use it.
     */
    private void initViews() {

        noRecordLayout = findViewById(R.id.ll_no_record);
        recordLayout = findViewById(R.id.ll_local_record);

        // When the list is empty, the layouts keep the visibility they were inflated with.
        if (records.size() > 0) {
            noRecordLayout.setVisibility(View.GONE);
            recordLayout.setVisibility(View.VISIBLE);
        }

        recordList = findViewById(R.id.rv_local_records);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity.getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recordList.setLayoutManager(linearLayoutManager);

        adapter = new LocalRecordAdapter(R.layout.dialog_ludo_local_item, records, mActivity);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedPosition = position;
                LocalRecordDialog.this.adapter.setSelectedPosition(position);
                selectedRecord = records.get(position);

                // A finished record can still be deleted, but Start is greyed out and disabled, so
                // only unfinished games can be resumed.
                if (selectedRecord.isFinished()) {
                    updateButtonStates(true, 1.0f, false, 0.4f);
                } else {
                    updateButtonStates(true, 1.0f, true, 1.0f);
                }
            }

        });
        recordList.setAdapter(adapter);

        deleteButton = findViewById(R.id.btn_delete_rec);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedPosition < 0) {
                    return;
                }

                NoteDialog dialog = new NoteDialog(mActivity, new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The row is deleted before reloading, so the fresh query no longer
                        // contains it.
                        deleteRecordFromDb();
                        loadRecords();

                        // With no rows left, the list area is swapped for the empty-state layout.
                        // Otherwise the selection is cleared so that later taps index into the
                        // reloaded list.
                        if (records.size() == 0) {
                            noRecordLayout.setVisibility(View.VISIBLE);
                            recordLayout.setVisibility(View.GONE);
                        } else {
                            selectedPosition = -1;
                            adapter.setSelectedPosition(selectedPosition);
                            adapter.setNewData(records);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

                dialog.setContentText(ResourceUtils.getString(R.string.do_you_want_to_delete_record));
                dialog.setYesText(ResourceUtils.getString(R.string.confirm));
                dialog.setNoText(ResourceUtils.getString(R.string.cancel));
                dialog.show();

            }
        });


        startButton = findViewById(R.id.btn_start_rec);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedPosition < 0) {
                    return;
                }

                // The event is reported only when the room type maps to a known Ludo mode. Its
                // value is the mode value, an underscore, then the record's num, for example "2_4"
                // for mode 2 and num 4.
                GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(records.get(selectedPosition).getRoomType());
                if (ludoMode != null) {
                    OfflineEventReporter.reportEventWithValue(10221, ludoMode.getValue() + "_" + records.get(selectedPosition).getNum());
                }

                // The room is marked local, non-private and non-magic, and carries the record id
                // of the selected row.
                GamePlayDetailInfo roomDetailInfo = new GamePlayDetailInfo();
                roomDetailInfo.setPrivate(false);
                roomDetailInfo.setLocal(true);
                roomDetailInfo.setMagic(false);
                roomDetailInfo.setRecordId(records.get(selectedPosition).getId());


                roomDetailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(dominoMode ? GameTypeConstant.GameType.DOMINO : GameTypeConstant.GameType.LUDO));
                // The saved JSON is copied and has its sceneId, chessId and diceId replaced with
                // the player's current theme, skin token and dice, so a resumed game uses today's
                // look.
                String gameInfo = records.get(selectedPosition).getGameInfo();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(gameInfo);
                    com.norrira.games.user.data.UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
                    jsonObject.put("sceneId", userGameInfo.getTheme());
                    jsonObject.put("chessId", userGameInfo.getSkinToken());
                    jsonObject.put("diceId", userGameInfo.getDice());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (jsonObject != null) {
                    GameFragment.startGameDefault(mActivity, jsonObject.toString(), roomDetailInfo);
                }

                // The dialog closes whether or not a game was started.
                dismiss();
            }
        });

        // At first display nothing is selected, so both buttons start in the grey, disabled look.
        if (selectedPosition < 0) {
            updateButtonStates(false, 0.4f, false, 0.4f);
        }
    }

    public void setDominoMode(boolean dominoMode) {
        this.dominoMode = dominoMode;
    }

    /**
     * Each boolean picks between the normal and the grey background, stroke and text colour for
     * its button and sets whether it accepts clicks.
     */
    public final void updateButtonStates(boolean isDeleteEnabled, float deleteAlpha, boolean isStartEnabled, float startAlpha) {
        // 删除按钮
        deleteButton.setEnabled(isDeleteEnabled);
        if (isDeleteEnabled) {
            deleteButton.setEnabled(true);
            deleteButton.setBackgroundResource(R.drawable.btn_no);
            deleteButton.setStrokeColor(mActivity.getResources().getColor(R.color.no_stroke_color));
            deleteButton.setTextColor(mActivity.getResources().getColor(R.color.no_solid_color));
        } else {
            deleteButton.setEnabled(false);
            deleteButton.setStrokeColor(mActivity.getResources().getColor(R.color.gray_stroke_color));
            deleteButton.setTextColor(mActivity.getResources().getColor(R.color.gray_solid_color));
            deleteButton.setBackgroundResource(R.drawable.btn_gray);
        }

        // 开始按钮
        if (isStartEnabled) {
            startButton.setEnabled(true);
            startButton.setBackgroundResource(R.drawable.bn_yes);
            startButton.setStrokeColor(Color.parseColor("#fff08b"));
            startButton.setTextColor(Color.parseColor("#ab6e0f"));
        } else {
            startButton.setEnabled(false);
            startButton.setStrokeColor(mActivity.getResources().getColor(R.color.gray_stroke_color));
            startButton.setTextColor(mActivity.getResources().getColor(R.color.gray_solid_color));
            startButton.setBackgroundResource(R.drawable.btn_gray_big);
        }
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.game_records);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_ludo_local;
    }

    /**
     * The order matters: records is given a list before anything can read it, the style is
     * applied, then rows are loaded before initViews binds them.
     */
    @Override
    public void onDetailContentInflated() {
        records = new ArrayList<>();
        DialogHelper.applyStyle(this);
        loadRecords();
        initViews();
    }

    /**
     * Deletes the row stored in selectedRecord, which the delete handler only reaches after a row
     * has been tapped.
     */
    public void deleteRecordFromDb() {
        DatabaseManager.getInstance().getDatabase().getLocalRecordDao().deleteLocalRecord(selectedRecord);
    }

}
