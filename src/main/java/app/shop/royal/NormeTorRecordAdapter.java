/*
 * Shows a record list with two row kinds: top-level records (view type 0) and sub-items (view type
 * 1), which sit right below the record they belong to. Tapping a change type 200 record expands
 * it. Its sub-items come from a per-user DataCache list keyed by the logged-in user's idx, or from
 * getDrawTenTimesInfo when the cache has none, and are spliced into items after the parent.
 * Tapping again removes them. The adapter edits the items list it was given in place, so the
 * caller's list changes as well. Rows with an order number have a copy icon that puts the order
 * number on the clipboard.
 */
package app.shop.royal;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.NormeTorRecordItem;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.state.DataCache;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.ApiClient;
import tracking.ImageLoader;

import app.session.UserManager;

import retrofit2.Call;

public class NormeTorRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set when a network request starts and cleared in onResultReturn. Together with
     * lastRequestTime it throttles repeated taps.
     */
    public boolean loading;
    public List<NormeTorRecordItem> items;
    public long lastRequestTime;
    /**
     * Only the latest request is kept. It is cancelled before a new one replaces it, and by
     * cancelRequest.
     */
    public Call call;
    /**
     * Read once at construction, so a later locale change does not affect sub-item names until a
     * new adapter is built.
     */
    public boolean arabic;

    public NormeTorRecordAdapter(List<NormeTorRecordItem> items){
        this.items = items;
        arabic = LocaleUtils.isArabic();
    }

    /**
     * Shows the sub-items of the given record, using cached ones when it can. It goes to the
     * network only when the cache holds nothing for that record's seqId.
     */
    public void loadSubItems(NormeTorRecordItem record) {
        // The cached list holds the sub-items of every record fetched so far for this user, so
        // entries are filtered by seqId below.
        List objInCache = (List) DataCache.getInstance().get("royal_store_record_10_draw_info_" + UserManager.getInstance().getBasicInfo().getIdx());
        if (CollectionUtils2.isNotEmpty(objInCache)) {
            List<NormeTorRecordItem> subItems = null;
            for (NormeTorRecordItem item : (List<NormeTorRecordItem>) objInCache) {
                if (item.getSeqId() == record.getSeqId()) {
                    if (subItems == null) {
                        subItems = new ArrayList<>();
                    }
                    subItems.add(item);
                }
            }
            // A cache hit inserts at once and returns, skipping both the throttle and the request.
            if (CollectionUtils2.isNotEmpty(subItems)) {
                insertSubItems(subItems, record.getSeqId());
                return;
            }
        }

        long current = System.currentTimeMillis();
        // A new request is dropped only while one is still pending and less than 6000 ms have
        // passed. For example, taps at 0 ms and 4000 ms with no reply send one request, but a tap
        // at 7000 ms cancels the first and sends again.
        if (loading && Math.abs(current - lastRequestTime) < 6000) {
            return;
        }
        loading = true;
        lastRequestTime = current;
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
        call = ApiClient.createPrimaryApi(Address.class).getDrawTenTimesInfo(record.getSeqId());
        call.enqueue(new SimpleApiResultCallback<List<NormeTorRecordItem>>() {

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Clearing the pending flag here stops the throttle from blocking further
                // requests.
                loading = false;
            }

            @Override
            public void onSuccess(List<NormeTorRecordItem> data) {
                super.onSuccess(data);
                // An empty or missing result inserts nothing and caches nothing, so the next tap
                // tries the network again.
                if (CollectionUtils2.isNotEmpty(data)) {
                    for (NormeTorRecordItem item : data) {
                        // Marks each entry as a sub-item row and copies the parent's seqId and
                        // time. The cache filter, the collapse logic and the sub-row time label
                        // all rely on these values.
                        item.itemViewType = 1;
                        item.setSeqId(record.getSeqId());
                        item.setOccurTime(record.getOccurTime());
                    }

                    // The cache is read again because it may have been filled while this request
                    // was in flight. New entries are appended to the existing list, or the result
                    // list itself becomes the cached list.
                    List objInCache = (List) DataCache.getInstance().get("royal_store_record_10_draw_info_" + UserManager.getInstance().getBasicInfo().getIdx());
                    if (CollectionUtils2.isNotEmpty(objInCache)) {
                        objInCache.addAll(data);
                    } else {
                        DataCache.getInstance().put("royal_store_record_10_draw_info_" + UserManager.getInstance().getBasicInfo().getIdx(), data);
                    }

                    insertSubItems(data, record.getSeqId());
                }
            }
        });
    }

    /**
     * Finds the first row with the given seqId, marks it expanded and inserts the sub-items right
     * after it. For example, items [A(seq 5), B(seq 7)] with three sub-items for seq 5 become [A,
     * s1, s2, s3, B]. If items is empty or no row matches, nothing changes.
     */
    public void insertSubItems(List<NormeTorRecordItem> subItems,long seqId){
        if (!CollectionUtils2.isEmpty(items)) {
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getSeqId() == seqId) {
                    // Only the first match is taken. That match is the parent, because its
                    // sub-items are only ever inserted after it.
                    items.get(i).openSubItem = true;
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                items.addAll(index + 1, subItems);
                // A full refresh also rebinds the parent, so its arrow turns.
                notifyDataSetChanged();
            }
        }
    }

    public void cancelRequest(){
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(items);
    }

    @Override
    public int getItemViewType(int position) {
        // A value of 0 picks the record layout in onCreateViewHolder; any other value picks the
        // sub-item layout.
        return items.get(position).itemViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormeTorRecordItem normeTorRecordItem = items.get(position);
        switch (holder.getItemViewType()) {
            case 0:
                RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
                // Both the row and the copy icon carry the item as their tag, so the shared click
                // listener can find it.
                recordViewHolder.itemView.setTag(normeTorRecordItem);
                recordViewHolder.copyIcon.setTag(normeTorRecordItem);
                recordViewHolder.timeView.setText(normeTorRecordItem.getOccurTime() == null ? "" : normeTorRecordItem.getOccurTime());
                // For change type 20 the count is appended: a name "Coin" with count 3 shows "Coin
                // * 3". A null name shows an empty string, with no count.
                if (normeTorRecordItem.getChangeType() == 20) {
                    recordViewHolder.wayView.setText(normeTorRecordItem.getChangeTypeStr() == null ? "" : normeTorRecordItem.getChangeTypeStr() + " * " + normeTorRecordItem.getCount());
                } else if (normeTorRecordItem.getChangeType() == 200) {
                    recordViewHolder.wayView.setText(ResourceUtils.getString(R.string.G_1492_0188));
                } else {
                    recordViewHolder.wayView.setText(normeTorRecordItem.getChangeTypeStr() == null ? "" : normeTorRecordItem.getChangeTypeStr());
                }
                // An empty value or "0" shows 0, a value that already starts with a minus is shown
                // as is, and anything else gets a plus. For example, "50" becomes "+50" and "-20"
                // stays "-20".
                if (TextUtils.isEmpty(normeTorRecordItem.getChangeValue()) || "0".equals(normeTorRecordItem.getChangeValue())) {
                    recordViewHolder.payText.setText("0");
                } else if (normeTorRecordItem.getChangeValue().startsWith("-")) {
                    recordViewHolder.payText.setText("" + normeTorRecordItem.getChangeValue());
                } else {
                    recordViewHolder.payText.setText("+" + normeTorRecordItem.getChangeValue());
                }

                // Each of the three styles below sets the visibility of the order number layout,
                // copy icon, arrow and detail icon. A recycled holder therefore never keeps views
                // from another style.
                if (normeTorRecordItem.getChangeType() == 200) { //10次抽奖
                    recordViewHolder.timeView.  setTextColor(Color.parseColor("#AC81C1"));
                    recordViewHolder.wayView.setTextColor(Color.parseColor("#AC81C1"));
                    recordViewHolder.payText.setStrokeColor(Color.parseColor("#9059A4"));
                    // Without a URL the bundled detail icon is shown.
                    if (TextUtils.isEmpty(normeTorRecordItem.getUrl())){
                        recordViewHolder.detailIcon.setImageResource(R.drawable.royal_store_record_item_draw_10_detail_ic);
                    }else {
                        ImageLoader.loadContextDrawable(recordViewHolder.detailIcon.getContext(), normeTorRecordItem.getUrl()).into(recordViewHolder.detailIcon);
                    }
                    recordViewHolder.orderNumLayout.setVisibility(View.GONE);
                    recordViewHolder.copyIcon.setVisibility(View.GONE);
                    recordViewHolder.arrowIcon.setVisibility(View.VISIBLE);
                    recordViewHolder.arrowIcon.setImageResource(R.drawable.royal_store_record_10_draw_ic);
                    // The arrow is turned 180 degrees while the sub-items are shown.
                    recordViewHolder.arrowIcon.setRotation(normeTorRecordItem.openSubItem?180.0f:0f);
                    recordViewHolder.detailIcon.setVisibility(View.VISIBLE);
                    recordViewHolder.contentLayout.setBackgroundResource(R.drawable.royal_store_record_item_draw_10_bg);
                } else if (!TextUtils.isEmpty(normeTorRecordItem.getOrderNo())) {
                    recordViewHolder.timeView.setTextColor(Color.parseColor("#FF9000"));
                    recordViewHolder.wayView.setTextColor(Color.parseColor("#FF9000"));
                    recordViewHolder.wayView.setTextColor(Color.parseColor("#FF9000"));
                    recordViewHolder.payText.setStrokeColor(Color.parseColor("#FF9000"));
                    recordViewHolder.orderNumLayout.setVisibility(View.VISIBLE);
                    recordViewHolder.orderNumText.setText(normeTorRecordItem.getOrderNo() != null ? normeTorRecordItem.getOrderNo() : "");
                    recordViewHolder.arrowIcon.setVisibility(View.GONE);
                    recordViewHolder.copyIcon.setVisibility(View.VISIBLE);
                    recordViewHolder.copyIcon.setImageResource(R.drawable.royal_store_copy_ic);
                    recordViewHolder.contentLayout.setBackgroundResource(R.drawable.royal_store_record_item_check_bg);
                    recordViewHolder.detailIcon.setVisibility(View.GONE);
                } else {
                    recordViewHolder.timeView.  setTextColor(Color.parseColor("#4CA18A"));
                    recordViewHolder.wayView.setTextColor(Color.parseColor("#4CA18A"));
                    recordViewHolder.wayView.setTextColor(Color.parseColor("#4CA18A"));
                    recordViewHolder.payText.setStrokeColor(Color.parseColor("#0E6349"));
                    ImageLoader.loadContextDrawable(recordViewHolder.detailIcon.getContext(), normeTorRecordItem.getUrl()).into(recordViewHolder.detailIcon);
                    recordViewHolder.orderNumLayout.setVisibility(View.GONE);
                    recordViewHolder.copyIcon.setVisibility(View.GONE);
                    recordViewHolder.arrowIcon.setVisibility(View.GONE);
                    recordViewHolder.detailIcon.setVisibility(View.VISIBLE);
                    recordViewHolder.contentLayout.setBackgroundResource(R.drawable.royal_store_record_item_common_bg);
                }
                break;
            default:
                SubRecordViewHolder subRecordViewHolder = (SubRecordViewHolder) holder;
                // The line above a sub-item is hidden when the row before it is the parent record.
                // In [A, s1, s2], s1 has no line and s2 has one.
                subRecordViewHolder.lineView.setVisibility((position > 0 && getItemViewType(position - 1) == 0 ? View.INVISIBLE : View.VISIBLE));
                subRecordViewHolder.timeView.setText(normeTorRecordItem.getOccurTime() == null ? "" : normeTorRecordItem.getOccurTime());
                // The name comes from the Arabic or English field, chosen by the locale read at
                // construction, with the count appended. It is empty when that name is null.
                if (arabic) {
                    subRecordViewHolder.wayView.setText(normeTorRecordItem.getArName() != null ? normeTorRecordItem.getArName() + " * " + normeTorRecordItem.getCount() : "");
                } else {
                    subRecordViewHolder.wayView.setText(normeTorRecordItem.getEnName() != null ? normeTorRecordItem.getEnName() + " * " + normeTorRecordItem.getCount() : "");
                }
                ImageLoader.loadContextDrawable(subRecordViewHolder.detailIcon.getContext(), normeTorRecordItem.getUrl()).into(subRecordViewHolder.detailIcon);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root
        // FrameLayout layout params without adding it to a parent. RecyclerView attaches it later.
        if (viewType == 0){
            @SuppressLint("InflateParams")
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_record, new FrameLayout(parent.getContext()),false);
            viewHolder = new RecordViewHolder(itemView);
        }else {
            @SuppressLint("InflateParams")
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_store_sub_record, new FrameLayout(parent.getContext()),false);
            viewHolder = new SubRecordViewHolder(itemView);
        }
        return viewHolder;
    }

    /**
     * Holds the views of a sub-item row, which has no click handling.
     */
    public static class SubRecordViewHolder extends RecyclerView.ViewHolder {

        public View lineView;
        public CustomTextView timeView;
        public CustomTextView wayView;
        public ImageView detailIcon;

        public SubRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.ctv_time);
            wayView = itemView.findViewById(R.id.ctv_way);
            detailIcon = itemView.findViewById(R.id.iv_detail);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Not static, because its click handler edits the enclosing adapter's items, calls
     * loadSubItems and notifies the adapter.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout orderNumLayout;
        public CustomTextView timeView;
        public CustomTextView wayView;
        public ImageView detailIcon;
        public StrokeTextView payText;
        public CustomTextView orderNumText;
        public ImageView copyIcon;
        public ImageView arrowIcon;
        public LinearLayout contentLayout;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.ctv_time);
            wayView = itemView.findViewById(R.id.ctv_way);
            detailIcon = itemView.findViewById(R.id.iv_detail);
            orderNumLayout = itemView.findViewById(R.id.ll_order_num);
            orderNumText = itemView.findViewById(R.id.ctv_order_num);
            copyIcon = itemView.findViewById(R.id.iv_copy);
            copyIcon.setOnClickListener(this);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            itemView.setOnClickListener(this);
            contentLayout = itemView.findViewById(R.id.ll_content_bg);
            payText = itemView.findViewById(R.id.ctv_pay_num);
            // Forced left-to-right so the sign prefix stays to the left of the number in
            // right-to-left locales.
            payText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            payText.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

        @Override
        public void onClick(View v) {
            // Views without an item tag are ignored, before the click sound plays.
            if (!(v.getTag() instanceof NormeTorRecordItem)){
                return;
            }
            SoundManager.playClick();
            NormeTorRecordItem item = (NormeTorRecordItem) v.getTag();
            if (v.getId() == R.id.iv_copy) {
                try {
                    // Copies only when there is an order number. Any failure while getting or
                    // setting the clipboard is printed and otherwise ignored.
                    if (!TextUtils.isEmpty(item.getOrderNo())){
                        ClipboardManager cmb = (ClipboardManager) AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("net_check", item.getOrderNo());
                        cmb.setPrimaryClip(clipData);
                        ToastUtil.showShort(ResourceUtils.getString(R.string.copied));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (v.getId() == R.id.fl_item){
                // Only change type 200 records expand or collapse; tapping any other row just
                // plays the sound.
                if (item.getChangeType() == 200 && CollectionUtils2.isNotEmpty(items)){//10次抽卡
                    // Collapsing removes every sub-item row with this seqId through the iterator,
                    // which avoids a concurrent modification error. The cache is left as it is, so
                    // reopening needs no request.
                    if (item.openSubItem){
                        item.openSubItem = false;
                        Iterator<NormeTorRecordItem> iterator = items.iterator();
                        while (iterator.hasNext()){
                            NormeTorRecordItem itemSub = iterator.next();
                            if (itemSub.itemViewType == 1 && itemSub.getSeqId() == item.getSeqId()){
                                iterator.remove();
                            }
                        }
                        notifyDataSetChanged();
                    }else {
                        // Expanding goes through loadSubItems, which sets openSubItem only once
                        // the sub-items are actually inserted.
                        loadSubItems(item);
                    }
                }
            }
        }
    }
}
