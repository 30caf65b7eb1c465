/*
 * Shows a detail dialog listing per-round associate rewards in a vertical RecyclerView, sized to
 * full width with height 450 through the base-class overrides. The content is bound in
 * onDetailContentInflated from the list given to the constructor. A null or empty list leaves the
 * RecyclerView without an adapter. Each row shows a place icon for the first three rows and a
 * round label after that, plus up to three prize views filled from that row's prize list.
 */
package app.associate;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.AssociatePrizeInfo;
import com.norrira.games.events.entity.AssociateRoundRewardInfo;
import com.norrira.games.events.events.associate.view.AssociateRewardView;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;

public class AssociateRulesDialog extends BaseDetailDialog {

    /**
     * The constructor replaces this empty default with its argument, which may be null.
     */
    public List<AssociateRoundRewardInfo> rewards = new ArrayList<>();
    public BaseQuickAdapter rewardAdapter;
    public Context context;

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void onDetailContentInflated() {
        // Nothing is bound for a null or empty list, so the list view shows no rows.
        if (rewards==null || rewards.isEmpty() )
            return;

        RecyclerView rcvRewardList = findViewById(R.id.rcy_list);

        rewardAdapter = new BaseQuickAdapter<AssociateRoundRewardInfo, BaseViewHolder>(R.layout.item_reward_list, rewards){
            @Override
            public void convert(BaseViewHolder holder, AssociateRoundRewardInfo item) {
                ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
                TextView tvRound = holder.itemView.findViewById(R.id.tv_round);
                AssociateRewardView rewardTop1 = holder.itemView.findViewById(R.id.associate_reward_1);
                AssociateRewardView rewardTop2 = holder.itemView.findViewById(R.id.associate_reward_2);
                AssociateRewardView rewardTop3 = holder.itemView.findViewById(R.id.associate_reward_3);

                // All three prize views are hidden first because rows are recycled. Only the ones
                // that receive a prize below are shown again.
                rewardTop1.setVisibility(View.GONE);
                rewardTop2.setVisibility(View.GONE);
                rewardTop3.setVisibility(View.GONE);

                // The row position comes from indexOf, so it is the first index of an equal item
                // in rewards.
                int position = rewards.indexOf(item);
                // Rows 0 to 2 get the first, second or third place icon and no round text. Later
                // rows hide the icon and show the round label.
                if (position <= 2){
                    ivIcon.setVisibility(View.VISIBLE);
                    tvRound.setVisibility(View.GONE);

                    if (position == 0)
                        ivIcon.setImageResource(R.drawable.icon_associate_first_reward);

                    if (position == 1)
                        ivIcon.setImageResource(R.drawable.icon_associate_second_reward);

                    if (position == 2)
                        ivIcon.setImageResource(R.drawable.icon_associate_third_reward);

                }else {
                    ivIcon.setVisibility(View.GONE);
                    tvRound.setVisibility(View.VISIBLE);
                    // The "X" in the string resource is replaced with the round number. For
                    // example, round 5 turns every X in that text into 5.
                    tvRound.setText(ResourceUtils.getString(R.string.G_1340_73).replace("X",item.getRound()+""));
                }

                List<AssociatePrizeInfo> prizeList = item.getList();
                if (prizeList!=null && !prizeList.isEmpty()){

                    int size = prizeList.size();

                    // Only the first three prizes are shown and further entries are ignored. A
                    // list of two leaves the third view hidden.
                    for (int i = 0; i < size; i++) {
                        AssociatePrizeInfo prizeInfo = prizeList.get(i);

                        if (i == 0){
                            rewardTop1.setVisibility(View.VISIBLE);
                            rewardTop1.setTypeValue(prizeInfo);
                        }

                        if (i == 1){
                            rewardTop2.setVisibility(View.VISIBLE);
                            rewardTop2.setTypeValue(prizeInfo);
                        }

                        if (i == 2){
                            rewardTop3.setVisibility(View.VISIBLE);
                            rewardTop3.setTypeValue(prizeInfo);
                        }

                    }
                }



            }
        };
        // Built with the context stored by the constructor.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvRewardList.setLayoutManager(linearLayoutManager);
        rcvRewardList.setAdapter(rewardAdapter);

    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_associate_rules;
    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return 450;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1340_39);
    }

    public AssociateRulesDialog(Context context, List<AssociateRoundRewardInfo> reward) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.rewards = reward;
    }


    @Override
    public void show() {
       super.show();
    }

}
