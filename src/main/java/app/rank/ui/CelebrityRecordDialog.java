/*
 * A dialog that shows one player's header (avatar, name, flag, score, rank) above a paged list of
 * score records fetched through fameRecord. show() inflates the layout, finds the views, sets the
 * time-range label from year and period, builds the adapter and requests the first page.
 * loadRecords must run only after show(), because it and its callback use the views that show()
 * assigns. Each successful page refreshes the header from the returned user info, appends its
 * entries to records and notifies the adapter. Load-more asks for the next page until the server's
 * last page is reached, and the empty view replaces the list while no records exist.
 */
package app.rank.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.http.retrofit.RawCallback;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.WhiteLoadingFooterView;
import com.norrira.games.rank.Address;
import com.norrira.games.rank.entity.CelebrityRecordData;
import com.norrira.games.rank.entity.CelebrityRecordResult;
import com.norrira.games.service.entity.Player;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import tracking.ApiClient;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.RoyalEntranceManager;

public class CelebrityRecordDialog extends ManagedDialog {

    public Context context;

    public Player player;

    /**
     * Used only to build the time-range label.
     */
    public int year;

    /**
     * Values 0 and 1 give half-year labels and request type 0, and 2 gives a full-year label and
     * request type 1; any other value leaves the label untouched and still requests type 1.
     */
    public int period;

    public TextView timeText;

    public LoopGradientTextView nameText;

    public ImageView countryFlag;

    public TextView rankText;

    public TextView scoreText;

    public HeadView headView;

    public PrivilegeFlagView flagView;

    public SmartRefreshLayout refreshLayout;

    public LinearLayout emptyView;

    public RecyclerView recordList;

    /**
     * The next page to request: it starts at 1 and advances only after a successful page that is
     * not the last.
     */
    public int currentPage = 1;

    public BaseQuickAdapter recordAdapter;

    /**
     * Passed to the adapter when it is built; onSuccess appends each page here and never clears
     * it, so pages build up in arrival order.
     */
    public List<CelebrityRecordData> records = new ArrayList<>();

    public CelebrityRecordDialog(Context context, Player player, int year, int period) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.player = player;
        this.year = year;
        this.period = period;
    }

    @Override
    public void show() {
        super.show();

        // The layout is set only after super.show(), so every view field stays null until show()
        // has run.
        setContentView(R.layout.dialog_personnal_celebrity_record);

        ImageView closeBtn = findViewById(R.id.iv_close);



        RelativeLayout rlMain = findViewById(R.id.rl_main);

        FrameLayout.LayoutParams rlMainLp = (FrameLayout.LayoutParams) rlMain.getLayoutParams();
        // A right-to-left locale gets the inset on the right edge, and every other locale gets it
        // on the left.
        if (LocaleUtils.isArabic()) {
            rlMainLp.rightMargin = ScreenUtils.dpToPxApp(27.0F);

        } else {
            rlMainLp.leftMargin = ScreenUtils.dpToPxApp(23.0F);

        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClosePanel();
                dismiss();
            }
        });

        timeText = findViewById(R.id.tv_time);

        countryFlag = findViewById(R.id.iv_country);
        timeText.setTextDirection(LocaleUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        // For period 1 the label reads 07.<year>~12.<year>; a period outside 0 to 2 keeps the
        // layout's own text.
        if (period == 0) {
            timeText.setText("01." + year + "~06." + year);
        }
        if (period == 1) {
            timeText.setText("07." + year + "~12." + year);
        }
        if (period == 2) {
            timeText.setText("01." + year + "~12." + year);
        }

        headView = findViewById(R.id.head_view);
        rankText = findViewById(R.id.tv_no);
        nameText = findViewById(R.id.tv_name);
        flagView = findViewById(R.id.flag_view);
        scoreText = findViewById(R.id.tv_score);

        refreshLayout = findViewById(R.id.smart_refresh);
        emptyView = findViewById(R.id.ll_empty);
        // Pull-to-refresh is off, so only the load-more footer fetches further pages, each time
        // asking for currentPage, which onSuccess has already advanced.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new WhiteLoadingFooterView(context));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshEvent) {

                loadRecords(currentPage);
            }
        });

        recordList = findViewById(R.id.rcy_list);

        // One formatter serves every row bind and turns each record's millisecond time into
        // day/month/year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        recordAdapter = new BaseQuickAdapter<CelebrityRecordData, BaseViewHolder>(R.layout.item_celebrity_record, records) {

            @Override
            public void convert(BaseViewHolder helper, CelebrityRecordData item) {
                ImageView itemIcon = helper.getView(R.id.iv_icon);
                TextView scoreText = helper.getView(R.id.tv_score);
                TextView tvDesc = helper.getView(R.id.tv_description);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView rankText = helper.getView(R.id.tv_rank);
                TextView timeText = helper.getView(R.id.tv_date);

                // Rank text aligns to the reading start edge: right in Arabic, left otherwise.
                rankText.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT : Gravity.LEFT);
                scoreText.setText("+" + item.getFixedScore());
                scoreText.setTextDirection(View.TEXT_DIRECTION_LTR);

                rankText.setTextDirection(LocaleUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
                // Builds text like (label 15), where label comes from a string resource and 15 is
                // the extra score.
                String desc = "(" + ResourceUtils.getString(R.string.G_1420_148) + " " + item.getExtraScore() + ")";

                SpannableString spannableString = new SpannableString(desc);
                // lastIndexOf finds the score digits at the end even when the label holds the same
                // digits earlier, so only the number turns white; for (label 15) the span covers
                // just the two characters of 15.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), desc.lastIndexOf(item.getExtraScore() + ""), desc.lastIndexOf(item.getExtraScore() + "") + (item.getExtraScore() + "").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvDesc.setText(spannableString);
                tvDesc.setTextSize(LocaleUtils.isArabic() ? 7.5f : 8);

                tvTitle.setText(item.getTitle());
                // This is checked first, so a rank of 150 shows 100+ even when both scores are
                // zero.
                if (item.getActivityRank() > 100) {
                    rankText.setText(" " + ResourceUtils.getString(R.string.G_1420_167).replace("{x}", "100+") + " ");
                } else if (item.getExtraScore() == 0 && item.getFixedScore() == 0 || item.getActivityRank() <= 0) {
                    rankText.setText(" -- ");

                } else {
                    rankText.setText(" " + ResourceUtils.getString(R.string.G_1420_167).replace("{x}", item.getActivityRank() + "") + " ");

                }

                Date date = new Date(item.getTime());
                timeText.setText(dateFormat.format(date));
                itemIcon.setImageResource(R.drawable.icon_celebrity_score);
            }
        };


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recordList.setLayoutManager(layoutManager);
        recordList.setAdapter(recordAdapter);
        recordAdapter.notifyDataSetChanged();

        // The first page is requested with currentPage still at 1.
        loadRecords(currentPage);
    }

    /**
     * Requests the given page for the dialog's player, sending period 0 or 1 as type 0 and any
     * other period as 1.
     */
    public final void loadRecords(int page) {

        // The empty view is made invisible rather than gone while the request runs; the callbacks
        // decide its final state.
        emptyView.setVisibility(View.INVISIBLE);

        ApiClient.createPrimaryApi(Address.class)
                .fameRecord(player.getIdx(), period <= 1 ? 0 : 1, page)
                .enqueue(new RawCallback<CelebrityRecordResult>() {
                    @Override
                    public void onRequestFinished() {
                        super.onRequestFinished();

                        // The load-more footer is stopped, and when the list is still empty the
                        // empty view replaces the list.
                        refreshLayout.finishLoadMore();
                        if (records.isEmpty()) {
                            emptyView.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(CelebrityRecordResult result) {
                        super.onSuccess(result);

                        refreshLayout.finishLoadMore();

                        // For example, page 1 of 3 moves currentPage to 2 for the next load-more,
                        // while page 3 of 3 turns load-more off so no further request is made.
                        if (result.getPage() >= result.getTotalPage()) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            currentPage++;
                        }
                        // Without user info, the header keeps whatever it showed before.
                        if (result.getUserInfo() != null) {
                            // This local hides the field, so the header shows the player returned
                            // by the server, not the one passed in.
                            Player player = result.getUserInfo().getPlayer();
                            headView.setFrame(player.getFaceId());
                            headView.setHead(player.getFaceUrl(), R.drawable.default_photo);

                            nameText.setText(player.getAliasOrName());
                            RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(), player.isRoyalLevelNameAnimation(), nameText, player.getRealRoyLevel());

                            NationalityData.DataBean itemData = NationalityRepository.findById(player.getCountry());

                            // The flag shows only when the country lookup finds an entry with a
                            // non-empty flag URL.
                            if (itemData != null && !TextUtils.isEmpty(itemData.getFlagUrl())) {
                                countryFlag.setVisibility(View.VISIBLE);
                                ImageLoader.loadContextDrawable(context, itemData.getFlagUrl()).into(countryFlag);
                            } else {
                                countryFlag.setVisibility(View.GONE);
                            }


                            flagView.setPlayerVipIcon(player);

                            scoreText.setText(result.getUserInfo().getFameScore() + "");
                            // A positive rank is shown as is; otherwise a score of zero or less
                            // shows -, and a positive score shows 100+ at text size 12.
                            if (result.getUserInfo().getRank() > 0) {
                                rankText.setText(ResourceUtils.getString(R.string.G_1420_167).replace("{x}", result.getUserInfo().getRank() + ""));
                            } else {
                                if (result.getUserInfo().getFameScore() <= 0) {
                                    rankText.setText(ResourceUtils.getString(R.string.G_1420_167).replace("{x}", "-"));

                                } else {
                                    rankText.setText(ResourceUtils.getString(R.string.G_1420_167).replace("{x}", "100+"));
                                    rankText.setTextSize(12);

                                }
                            }
                        }

                        // Records are appended after the header update, and the check below then
                        // picks whether the list or the empty view is visible.
                        records.addAll(result.getRecord());

                        recordAdapter.notifyDataSetChanged();

                        if (records.isEmpty()) {
                            emptyView.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);

                        }
                    }
                });

    }
}
