/*
 * Feeds a RecyclerView of historical celebrity ranking rows in three layouts: one user per row,
 * two users per row, or four users per row, chosen by each entry's itemType. setItems replaces the
 * held list and redraws it. The view type then decides which holder onCreateViewHolder inflates
 * and which row binder onBindViewHolder calls. The two- and four-user binders fill slots from the
 * entry's rank list in order and blank any slot without a user, handing the per-user work to
 * bindRankItem and bindSimpleRankItem. The holders send clicks to
 * HistoryCelebrityDetailFragment.onRankItemClick, passing the clicked view, and the binders store
 * the bound user bean as that view's tag.
 */
package app.rank.presenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.celebrity.histroy.HistoryCelebrityDetailFragment;
import com.norrira.games.rank.entity.HistoricalDetailResult;
import com.norrira.games.rank.entity.HistoryCelebrityDetailInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.NationalityRepository;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

import app.game.ServiceRegistry;
import app.session.UserManager;

public class HistoryCelebrityRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. It is public, so
     * code that changes it directly skips the notifyDataSetChanged call that setItems makes, and
     * the RecyclerView is not told about the change.
     */
    public List<HistoryCelebrityDetailInfo> items = new ArrayList<>();




    /**
     * Fills one full user slot with avatar, styled name, privilege tag and country flag. A null
     * bean blanks the slot: head and name become INVISIBLE so the row keeps its spacing, while tag
     * and flag become GONE and collapse. Both paths set every visibility explicitly because a
     * recycled holder keeps whatever the previous row left behind.
     */
    public void bindRankItem(HeadView head, LoopGradientTextView name, PrivilegeFlagView vipTag, ImageView country, HistoricalDetailResult.RankDTOBean rankDTOBean) {
        if (rankDTOBean == null) {
            head.setVisibility(View.INVISIBLE);
            name.setVisibility(View.INVISIBLE);
            vipTag.setVisibility(View.GONE);
            country.setVisibility(View.GONE);
            return;
        }
        head.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);

        vipTag.setVisibility(View.VISIBLE);
        // The first three arguments and the last are fixed literals. Only the user id, the
        // visibility flag and the royal level come from the bean.
        vipTag.setVipInfo(
                false,
                0,
                false,
                rankDTOBean.getUserId(),
                rankDTOBean.isVisibility(),
                rankDTOBean.getRealRoyalLevel() ,0
        );
        // The country comes from the bean's national id. A null lookup result means no flag is
        // shown at all.
        NationalityData.DataBean dataBean = NationalityRepository.findById(rankDTOBean.getNationalId());

        // 自己设置了隐藏国家时显示无国家的国旗
        if (dataBean!=null&&rankDTOBean.getUserId() == UserManager.getInstance().getBasicInfo().getIdx()) {

            // The hide preference is stored per session user, so user id 42 reads the key
            // "hide_country_42", and an unset key counts as false. It is checked only on the
            // logged-in user's own row and only when the lookup found a country. A user with no
            // known country therefore gets no flag whether or not hiding is on.
            if ((Boolean) Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
                // A new bean replaces the looked-up one instead of editing it, so the object
                // returned by the repository is left untouched. Below, only its flag URL, which
                // points at a bundled asset, is read.
                dataBean = new NationalityData.DataBean();
                dataBean.setId(9999);
                dataBean.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
                dataBean.setName("");
                dataBean.setName_ar("");
                dataBean.setShortName("");
                dataBean.setAreaCode("");
            }
        }
        // A flag is loaded only when a non-empty URL exists. Otherwise the view becomes GONE, so a
        // recycled holder does not keep showing the previous user's flag.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getFlagUrl())) {

            country.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), dataBean.getFlagUrl()).into(country);
        } else {
            country.setVisibility(View.GONE);

        }

        head.setHead(rankDTOBean.getImageUrl());
        head.setFrameEmpty();
        // A null name is written as empty text, so the previous row's name is always overwritten.
        name.setText(rankDTOBean.getName() != null ? rankDTOBean.getName() : "");
        // The royal text style is applied after the text is set, using the user id, the name
        // animation and the royal level.
        RoyalEntranceManager.applyRoyalTextStyle(
                rankDTOBean.getUserId(),
                rankDTOBean.getNameAnimation(),
                name,
                rankDTOBean.getRealRoyalLevel()
        );

    }




    /**
     * Lighter slot binder used for the second to fourth users of a four-user row. It sets only the
     * avatar and the styled name and has no privilege tag or flag to manage. A null bean makes
     * head and name INVISIBLE, and the early return leaves them unstyled.
     */
    public void bindSimpleRankItem(HeadView head, LoopGradientTextView name,  HistoricalDetailResult.RankDTOBean rankDTOBean) {
        if (rankDTOBean == null) {
            head.setVisibility(View.INVISIBLE);
            name.setVisibility(View.INVISIBLE);
            return;
        }
        head.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);


        NationalityData.DataBean dataBean = NationalityRepository.findById(rankDTOBean.getNationalId());

        if (dataBean!=null&&rankDTOBean.getUserId() == UserManager.getInstance().getBasicInfo().getIdx()) {

            if ((Boolean) Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
                dataBean = new NationalityData.DataBean();
                dataBean.setId(9999);
                dataBean.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
                dataBean.setName("");
                dataBean.setName_ar("");
                dataBean.setShortName("");
                dataBean.setAreaCode("");
            }
        }


        head.setHead(rankDTOBean.getImageUrl());
        head.setFrameEmpty();
        name.setText(rankDTOBean.getName() != null ? rankDTOBean.getName() : "");
        RoyalEntranceManager.applyRoyalTextStyle(
                rankDTOBean.getUserId(),
                rankDTOBean.getNameAnimation(),
                name,
                rankDTOBean.getRealRoyalLevel()
        );
    }

    /**
     * Binds a two-user row. The rank number comes from the entry, and the size of the rank list
     * decides how many slots are filled. Two or more beans fill both slots and any extras are
     * ignored, one bean fills the first slot and blanks the second, and none blanks both. Each
     * slot's head and container are both clickable, so both get the bean as their tag.
     */
    public void bindTwoRankRow(TwoRankViewHolder holder, HistoryCelebrityDetailInfo item) {
        holder.rankNum.setText(item.getRank() + "");
        int rankSize = CollectionUtils2.size(item.getRankDTO());
        if (rankSize > 1) {
            bindRankItem(
                    holder.head1,
                    holder.name1,
                    holder.vipTag1,
                    holder.country1,
                    item.getRankDTO().get(0)
            );
            bindRankItem(
                    holder.head2,
                    holder.name2,
                    holder.vipTag2,
                    holder.country2,
                    item.getRankDTO().get(1)
            );

            holder.head1.setTag(item.getRankDTO().get(0));
            holder.head2.setTag(item.getRankDTO().get(1));
            holder.user1.setTag(item.getRankDTO().get(0));
            holder.user2.setTag(item.getRankDTO().get(1));

        } else if (rankSize > 0) {
            bindRankItem(
                    holder.head1,
                    holder.name1,
                    holder.vipTag1,
                    holder.country1,
                    item.getRankDTO().get(0)
            );
            bindRankItem(
                    holder.head2,
                    holder.name2,
                    holder.vipTag2,
                    holder.country2,
                    null
            );

            holder.head1.setTag(item.getRankDTO().get(0));
            holder.head2.setTag(null);
            holder.user1.setTag(item.getRankDTO().get(0));
            holder.user2.setTag(null);

        } else {
            bindRankItem(
                    holder.head1,
                    holder.name1,
                    holder.vipTag1,
                    holder.country1,
                    null
            );
            bindRankItem(
                    holder.head2,
                    holder.name2,
                    holder.vipTag2,
                    holder.country2,
                    null
            );

            holder.head1.setTag(null);
            holder.head2.setTag(null);
            holder.user1.setTag(null);
            holder.user2.setTag(null);

        }
    }

    /**
     * Binds a four-user row. Slot 1 gets the full binder with tag and flag, and slots 2 to 4 get
     * the simple binder. The rank list size sets how many slots are filled in order. For example,
     * three beans fill slots 1 to 3, blank slot 4 and null user4's tag. Only head1 and the four
     * containers carry tags, matching the views that have click listeners.
     */
    public void bindFourRankRow(FourRankViewHolder holder, HistoryCelebrityDetailInfo item) {
        holder.rankNum.setText(item.getRank() + "");
        int rankSize = CollectionUtils2.size(item.getRankDTO());
        // Four or more beans fill every slot, and beans after the fourth are ignored.
        if (rankSize > 3) {
            bindRankItem(
                    holder.head1,
                    holder.name1,
                    holder.vipTag1,
                    holder.country1,
                    item.getRankDTO().get(0)
            );
            bindSimpleRankItem(
                    holder.head2,
                    holder.name2,
                    item.getRankDTO().get(1)
            );
            bindSimpleRankItem(
                    holder.head3,
                    holder.name3,
                   item.getRankDTO().get(2)
            );
            bindSimpleRankItem(
                    holder.head4,
                    holder.name4,
                   item.getRankDTO().get(3)
            );
            holder.head1.setTag(item.getRankDTO().get(0));
            holder.user1.setTag(item.getRankDTO().get(0));
            holder.user2.setTag(item.getRankDTO().get(1));
            holder.user3.setTag(item.getRankDTO().get(2));
            holder.user4.setTag(item.getRankDTO().get(3));

        }else if (rankSize > 2) {
            bindRankItem(
                    holder.head1,
                    holder.name1,
                    holder.vipTag1,
                    holder.country1,
                    item.getRankDTO().get(0)
            );
            bindSimpleRankItem(
                    holder.head2,
                    holder.name2,
                    item.getRankDTO().get(1)
            );
            bindSimpleRankItem(
                    holder.head3,
                    holder.name3,
                    item.getRankDTO().get(2)
            );
            bindSimpleRankItem(
                    holder.head4,
                    holder.name4,
                    null
            );

            holder.head1.setTag(item.getRankDTO().get(0));
            holder.user1.setTag(item.getRankDTO().get(0));
            holder.user2.setTag(item.getRankDTO().get(1));
            holder.user3.setTag(item.getRankDTO().get(2));
            holder.user4.setTag(null);

        }else if (rankSize>1){
            bindRankItem(
                    holder.head1,
                    holder.name1,
                    holder.vipTag1,
                    holder.country1,
                    item.getRankDTO().get(0)
            );
            bindSimpleRankItem(
                    holder.head2,
                    holder.name2,
                    item.getRankDTO().get(1)
            );
            bindSimpleRankItem(
                    holder.head3,
                    holder.name3,
                    null
            );
            bindSimpleRankItem(
                    holder.head4,
                    holder.name4,
                    null
            );
            holder.head1.setTag(item.getRankDTO().get(0));
            holder.user1.setTag(item.getRankDTO().get(0));
            holder.user2.setTag(item.getRankDTO().get(1));
            holder.user3.setTag(null);
            holder.user4.setTag(null);

        }else if (rankSize> 0){
            bindRankItem(
                    holder.head1,
                    holder.name1,
                    holder.vipTag1,
                    holder.country1,
                    item.getRankDTO().get(0)
            );
            bindSimpleRankItem(
                    holder.head2,
                    holder.name2,
                    null
            );
            bindSimpleRankItem(
                    holder.head3,
                    holder.name3,
                    null
            );
            bindSimpleRankItem(
                    holder.head4,
                    holder.name4,
                    null
            );
            holder.head1.setTag(item.getRankDTO().get(0));
            holder.user1.setTag(item.getRankDTO().get(0));
            holder.user2.setTag(null);
            holder.user3.setTag(null);
            holder.user4.setTag(null);

        }else{
            bindRankItem(
                    holder.head1,
                    holder.name1,
                    holder.vipTag1,
                    holder.country1,
                    null
            );
            bindSimpleRankItem(
                    holder.head2,
                    holder.name2,
                    null
            );
            bindSimpleRankItem(
                    holder.head3,
                    holder.name3,
                    null
            );
            bindSimpleRankItem(
                    holder.head4,
                    holder.name4,
                    null
            );
            holder.head1.setTag(null);
            holder.user1.setTag(null);
            holder.user2.setTag(null);
            holder.user3.setTag(null);
            holder.user4.setTag(null);

        }
    }

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's list,
     * so later changes to the caller's list do not reach the adapter. A null or empty argument
     * leaves the adapter empty. notifyDataSetChanged then rebinds every row, since no per-item
     * changes are worked out.
     */
    public void setItems(List<HistoryCelebrityDetailInfo> items) {
        this.items.clear();
        if (CollectionUtils2.isNotEmpty(items)) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Binds a single-user row from the first bean only, so the entry's rank list must hold at
     * least one bean. Unlike the other row types, this one takes its rank number from the bean
     * rather than the entry. The whole row view carries the bean as its tag for the click handler.
     */
    public void bindOneRankRow(OneRankViewHolder holder, HistoryCelebrityDetailInfo historyCelebrityDetailInfo) {
        HistoricalDetailResult.RankDTOBean item = historyCelebrityDetailInfo.getRankDTO().get(0);
        holder.itemView.setTag(item);
        holder.rankNum.setText(item.getRank() + "");

        holder.head.setHead(item.getImageUrl());
        holder.head.setFrameEmpty();
        holder.name.setText(item.getName() != null ? item.getName() : "");
        RoyalEntranceManager.applyRoyalTextStyle(
                item.getUserId(),
                item.getNameAnimation(),
                holder.name,
                item.getRealRoyalLevel()
        );
        holder.vipTag.setVipInfo(
                false,
                0,
                false,
                item.getUserId(),
                item.isVisibility(),
                item.getRealRoyalLevel(),
                0
        );
        NationalityData.DataBean dataBean = NationalityRepository.findById(item.getNationalId());
        // Applies the same own-row country hiding rule as bindRankItem.
        if (dataBean!=null&&item.getUserId() == UserManager.getInstance().getBasicInfo().getIdx()) {

            if ((Boolean) Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
                dataBean = new NationalityData.DataBean();
                dataBean.setId(9999);
                dataBean.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
                dataBean.setName("");
                dataBean.setName_ar("");
                dataBean.setShortName("");
                dataBean.setAreaCode("");
            }
        }
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getFlagUrl())) {

            holder.country.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), dataBean.getFlagUrl()).into(holder.country);
        } else {
            // Here a missing flag becomes INVISIBLE and keeps its space, whereas bindRankItem
            // collapses it with GONE.
            holder.country.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry's itemType serves as the view type: 1 is the two-user layout, 2 is the
        // four-user layout, and any other value is the single-user layout.
        return items.get(position).itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder reports the view type it was created for, so each cast matches the class that
        // onCreateViewHolder built for that same type.
        if (holder.getItemViewType() == 1) {
            bindTwoRankRow((TwoRankViewHolder) holder, items.get(position));
        } else if (holder.getItemViewType() == 2) {
            bindFourRankRow((FourRankViewHolder) holder, items.get(position));
        } else {
            bindOneRankRow((OneRankViewHolder) holder, items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Inflating against a throwaway FrameLayout with attachToRoot false lets the layout's
            // root size attributes be read without adding the view to any parent. The RecyclerView
            // attaches the view later.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_histroy_celebrity_rcv_2_type_item, new FrameLayout(parent.getContext()), false);
            return new TwoRankViewHolder(v);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_histroy_celebrity_rcv_4_type_item, new FrameLayout(parent.getContext()), false);
            return new FourRankViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_histroy_celebrity_rcv_item, new FrameLayout(parent.getContext()), false);
            return new OneRankViewHolder(v);
        }
    }

    /**
     * Holder for single-user rows. The whole row is the click target, and bindOneRankRow stores
     * the bean as that row view's tag.
     */
    public static class OneRankViewHolder extends RecyclerView.ViewHolder {
        public StrokeTextView rankNum;
        public HeadView head;
        public LoopGradientTextView name;
        public PrivilegeFlagView vipTag;
        public ImageView country;
        public ImageView line;
        public OneRankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankNum = itemView.findViewById(R.id.stv_rank_num);
            head = itemView.findViewById(R.id.iv_head);
            name = itemView.findViewById(R.id.stv_name);
            vipTag = itemView.findViewById(R.id.iv_vip_tag);
            country = itemView.findViewById(R.id.iv_country);
            line = itemView.findViewById(R.id.iv_line);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);
                }
            });
        }
    }

    /**
     * Holder for two-user rows. In each slot both the container and the avatar forward clicks, and
     * bindTwoRankRow gives both views the same bean as tag.
     */
    public static class TwoRankViewHolder extends RecyclerView.ViewHolder {
        public StrokeTextView rankNum;
        public ImageView line;
        public HeadView head1;
        public LoopGradientTextView name1;
        public PrivilegeFlagView vipTag1;
        public ImageView country1;

        public HeadView head2;
        public LoopGradientTextView name2;
        public PrivilegeFlagView vipTag2;
        public ImageView country2;
        public LinearLayout user1;
        public LinearLayout user2;
        public TwoRankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankNum = itemView.findViewById(R.id.stv_rank_num);
            line = itemView.findViewById(R.id.iv_line);
            head1 = itemView.findViewById(R.id.iv_head_1);
            name1 = itemView.findViewById(R.id.stv_name_1);
            vipTag1 = itemView.findViewById(R.id.iv_vip_tag_1);
            country1 = itemView.findViewById(R.id.iv_country_1);
            head2 = itemView.findViewById(R.id.iv_head_2);
            name2 = itemView.findViewById(R.id.stv_name_2);
            vipTag2 = itemView.findViewById(R.id.iv_vip_tag_2);
            country2 = itemView.findViewById(R.id.iv_country_2);
            user1 = itemView.findViewById(R.id.ll_user_1);
            user2 = itemView.findViewById(R.id.ll_user_2);
            user1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);
                }
            });
            head1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);
                }
            });
            user2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);
                }
            });
            head2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);
                }
            });
        }
    }


    /**
     * Holder for four-user rows. Only slot 1 has a privilege tag and a flag. Among the avatars
     * only head1 forwards clicks, while all four containers do.
     */
    public static class FourRankViewHolder extends RecyclerView.ViewHolder {
        public StrokeTextView rankNum;
        public ImageView line;
        public HeadView head1;
        public LoopGradientTextView name1;
        public PrivilegeFlagView vipTag1;
        public ImageView country1;

        public HeadView head2;
        public LoopGradientTextView name2;


        public HeadView head3;
        public LoopGradientTextView name3;

        public HeadView head4;
        public LoopGradientTextView name4;
        public LinearLayout user1;
        public LinearLayout user2;
        public LinearLayout user3;
        public LinearLayout user4;


        public FourRankViewHolder(@NonNull View itemView) {
            super(itemView);
            rankNum = itemView.findViewById(R.id.stv_rank_num);
            line = itemView.findViewById(R.id.iv_line);
            head1 = itemView.findViewById(R.id.iv_head_1);
            name1 = itemView.findViewById(R.id.stv_name_1);
            vipTag1 = itemView.findViewById(R.id.iv_vip_tag_1);
            country1 = itemView.findViewById(R.id.iv_country_1);
            head2 = itemView.findViewById(R.id.iv_head_2);
            name2 = itemView.findViewById(R.id.stv_name_2);
            head3 = itemView.findViewById(R.id.iv_head_3);
            name3 = itemView.findViewById(R.id.stv_name_3);
            head4 = itemView.findViewById(R.id.iv_head_4);
            name4 = itemView.findViewById(R.id.stv_name_4);
            head1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);
                }
            });
            user1 = itemView.findViewById(R.id.ll_user_1);
            user2 = itemView.findViewById(R.id.ll_user_2);
            user3 = itemView.findViewById(R.id.ll_user_3);
            user4 = itemView.findViewById(R.id.ll_user_4);

            user1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);

                }
            });
            user2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);
                }
            });
            user3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);
                }
            });
            user4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoryCelebrityDetailFragment.onRankItemClick(v);
                }
            });

        }
    }

}
