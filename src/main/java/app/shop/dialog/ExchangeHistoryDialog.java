/*
 * Shows the current user's exchange records in a scrolling list inside a detail dialog. When the
 * content view is inflated, a list adapter is bound to the histories field and the records for the
 * user id and recordType are requested asynchronously. A successful, non-empty response is
 * appended to that same list, and then the adapter is told to redraw. Each row is filled in
 * convert from one ExchangeHistory: a reward section chosen by destination type, a strip of
 * coloured fragment icons, a formatted time, and a label and icon chosen by skin type. A null or
 * empty result shows the no-record layout instead of the list.
 */
package app.shop.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.http.retrofit.RawCallback;
import com.norrira.games.shop.bean.ExchangeHistory;
import com.norrira.games.shop.bean.ExchangeHistoryResult;
import com.norrira.games.shop.net.Address;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import tracking.ApiClient;
import tracking.ImageLoader;
import tracking.CollectionUtils2;
import tracking.SkinFrameCache;
import app.game.ServiceRegistry;

public class ExchangeHistoryDialog extends BaseDetailDialog {
    /**
     * Backing list handed to the adapter in onDetailContentInflated; records are appended to it in
     * place, so assigning a new list to this field would leave the adapter reading the old one.
     */
    public List<ExchangeHistory> histories = new ArrayList<>();
    public Context context;
    /**
     * Sent unchanged as the second argument of the exchange record request, next to the user id.
     */
    public int recordType;

    public ExchangeHistoryDialog(Context context, int recordType) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.recordType = recordType;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_exchange_history;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1400_12);
    }

    @Override
    public void onDetailContentInflated() {
        // Both views are final so that the anonymous network callback below can switch between the
        // list and the no-record layout.
        final RecyclerView rcyList = (RecyclerView) findViewById(R.id.rcy_list);
        final LinearLayout llNoRecord = (LinearLayout) findViewById(R.id.ll_no_record);

        // BaseQuickAdapter inflates item_exchange_history for each position and calls convert with
        // the row holder and the matching element of histories.
        final BaseQuickAdapter adapter = new BaseQuickAdapter<ExchangeHistory, BaseViewHolder>(R.layout.item_exchange_history, histories) {
            @Override
            public void convert(BaseViewHolder helper, ExchangeHistory item) {

                final ImageView ivLabel=helper.itemView.findViewById(R.id.iv_dest_type);
                final LinearLayout llFragments=helper.itemView.findViewById(R.id.ll_fragments);
                final ImageView ivIcon=helper.itemView.findViewById(R.id.iv_type);
                final TextView tvTime=helper.itemView.findViewById(R.id.tv_time);
                final TextView tvCount=helper.itemView.findViewById(R.id.tv_fragment_num);
                final TextView tvName=helper.itemView.findViewById(R.id.tv_name);
                final TextView tvSkinName=helper.itemView.findViewById(R.id.tv_dest_name);

                    // Destination types 1 to 3 share one branch that looks the skin up by id in
                    // SkinFrameCache; 101 and 102 instead show a fixed drawable and put the count
                    // in the name text.
                    switch (item.getDestType()){
                        case 1:
                        case 2:
                        case 3:
                            SkinInfo skinInfo=SkinFrameCache.findSkinById(item.getSkinId());
                            // The label image is shown only when the skin is found and has a
                            // non-empty fragment image url; otherwise it becomes INVISIBLE, which
                            // keeps its space in the row.
                            if(skinInfo!=null&&!TextUtils.isEmpty(skinInfo.getFragmentImageUrl())){
                                ivLabel.setVisibility(View.VISIBLE);
                                ImageLoader.loadContextDrawable(mContext,skinInfo.getFragmentImageUrl()).into(ivLabel);
                            } else {
                                ivLabel.setVisibility(View.INVISIBLE);
                            }
                            if(skinInfo!=null){
                                tvSkinName.setText(skinInfo.getName());
                            } else {
                                tvSkinName.setText("");
                            }
                            // Example: a count of 3 shows "x3", while a count of 0 or below hides
                            // the count view but keeps its space.
                            if (item.getDestCount()>=1) {
                                tvCount.setVisibility(View.VISIBLE);
                                tvCount.setText("x"+item.getDestCount());
                            } else {
                                tvCount.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case 101:
                        case 102:
                            ivLabel.setVisibility(View.VISIBLE);
                            // Both tests read the same value, so 101 gets one drawable and 102
                            // gets the other, never both.
                            if (item.getDestType()==101) ivLabel.setImageResource(R.drawable.fragment_exchange_dest_coin);
                            if (item.getDestType()==102) ivLabel.setImageResource(R.drawable.fragment_exchange_dest_diamond);
                            // Concatenation with an empty string turns the count into text, so a
                            // count of 500 shows "500".
                            tvSkinName.setText(item.getDestCount()+"");
                            tvCount.setVisibility(View.INVISIBLE);
                            break;

                    }

                // Rows are recycled, so icons added for a previous item must be cleared before new
                // ones are appended, or they would pile up.
                llFragments.removeAllViews();

                int width = ScreenUtils.dpToPxApp(32);
                int height = ScreenUtils.dpToPxApp(42);
                // One LayoutParams instance, 32 by 42 dp with a 7 dp start margin, is given to
                // every fragment icon in this row.
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width, height);
                params.setMarginStart(ScreenUtils.dpToPxApp(7));
                // One icon is added per unit, blue first, then purple, then gold. For example,
                // blue 2, purple 1 and gold 0 give three icons ordered blue, blue, purple. Counts
                // of zero or below add nothing.
                if (item.getBlueCount()>0) {
                    for (int i=0;i<item.getBlueCount();i++) {
                        ImageView iv=new ImageView(mContext);
                        iv.setLayoutParams(params);
                        iv.setImageResource(R.drawable.fragment_exchange_dest_blue);
                        llFragments.addView(iv);
                    }
                }

                if (item.getPurpleCount()>0) {
                    for (int i=0;i<item.getPurpleCount();i++) {
                        ImageView iv=new ImageView(mContext);
                        iv.setLayoutParams(params);
                        iv.setImageResource(R.drawable.fragment_exchange_dest_purple);
                        llFragments.addView(iv);
                    }
                }

                if (item.getGoldCount()>0) {
                    for (int i=0;i<item.getGoldCount();i++) {
                        ImageView iv=new ImageView(mContext);
                        iv.setLayoutParams(params);
                        iv.setImageResource(R.drawable.fragment_exchange_dest_gold);
                        llFragments.addView(iv);
                    }
                }

                LocaleUtils.isArabic();
                // The pattern prints day/month/year followed by 24-hour hours and minutes, and a
                // new formatter is built for every bound row.
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                // new Date(long) reads this value as milliseconds since the epoch, and the
                // formatter renders it in the device's default time zone.
                long time = item.getExchangeTime();

                tvTime.setText(dateFormat.format(new Date(time)));

                // Skin types 1 to 9 each set both the name text and the type icon, except type 7,
                // which clears both.
                if (item.getSkinType()==1){
                    tvName.setText(ResourceUtils.getString(R.string.dice));
                    ivIcon.setImageResource(R.drawable.exchange_history_type_dice);
                }else if (item.getSkinType()==2){
                    tvName.setText(ResourceUtils.getString(R.string.token));
                    ivIcon.setImageResource(R.drawable.exchange_type_icon_token);
                }else if (item.getSkinType()==3){
                    tvName.setText(ResourceUtils.getString(R.string.bubble));
                    ivIcon.setImageResource(R.drawable.exchange_type_icon_bubble);
                }else if (item.getSkinType()==4){
                    tvName.setText(ResourceUtils.getString(R.string.theme));
                    ivIcon.setImageResource(R.drawable.exchange_type_icon_theme);
                }else if (item.getSkinType()==5){
                    tvName.setText(ResourceUtils.getString(R.string.G_1350_68));
                    ivIcon.setImageResource(R.drawable.exchange_type_icon_table);
                }else if (item.getSkinType()==6){
                    tvName.setText(ResourceUtils.getString(R.string.G_1360_50));
                    ivIcon.setImageResource(R.drawable.exchange_type_icon_tile);
                }else if(item.getSkinType()==7){
                    tvName.setText("");
                    ivIcon.setImageDrawable(null);
                } else if(item.getSkinType()==8){
                    tvName.setText(ResourceUtils.getString(R.string.G_1440_28));
                    ivIcon.setImageResource(R.drawable.exchange_type_icon_board);
                } else if (item.getSkinType()==9){
                    tvName.setText(ResourceUtils.getString(R.string.G_1440_27));
                    ivIcon.setImageResource(R.drawable.exchange_type_icon_card);
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyList.setLayoutManager(linearLayoutManager);
        rcyList.setAdapter(adapter);
        // The request is queued asynchronously, so the list stays empty until onSuccess appends
        // the records; the user id is read from the session at the moment the content is inflated.
        ApiClient.createPrimaryApi(Address.class).exchangeRecord(ServiceRegistry.getInstance().getUserSession().getUserId(),recordType).enqueue(new RawCallback<ExchangeHistoryResult>(){
            @Override
            public void onSuccess(ExchangeHistoryResult exchangeHistoryResult) {
                super.onSuccess(exchangeHistoryResult);
                // The list is shown only when the result and its record list are both non-null and
                // non-empty. Records are appended to histories rather than replacing it, and
                // notifyDataSetChanged makes the adapter rebind every row.
                if (exchangeHistoryResult!=null && CollectionUtils2.isNotEmpty(exchangeHistoryResult.getExchangeRecordInfo())) {
                    histories.addAll(exchangeHistoryResult.getExchangeRecordInfo());
                    adapter.notifyDataSetChanged();
                    rcyList.setVisibility(View.VISIBLE);
                    llNoRecord.setVisibility(View.GONE);
                } else {
                    rcyList.setVisibility(View.GONE);
                    llNoRecord.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRequestFinished() {
                super.onRequestFinished();
                rcyList.setVisibility(View.GONE);
                llNoRecord.setVisibility(View.VISIBLE);
            }
        });
    }
}
