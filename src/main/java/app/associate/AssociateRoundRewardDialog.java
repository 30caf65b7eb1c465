/*
 * Shows a detail dialog listing reward rows, one per AssociateRoundRewardInfo, each with a badge
 * or round label and up to three prize views. The overrides hand the base dialog its content
 * layout and title text. onDetailContentInflated builds a vertical list over rewardList when it
 * has entries, and show() just delegates.
 */
package app.associate;

import android.content.Context;
import android.view.View;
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

public class AssociateRoundRewardDialog extends BaseDetailDialog {

    public Context context;
    /**
     * Replaced by the constructor argument, which is kept by reference rather than copied, so the
     * adapter reads the caller's list. A null argument means no list is built.
     */
    public List<AssociateRoundRewardInfo> rewardList = new ArrayList<>();
    public BaseQuickAdapter adapter;

    public AssociateRoundRewardDialog(Context context, List<AssociateRoundRewardInfo> list) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.rewardList = list;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_associate_round_reward;
    }

    @Override
    public void onDetailContentInflated() {
        // With a null or empty list, the RecyclerView gets no layout manager or adapter and stays
        // empty.
        if (rewardList != null && !rewardList.isEmpty()) {
            RecyclerView rcy_list = (RecyclerView) this.findViewById(R.id.rcy_list);
            adapter = new BaseQuickAdapter<AssociateRoundRewardInfo, BaseViewHolder>(R.layout.item_reward_list, rewardList) {

                @Override
                public void convert(BaseViewHolder helper, AssociateRoundRewardInfo item) {
                    ImageView iv_icon = (ImageView) helper.itemView.findViewById(R.id.iv_icon);
                    TextView tv_round = (TextView) helper.itemView.findViewById(R.id.tv_round);
                    AssociateRewardView associate_reward_1 = (AssociateRewardView) helper.itemView.findViewById(R.id.associate_reward_1);
                    AssociateRewardView associate_reward_2 = (AssociateRewardView) helper.itemView.findViewById(R.id.associate_reward_2);
                    AssociateRewardView associate_reward_3 = (AssociateRewardView) helper.itemView.findViewById(R.id.associate_reward_3);

                    // All three prize views start hidden, so a recycled row never keeps prizes
                    // from its previous item.
                    associate_reward_1.setVisibility(View.GONE);
                    associate_reward_2.setVisibility(View.GONE);
                    associate_reward_3.setVisibility(View.GONE);

                    // The row position comes from indexOf, which returns the first equal element,
                    // so equal items share the same position and badge.
                    int round = rewardList.indexOf(item);
                    // Positions 0, 1 and 2 show the first, second and third badges. Later rows
                    // show text with the item's own round filled in; for example, an item with
                    // round 4 replaces X with 4.
                    if (round <= 2) {
                        iv_icon.setVisibility(View.VISIBLE);
                        tv_round.setVisibility(View.GONE);
                        if (round == 0) {
                            iv_icon.setImageResource(R.drawable.icon_associate_first_reward);
                        }

                        if (round == 1) {
                            iv_icon.setImageResource(R.drawable.icon_associate_second_reward);
                        }

                        if (round == 2) {
                            iv_icon.setImageResource(R.drawable.icon_associate_third_reward);
                        }
                    } else {
                        iv_icon.setVisibility(View.GONE);
                        tv_round.setVisibility(View.VISIBLE);
                        tv_round.setText(ResourceUtils.getString(R.string.G_1340_73).replace("X", "" + item.getRound()));
                    }

                    List<AssociatePrizeInfo> prize = item.getList();
                    if (prize != null && !prize.isEmpty()) {
                        int count = prize.size();
                        // Only the first three prizes have views; any further entries are looped
                        // over but not shown.
                        for (int i = 0; i < count; i++) {
                            AssociatePrizeInfo prizeInfo = prize.get(i);
                            if (i == 0) {
                                associate_reward_1.setVisibility(View.VISIBLE);
                                associate_reward_1.setTypeValue(prizeInfo);
                            }

                            if (i == 1) {
                                associate_reward_2.setVisibility(View.VISIBLE);
                                associate_reward_2.setTypeValue(prizeInfo);
                            }

                            if (i == 2) {
                                associate_reward_3.setVisibility(View.VISIBLE);
                                associate_reward_3.setTypeValue(prizeInfo);
                            }
                        }
                    }

                }
            };
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcy_list.setLayoutManager(linearLayoutManager);
            rcy_list.setAdapter(adapter);
        }
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1340_190);
    }


    @Override
    public void show() {
        super.show();
    }


}
