/*
 * Binds saved local-game records into list rows and tracks one selected row. For each record,
 * convert fills the title, player names and room type, shows the third and fourth player views
 * according to the player count, and styles the row as selected or not. setSelectedPosition moves
 * the selection and redraws every row, so the styling always matches selectedPosition.
 */
package game.adapter;

import android.app.Activity;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.battle.R;
import com.norrira.games.common.db.model.LocalRecordDBModel;

import java.util.List;

import app.util2.ResourceUtils;

public class LocalRecordAdapter extends BaseQuickAdapter<LocalRecordDBModel, BaseViewHolder> {
    public final Activity activity;
    /**
     * -1 marks no selection, since it never equals a bound row's adapter position.
     */
    public int selectedPosition = -1;

    public LocalRecordAdapter(int layoutResId, List<LocalRecordDBModel> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, LocalRecordDBModel item) {
        helper.setText(R.id.tv_local_title, item.getTitle());
        helper.setText(R.id.et_p1_name, item.getP1Name());
        helper.setText(R.id.et_p2_name, item.getP2Name());

        // Counts 3 and 4 show the third and fourth player views as needed; any other count hides
        // them.
        switch (item.getNum()) {
            case 3:
                helper.setText(R.id.et_p3_name, item.getP3Name());
                helper.setVisible(R.id.ll_3p_4p, true);
                helper.setVisible(R.id.rl_play3, true);
                helper.setVisible(R.id.rl_play4, false);
                break;
            case 4:
                helper.setText(R.id.et_p3_name, item.getP3Name());
                helper.setText(R.id.et_p4_name, item.getP4Name());
                helper.setVisible(R.id.ll_3p_4p, true);
                helper.setVisible(R.id.rl_play3, true);
                helper.setVisible(R.id.rl_play4, true);
                break;
            default:
                helper.setVisible(R.id.ll_3p_4p, false);
                helper.setVisible(R.id.rl_play3, false);
                helper.setVisible(R.id.rl_play4, false);
                break;
        }


        String roomType = "";

        // getRoomType is unboxed here, so it must be non-null. Values 0, 1 and 2 map to classic,
        // master and quick, and any other value leaves the label empty.
        if (item.getRoomType().intValue() == 0) {
            roomType = ResourceUtils.getString(R.string.match_class);
        }

        if (item.getRoomType().intValue() == 1) {
            roomType = ResourceUtils.getString(R.string.master);
        }

        if (item.getRoomType().intValue() == 2) {
            roomType = ResourceUtils.getString(R.string.quick);
        }
        helper.setText(R.id.room_type, roomType);


        // The selected state and the styling below both compare against the holder's current
        // adapter position rather than the data index.
        helper.itemView.setSelected(selectedPosition == helper.getAdapterPosition());

        if (selectedPosition == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundResource(R.drawable.bg_load_game_select);
            helper.setTextColor(R.id.tv_local_title, ResourceUtils.getColor(R.color.white));
            helper.setTextColor(R.id.room_type, Color.parseColor("#2a7c65"));
            helper.setTextColor(R.id.et_p1_name, ResourceUtils.getColor(R.color.white));
            helper.setTextColor(R.id.et_p2_name, ResourceUtils.getColor(R.color.white));
            helper.setTextColor(R.id.et_p3_name, ResourceUtils.getColor(R.color.white));
            helper.setTextColor(R.id.et_p4_name, ResourceUtils.getColor(R.color.white));
            helper.setImageResource(R.id.iv_line, R.drawable.line_load_game_select);
            helper.setBackgroundRes(R.id.et_p1_name, R.drawable.bg_second_level_small_select);
            helper.setBackgroundRes(R.id.et_p2_name, R.drawable.bg_second_level_small_select);
            helper.setBackgroundRes(R.id.et_p3_name, R.drawable.bg_second_level_small_select);
            helper.setBackgroundRes(R.id.et_p4_name, R.drawable.bg_second_level_small_select);
        } else {
            // Restores the unselected colours, name backgrounds, row background and divider for
            // recycled rows.
            helper.setTextColor(R.id.tv_local_title, Color.parseColor("#2a7b65"));
            helper.setTextColor(R.id.et_p1_name, Color.parseColor("#7ab8a6"));
            helper.setTextColor(R.id.et_p2_name, Color.parseColor("#7ab8a6"));
            helper.setTextColor(R.id.et_p3_name, Color.parseColor("#7ab8a6"));
            helper.setTextColor(R.id.et_p4_name, Color.parseColor("#7ab8a6"));
            helper.setBackgroundRes(R.id.et_p1_name, R.drawable.bg_second_level_small);
            helper.setBackgroundRes(R.id.et_p2_name, R.drawable.bg_second_level_small);
            helper.setBackgroundRes(R.id.et_p3_name, R.drawable.bg_second_level_small);
            helper.setBackgroundRes(R.id.et_p4_name, R.drawable.bg_second_level_small);
            helper.itemView.setBackgroundResource(R.drawable.bg_load_game_unselect);
            helper.setImageResource(R.id.iv_line, R.drawable.line_load_game);
        }
    }

    /**
     * Redraws the whole list so the previously selected row is restyled as unselected; pass -1 to
     * clear the selection.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

}
