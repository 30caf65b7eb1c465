/*
 * Renders a list of ActivityCardBean records as a vertical timeline whose rows come in six kinds,
 * chosen by each bean's itemViewType. The constructor and updateRemainingHeight add up a fixed
 * height per row kind and keep the difference from the available height in remainingHeight; while
 * binding, the last row's timeline strip is stretched by that amount so the line reaches the
 * bottom. Binding writes the bean into each row's tag and a computed title into bean.showTitle.
 * The static onItemClick later reads both of these to pick a navigation, a toast and an event
 * report. Podium slots and date labels are filled by two shared helpers, bindRankSlot and
 * bindDateText.
 */
package rank.adapter;

import app.core.SessionHub;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.rank.entity.HistoricalHonorResult;

import java.util.List;

import app.util2.ClickGuard;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;
import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;

import app.game.ServiceRegistry;

/**
 * Holders are created and bound per row kind; the shared helpers below take plain views, so they
 * work for any holder that has the matching avatar, frame, tag and name views.
 */
public class HistoricalHonorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list reference as is. getItemCount, getItemViewType and
     * onBindViewHolder read it directly, so after any change to it call updateRemainingHeight or a
     * notify method.
     */
    public List<HistoricalHonorResult.HistoryBean.ActivityCardBean> activityCards;
    /**
     * Set once in the constructor as the negation of LocaleUtils.isArabic(). When false, arrows
     * and red backgrounds are mirrored with scaleX -1, and getArName() is used for titles instead
     * of getEnName().
     */
    public boolean isLayoutLtr;
    /**
     * In pixels. It can be negative when the rows are taller than the available height; binding
     * only adds it to the last row when it is above zero.
     */
    public int remainingHeight; // 剩余需要填充的高度

    /**
     * The remainingHeight argument is the total height in pixels that the list should fill.
     * Example: one year row (160dp) and one month row (100dp) shown in 400dp of space leave about
     * 140dp worth of pixels for the last row to absorb.
     */
    public HistoricalHonorAdapter(List<HistoricalHonorResult.HistoryBean.ActivityCardBean> activityCards,int remainingHeight) {
        this.activityCards = activityCards;
        this.isLayoutLtr = !LocaleUtils.isArabic();

        // 计算总高度和需要填充的高度
        this.remainingHeight = remainingHeight - calculateTotalHeight();
    }

    /**
     * 计算当前列表总高度
     */
    public int calculateTotalHeight() {
        // Each kind's height is converted with ScreenUtils.dpToPxApp on its own and then summed.
        // The 160, 100 and 50 dp values must match the strip heights that onBindViewHolder
        // assigns. The 30 dp for kinds 1 and 3 must match their inflated layouts, because binding
        // never sets those.
        int totalHeight = 0;
        // A null list yields 0, so in that case remainingHeight equals the full available height.
        if (activityCards != null) {
            for (HistoricalHonorResult.HistoryBean.ActivityCardBean card : activityCards) {
                int height = 0;
                // Any itemViewType outside 1 to 6 adds nothing, although onCreateViewHolder still
                // inflates a process row for it.
                if (card.itemViewType == 1) {
                    // 首次年模块 30
                    height = ScreenUtils.dpToPxApp(30f);
                } else if (card.itemViewType == 2) {
                    // 年度榜 160
                    height = ScreenUtils.dpToPxApp(160f);
                } else if (card.itemViewType == 3) {
                    // 模块 30
                    height = ScreenUtils.dpToPxApp(30f);
                } else if (card.itemViewType == 4) {
                    // 月度活动 100
                    height = ScreenUtils.dpToPxApp(100f);
                } else if (card.itemViewType == 5) {
                    // 活动进行中 100
                    height = ScreenUtils.dpToPxApp(100f);
                } else if (card.itemViewType == 6) {
                    // 下一年 50
                    height = ScreenUtils.dpToPxApp(50f);
                }
                // Example: kinds 1, 2, 3, 4 and 6 in order add 30 + 160 + 30 + 100 + 50 dp, about
                // 370dp in pixels.
                totalHeight += height;
            }
        }
        // The result is in pixels and depends only on the current list contents, not on anything
        // measured on screen.
        return totalHeight;
    }

    /**
     * 获取剩余需要填充的高度
     */
    public int getRemainingHeight() {
        // Returns the value stored by the constructor or by updateRemainingHeight, which may be
        // zero or negative.
        return remainingHeight;
    }

    /**
     * The view type is the bean's itemViewType, returned by getItemViewType. Kind 5 and every
     * unmatched value fall through to the process row layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // A throwaway FrameLayout serves as the inflation root with attachToRoot false. The
            // layout's own layout_* attributes are thus read against a FrameLayout parent, and the
            // view is not attached to it or to the RecyclerView here.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_celebrity_historical_first_time, new FrameLayout(parent.getContext()), false);
            return new FirstTimeViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_celebrity_historical_year, new FrameLayout(parent.getContext()), false);
            return new YearViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_celebrity_historical_time, new FrameLayout(parent.getContext()), false);
            return new TimeViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_celebrity_historical_month, new FrameLayout(parent.getContext()), false);
            return new MonthViewHolder(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_celebrity_historical_next_year_click, new FrameLayout(parent.getContext()), false);
            return new NextYearClickViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_celebrity_historical_month_process, new FrameLayout(parent.getContext()), false);
            return new MonthProcessViewHolder(view);
        }
    }

    /**
     * newHeight is the available height in pixels, as in the constructor. The notifyDataSetChanged
     * call rebinds every row, so the new remainder reaches whichever row is now last and any
     * previously stretched row is reset.
     */
    public void updateRemainingHeight(int newHeight) {
        this.remainingHeight = newHeight - calculateTotalHeight();
        notifyDataSetChanged();
    }

    /**
     * Unlike calculateTotalHeight, this has no null check, so activityCards must be non-null once
     * the adapter is attached.
     */
    @Override
    public int getItemCount() {
        return activityCards.size();
    }


    /**
     * The bean's itemViewType is passed through unchanged. It therefore picks both the holder
     * class in onCreateViewHolder and the branch in onBindViewHolder, which casts the holder on
     * that basis.
     */
    @Override
    public int getItemViewType(int position) {
        return activityCards.get(position).itemViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every branch below sets each visibility, background and height
        // it uses instead of relying on the defaults from inflation.
        HistoricalHonorResult.HistoryBean.ActivityCardBean bean = activityCards.get(position);
        // Only the final row gets the bottom timeline drawable and the extra remainingHeight, so
        // the line appears to end at that row.
        boolean isLastItem =  position == activityCards.size()-1;
        // Every row carries its bean as the tag. The click listeners set up in the Year, Month and
        // MonthProcess holders read it back in onItemClick.
        holder.itemView.setTag(bean);
        if (holder.getItemViewType() == 1) {
            FirstTimeViewHolder viewHolder = (FirstTimeViewHolder) holder;
            // Kinds 1 and 3 show nothing but a formatted month and year.
            bindDateText(viewHolder.timeShow, bean);
        } else if (holder.getItemViewType() == 2) {
            YearViewHolder viewHolder = (YearViewHolder) holder;
            // rankType 0, 1 and 2 each pick their own title string, with the "XXXX" placeholder
            // replaced by adapterShowYear. Any other value gives an empty title. The title is
            // stored on the bean because onItemClick passes showTitle to showHistoryCelebrity.
            if (bean.getRankType() == 0) {
                bean.showTitle = ResourceUtils.getString(R.string.G_1420_7).replace("XXXX", String.valueOf(bean.adapterShowYear));
                viewHolder.rankTitle.setText(bean.showTitle);
            } else if (bean.getRankType() == 1) {
                bean.showTitle = ResourceUtils.getString(R.string.G_1420_8).replace("XXXX", String.valueOf(bean.adapterShowYear));
                viewHolder.rankTitle.setText(bean.showTitle);
            } else if (bean.getRankType() == 2) {

                bean.showTitle = ResourceUtils.getString(R.string.G_1420_9).replace("XXXX", String.valueOf(bean.adapterShowYear));
                viewHolder.rankTitle.setText(bean.showTitle);
            } else {
                bean.showTitle = "";
                viewHolder.rankTitle.setText("");
            }

            // The three podium users are taken by list position, not by their rank field. When the
            // list has fewer than three entries, the later slots get null.
            HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean firstUser = CollectionUtils2.size(bean.getUserInfo()) > 0 ?bean.getUserInfo().get(0) : null;
            HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean secondUser = CollectionUtils2.size(bean.getUserInfo()) > 1 ? bean.getUserInfo().get(1) : null;
            HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean thirdUser = CollectionUtils2.size(bean.getUserInfo()) > 2 ? bean.getUserInfo().get(2)  : null;

            //头像及昵称
            bindRankSlot(1, viewHolder.frame1Rank, viewHolder.frame1, viewHolder.firstHead, viewHolder.firstRankName,firstUser,true);
            // The three calls pass voidInfo true, so a slot with no user hides its head, name,
            // frame and rank tag rather than showing a placeholder.
            bindRankSlot(2, viewHolder.frame2Rank, viewHolder.frame2, viewHolder.secondHead, viewHolder.secondRankName,secondUser,true);
            bindRankSlot(3, viewHolder.frame3Rank, viewHolder.frame3, viewHolder.thirdHead, viewHolder.thirdRankName,thirdUser,true);

            // The else branch resets the middle drawable and the plain 160dp height. Without it, a
            // recycled holder that was last before would keep its stretched strip at a middle
            // position.
            if (isLastItem) {
                viewHolder.timeLine.setBackgroundResource(R.drawable.item_celebrity_historical_time_line_bottom);
                // 最后一个项目，调整高度以填充剩余空间
                if (remainingHeight > 0) {
                    // Example: with remainingHeight at about 140dp worth of pixels, the strip
                    // becomes 160dp + 140dp, so the line reaches the bottom of the available area.
                    viewHolder.timeLine.getLayoutParams().height =
                            ScreenUtils.dpToPxApp(160f) + remainingHeight;
                } else {
                    viewHolder.timeLine.getLayoutParams().height = ScreenUtils.dpToPxApp(160f);
                }
            } else {
                viewHolder.timeLine.setBackgroundResource(R.drawable.item_celebrity_historical_time_line_middle);
                viewHolder.timeLine.getLayoutParams().height = ScreenUtils.dpToPxApp(160f);
            }
            // Mirrors the arrow horizontally in right-to-left layouts.
            viewHolder.arrow.setScaleX(isLayoutLtr ? 1 : -1);
        } else if (holder.getItemViewType() == 3) {
            TimeViewHolder viewHolder = (TimeViewHolder) holder;
            bindDateText(viewHolder.timeShow, bean);
        } else if (holder.getItemViewType() == 4) {
            MonthViewHolder viewHolder = (MonthViewHolder) holder;
            // The red background and the arrow are both flipped by the same rule as in the year
            // row.
            viewHolder.redBg.setScaleX(isLayoutLtr ? 1 : -1);
            viewHolder.arrow.setScaleX(isLayoutLtr ? 1 : -1);
            // The activity image is loaded through ImageLoader with the application context, not
            // the row's context.
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), bean.getActivityImageUrl()).into(viewHolder.monthPic);
            // The title follows layout direction: getEnName() when left-to-right, otherwise
            // getArName(). The result goes into showTitle for later use by onItemClick, and a null
            // name shows as empty text.
            if (isLayoutLtr){
                bean.showTitle = bean.getEnName();
            }else {
                bean.showTitle = bean.getArName();
            }
            viewHolder.rankTitle.setText(bean.showTitle == null ? "" : bean.showTitle);

            List<HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean> userInfo = bean.getUserInfo();
            // activityType 3 uses the four-slot group, 2 uses the two-slot group, and any other
            // value uses the common three-slot podium. Each branch sets all three groups'
            // visibility because a recycled holder may have shown another group.
            if (bean.getActivityType() == 3) {
                int size = CollectionUtils2.size(userInfo);
                viewHolder.commonRankType.setVisibility(View.INVISIBLE);
                viewHolder.twoAcType.setVisibility(View.INVISIBLE);
                viewHolder.fourAcType.setVisibility(View.VISIBLE);
                HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean firstUser = size > 0 ? userInfo.get(0) : null;
                HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean secondUser = size > 1 ? userInfo.get(1) : null;
                HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean thirdUser = size > 2 ? userInfo.get(2) : null;
                HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean forthUser = size > 3 ? userInfo.get(3) : null;

                // In this group an absent user removes its whole slot container with GONE, so the
                // slots that remain close up inside the fourAcType LinearLayout.
                if (firstUser == null) {
                    viewHolder.fourAc1FrameLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.fourAc1FrameLayout.setVisibility(View.VISIBLE);
                    // Each of the four slots passes rank 1, so its tag image comes from the
                    // celebrity_history_first_* set and is chosen by the user's own getRank().
                    bindRankSlot(1, viewHolder.fourAc1Rank, viewHolder.fourAc1Frame, viewHolder.fourAc1Head, viewHolder.fourAc1RankName,firstUser,true);
                }

                if (secondUser == null) {
                    viewHolder.fourAc2FrameLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.fourAc2FrameLayout.setVisibility(View.VISIBLE);
                    bindRankSlot(1, viewHolder.fourAc2Rank, viewHolder.fourAc2Frame, viewHolder.fourAc2Head, viewHolder.fourAc2RankName,secondUser,true);
                }

                if (thirdUser == null) {
                    viewHolder.fourAc3FrameLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.fourAc3FrameLayout.setVisibility(View.VISIBLE);
                    bindRankSlot(1, viewHolder.fourAc3Rank, viewHolder.fourAc3Frame, viewHolder.fourAc3Head, viewHolder.fourAc3RankName,thirdUser,true);
                }

                if (forthUser == null) {
                    viewHolder.fourAc4FrameLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.fourAc4FrameLayout.setVisibility(View.VISIBLE);
                    bindRankSlot(1, viewHolder.fourAc4Rank, viewHolder.fourAc4Frame, viewHolder.fourAc4Head, viewHolder.fourAc4RankName,forthUser,true);
                }

            } else if (bean.getActivityType() == 2) {
                int size = CollectionUtils2.size(userInfo);
                viewHolder.commonRankType.setVisibility(View.INVISIBLE);
                viewHolder.twoAcType.setVisibility(View.VISIBLE);
                viewHolder.fourAcType.setVisibility(View.INVISIBLE);
                HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean firstUser = size > 0 ? userInfo.get(0) : null;
                HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean secondUser = size > 1 ? userInfo.get(1) : null;
                // voidInfo false means an absent user still shows a default photo and the slot's
                // rank tag. Both slots pass rank 1, as in the four-slot group.
                bindRankSlot(1, viewHolder.twoAcFrame1Rank, viewHolder.twoAc1Frame, viewHolder.twoAcFirstHead, viewHolder.twoAc1RankName,firstUser,false);
                bindRankSlot(1, viewHolder.twoAcFrame2Rank, viewHolder.twoAc2Frame, viewHolder.twoAcSecondHead, viewHolder.twoAc2RankName,secondUser,false);
            } else {
                viewHolder.commonRankType.setVisibility(View.VISIBLE);
                viewHolder.twoAcType.setVisibility(View.INVISIBLE);
                viewHolder.fourAcType.setVisibility(View.INVISIBLE);

                // Here users are matched by their rank field, not by position. Entries ranked
                // outside 1 to 3 are ignored, and if two entries share a rank, the later one in
                // the list wins.
                HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean firstUser = null;
                HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean secondUser = null;
                HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean thirdUser = null;
                if (CollectionUtils2.isNotEmpty(userInfo)) {
                    for (HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean rd : userInfo) {
                        if (rd.getRank() == 1) {
                            firstUser = rd;
                        } else if (rd.getRank() == 2) {
                            secondUser = rd;
                        } else if (rd.getRank() == 3) {
                            thirdUser = rd;
                        }
                    }
                }

                // With voidInfo false, each of the three podium slots stays visible even when
                // empty, showing the default photo and its own place tag.
                bindRankSlot(1, viewHolder.frame1Rank, viewHolder.frame1, viewHolder.firstHead, viewHolder.firstRankName,firstUser,false);
                bindRankSlot(2, viewHolder.frame2Rank, viewHolder.frame2, viewHolder.secondHead, viewHolder.secondRankName,secondUser,false);
                bindRankSlot(3, viewHolder.frame3Rank, viewHolder.frame3, viewHolder.thirdHead, viewHolder.thirdRankName,thirdUser,false);
            }

            // Uses the same stretch rule as the year row, with a 100dp base; for example, 100dp
            // plus a 140dp remainder gives about 240dp.
            if (isLastItem) {
                viewHolder.timeLine.setBackgroundResource(R.drawable.item_celebrity_historical_time_line_bottom);
                // 最后一个项目，调整高度以填充剩余空间
                if (remainingHeight > 0) {
                    viewHolder.timeLine.getLayoutParams().height =
                            ScreenUtils.dpToPxApp(100f) + remainingHeight;
                } else {
                    viewHolder.timeLine.getLayoutParams().height = ScreenUtils.dpToPxApp(100f);
                }
            } else {
                viewHolder.timeLine.setBackgroundResource(R.drawable.item_celebrity_historical_time_line_middle);
                viewHolder.timeLine.getLayoutParams().height = ScreenUtils.dpToPxApp(100f);
            }
        } else if (holder.getItemViewType() == 5) {
            // Process rows bind no user slots. They only show the title, image and a status tip,
            // and toggle the group containers.
            MonthProcessViewHolder viewHolder = (MonthProcessViewHolder) holder;

            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), bean.getActivityImageUrl()).into(viewHolder.monthPic);
            if (isLayoutLtr){
                bean.showTitle = bean.getEnName();
            }else {
                bean.showTitle = bean.getArName();
            }
            viewHolder.rankTitle.setText(bean.showTitle == null ? "" : bean.showTitle);
            // The status tip mirrors onItemClick: only status 1 shows the arrow, matching the case
            // that can open the activity. Statuses 3 and above, and negative values, clear the tip
            // and hide the arrow.
            if (bean.getActivityStatus() == 0) {
                viewHolder.tips.setText(ResourceUtils.getString(R.string.G_1420_128));
                viewHolder.arrow.setVisibility(View.INVISIBLE);
            } else if (bean.getActivityStatus() == 1) {
                viewHolder.tips.setText(ResourceUtils.getString(R.string.G_1420_13));
                viewHolder.arrow.setVisibility(View.VISIBLE);
                viewHolder.arrow.setScaleX(isLayoutLtr ? 1 : -1);
            } else if (bean.getActivityStatus() == 2) {
                viewHolder.tips.setText(ResourceUtils.getString(R.string.G_1420_152));
                viewHolder.arrow.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.tips.setText("");
                viewHolder.arrow.setVisibility(View.INVISIBLE);
            }
            if (isLastItem) {
                viewHolder.timeLine.setBackgroundResource(R.drawable.item_celebrity_historical_time_line_bottom);
                // 最后一个项目，调整高度以填充剩余空间
                if (remainingHeight > 0) {
                    viewHolder.timeLine.getLayoutParams().height =
                            ScreenUtils.dpToPxApp(100f) + remainingHeight;
                } else {
                    viewHolder.timeLine.getLayoutParams().height = ScreenUtils.dpToPxApp(100f);
                }
            } else {
                viewHolder.timeLine.setBackgroundResource(R.drawable.item_celebrity_historical_time_line_middle);
                viewHolder.timeLine.getLayoutParams().height = ScreenUtils.dpToPxApp(100f);
            }
            viewHolder.redBg.setScaleX(isLayoutLtr ? 1 : -1);
            // Only the group containers are switched here, with the same activityType split as the
            // month row. The slots inside them are never filled by this adapter.
            if (bean.getActivityType() == 2) {
                viewHolder.commonRankType.setVisibility(View.INVISIBLE);
                viewHolder.twoAcType.setVisibility(View.VISIBLE);
                viewHolder.fourAcType.setVisibility(View.INVISIBLE);
            } else if (bean.getActivityType() == 3) {
                viewHolder.commonRankType.setVisibility(View.INVISIBLE);
                viewHolder.twoAcType.setVisibility(View.INVISIBLE);
                viewHolder.fourAcType.setVisibility(View.VISIBLE);
            } else {
                viewHolder.commonRankType.setVisibility(View.VISIBLE);
                viewHolder.twoAcType.setVisibility(View.INVISIBLE);
                viewHolder.fourAcType.setVisibility(View.INVISIBLE);
            }
        } else if (holder.getItemViewType() == 6) {
            // The next-year row sets no click listener on itemView. The bean is also tagged on
            // clickExpand so that a listener attached to that view can recover it.
            NextYearClickViewHolder viewHolder = (NextYearClickViewHolder) holder;
            viewHolder.clickExpand.setTag(bean);
            viewHolder.timeShow.setText(bean.adapterShowYear+"");
            String yearString = ResourceUtils.getString(R.string.G_1420_10).replace("XXXX", String.valueOf(bean.adapterShowYear));
            // The year-substituted text is padded with one space on each side before display.
            viewHolder.clickTips.setText(" "+yearString+" ");
            // The strip height is read before this bind changes it, so the new value can be
            // compared against it below.
            int height = viewHolder.timeLine.getLayoutParams().height;
            if (isLastItem) {
                viewHolder.timeLine.setBackgroundResource(R.drawable.item_celebrity_historical_time_line_bottom);
                // 最后一个项目，调整高度以填充剩余空间
                if (remainingHeight > 0) {
                    viewHolder.timeLine.getLayoutParams().height =
                            ScreenUtils.dpToPxApp(50f) + remainingHeight;
                } else {
                    viewHolder.timeLine.getLayoutParams().height = ScreenUtils.dpToPxApp(50f);
                }
            } else {
                viewHolder.timeLine.setBackgroundResource(R.drawable.item_celebrity_historical_time_line_middle);
                viewHolder.timeLine.getLayoutParams().height = ScreenUtils.dpToPxApp(50f);
            }
            // requestLayout is only requested when a previous height of zero or more than zero...
            // specifically, when the previous height was non-zero and differs from the new one.
            // Example: a holder bound earlier at a plain 50dp and now bound as the last row with a
            // 100dp remainder goes from 50dp to 150dp worth of pixels and asks for a new layout.
            if (height != 0) {
                if (height != viewHolder.timeLine.getLayoutParams().height) {
                    viewHolder.timeLine.requestLayout();
                }
            }
        }
    }

    /**
     * Months 1 to 9 are padded with a leading zero and 10 to 12 are shown as is. Any other month,
     * such as 0, a negative value or 13 and above, leaves the month empty, so only a dot and the
     * year appear. Example: month 3 with year Y gives "03.Y".
     */
    public final void bindDateText(StrokeTextView dateView, HistoricalHonorResult.HistoryBean.ActivityCardBean data) {
        String showMon = "";
        if (data.adapterShowMonth > 0 && data.adapterShowMonth < 10) {
            showMon = showMon + "0" + data.adapterShowMonth;
        } else if (data.adapterShowMonth > 9 && data.adapterShowMonth < 13) {
            showMon = showMon + data.adapterShowMonth;
        }
        showMon = showMon + "." + data.adapterShowYear;
        dateView.setText(showMon);
    }

    /**
     * rank chooses the tag family: 1 is first, 2 is second, and any other value is third. Within
     * the family, the user's getRank() of 1, 2 or 3 chooses the image. Example: rank 2 with a user
     * ranked 1 shows celebrity_history_second_1_tag, and a user rank outside 1 to 3 hides the tag.
     */
    public final void bindRankSlot(int rank, ImageView rankTag, ImageView frame, CircleImageView head, LoopGradientTextView nameView,
                              HistoricalHonorResult.HistoryBean.ActivityCardBean.UserInfoBean user, boolean voidInfo) {
        // A null user with voidInfo true hides all four views. With voidInfo false, it shows the
        // default photo and a tag that matches the slot's own place (first_1, second_2 or
        // third_3). Any other rank hides the tag, and the name view keeps whatever text it had.
        if (user == null) {
            if (voidInfo) {
                head.setVisibility(View.INVISIBLE);
                nameView.setVisibility(View.INVISIBLE);
                frame.setVisibility(View.INVISIBLE);
                rankTag.setVisibility(View.INVISIBLE);
            } else {
                frame.setVisibility(View.VISIBLE);
                head.setVisibility(View.VISIBLE);
                head.setImageResource(R.drawable.default_photo);
                nameView.setVisibility(View.VISIBLE);
                if (rank == 1) {
                    rankTag.setVisibility(View.VISIBLE);
                    rankTag.setImageResource(R.drawable.celebrity_history_first_1_tag);
                } else if (rank == 2) {
                    rankTag.setVisibility(View.VISIBLE);
                    rankTag.setImageResource(R.drawable.celebrity_history_second_2_tag);
                } else if (rank == 3) {
                    rankTag.setVisibility(View.VISIBLE);
                    rankTag.setImageResource(R.drawable.celebrity_history_third_3_tag);
                } else {
                    rankTag.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // All four views are made visible before the tag is chosen, because a recycled holder
            // may have hidden them in an earlier bind.
            frame.setVisibility(View.VISIBLE);
            head.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);
            rankTag.setVisibility(View.VISIBLE);

            if (rank == 1) {
                if (user.getRank() == 1) {
                    rankTag.setImageResource(R.drawable.celebrity_history_first_1_tag);
                } else if (user.getRank() == 2) {
                    rankTag.setImageResource(R.drawable.celebrity_history_first_2_tag);
                } else if (user.getRank() == 3) {
                    rankTag.setImageResource(R.drawable.celebrity_history_first_3_tag);
                } else {
                    rankTag.setVisibility(View.INVISIBLE);
                }
            } else if (rank == 2) {
                if (user.getRank() == 1) {
                    rankTag.setImageResource(R.drawable.celebrity_history_second_1_tag);
                } else if (user.getRank() == 2) {
                    rankTag.setImageResource(R.drawable.celebrity_history_second_2_tag);
                } else if (user.getRank() == 3) {
                    rankTag.setImageResource(R.drawable.celebrity_history_second_3_tag);
                } else {
                    rankTag.setVisibility(View.INVISIBLE);
                }
            } else {
                if (user.getRank() == 1) {
                    rankTag.setImageResource(R.drawable.celebrity_history_third_1_tag);
                } else if (user.getRank() == 2) {
                    rankTag.setImageResource(R.drawable.celebrity_history_third_2_tag);
                } else if (user.getRank() == 3) {
                    rankTag.setImageResource(R.drawable.celebrity_history_third_3_tag);
                } else {
                    rankTag.setVisibility(View.INVISIBLE);
                }
            }

            ((RequestBuilder) ImageLoader.loadContextDrawable(AppContextHolder.getContext(), user.getImageUrl()).placeholder(R.drawable.default_photo)).into(head);
            // A null name is shown as empty text. The avatar above is loaded with the default
            // photo as its placeholder.
            nameView.setText(user.getName() == null ? "" : user.getName());
            // RoyalEntranceManager.applyRoyalTextStyle then styles the name view from the user's
            // id, name animation and royal level, after the text has been set.
            RoyalEntranceManager.applyRoyalTextStyle(user.getUserId(), user.getNameAnimation(), nameView, user.getRealRoyalLevel());
        }
    }

    /**
     * Holder for kind 1, which shows only the date line written by bindDateText.
     */
    public static class FirstTimeViewHolder extends RecyclerView.ViewHolder {
        public StrokeTextView timeShow;

        public FirstTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            timeShow = itemView.findViewById(R.id.stv_time_show);
        }
    }

    /**
     * Holder for kind 2, the yearly podium with three avatar slots, a title, a timeline strip and
     * an arrow.
     */
    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public StrokeTextView rankTitle;
        public View timeLine;
        public ImageView frame1, frame2, frame3;
        public CircleImageView firstHead;
        public CircleImageView secondHead;
        public CircleImageView thirdHead;
        public LoopGradientTextView firstRankName, secondRankName, thirdRankName;
        public ImageView frame1Rank, frame2Rank, frame3Rank;
        public ImageView arrow;


        public YearViewHolder(@NonNull View itemView) {
            super(itemView);
            timeLine = itemView.findViewById(R.id.view_time_line);
            rankTitle = itemView.findViewById(R.id.stv_rank_title);
            firstHead = itemView.findViewById(R.id.iv_first_head);
            firstRankName = itemView.findViewById(R.id.stv_first_rank_name);
            secondHead = itemView.findViewById(R.id.iv_second_head);
            secondRankName = itemView.findViewById(R.id.stv_second_rank_name);
            thirdHead = itemView.findViewById(R.id.iv_thrid_head);
            thirdRankName = itemView.findViewById(R.id.stv_third_rank_name);
            frame1 = itemView.findViewById(R.id.iv_frame_1);
            frame2 = itemView.findViewById(R.id.iv_frame_2);
            frame3 = itemView.findViewById(R.id.iv_frame_3);
            frame1Rank = itemView.findViewById(R.id.iv_frame_1_rank);
            frame2Rank = itemView.findViewById(R.id.iv_frame_2_rank);
            frame3Rank = itemView.findViewById(R.id.iv_frame_3_rank);
            arrow = itemView.findViewById(R.id.iv_arrow);
            // The listener is set once when the holder is created. It routes to onItemClick, which
            // reads the bean from the view's tag at click time, so rebinding a recycled holder
            // still opens the right record.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoricalHonorAdapter.onItemClick(v);
                }
            });
        }
    }

    /**
     * Holder for kind 3, which likewise shows only a date line.
     */
    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        public StrokeTextView timeShow;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            timeShow = itemView.findViewById(R.id.stv_time_show);
        }
    }

    /**
     * Holder for kind 4. It holds three alternative slot groups (common three-slot, two-slot and
     * four-slot), and onBindViewHolder shows only one per bind, chosen by activityType.
     */
    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public View timeLine;
        public ImageView monthPic;
        public StrokeTextView rankTitle;

        public LinearLayout commonRankType;
        public CircleImageView firstHead, secondHead, thirdHead;
        public LoopGradientTextView firstRankName, secondRankName, thirdRankName;
        public ImageView frame1, frame2, frame3;
        public ImageView frame1Rank, frame2Rank, frame3Rank;

        public FrameLayout twoAcType;
        public CircleImageView twoAcFirstHead, twoAcSecondHead;
        public ImageView twoAcFrame1Rank, twoAcFrame2Rank, twoAc1Frame, twoAc2Frame, twoAc1Wing, twoAc2Wing;
        public LoopGradientTextView twoAc1RankName, twoAc2RankName;

        public LinearLayout fourAcType;
        public CircleImageView fourAc1Head, fourAc2Head, fourAc3Head, fourAc4Head;
        public ImageView fourAc1Frame, fourAc2Frame, fourAc3Frame, fourAc4Frame;
        public ImageView fourAc1Rank, fourAc2Rank, fourAc3Rank, fourAc4Rank;
        public LoopGradientTextView fourAc1RankName, fourAc2RankName, fourAc3RankName, fourAc4RankName;
        public FrameLayout fourAc1FrameLayout, fourAc2FrameLayout, fourAc3FrameLayout, fourAc4FrameLayout;
        public ImageView redBg;
        public ImageView arrow;

        public MonthViewHolder(@NonNull View itemView) {
            super(itemView);
            timeLine = itemView.findViewById(R.id.view_time_line);
            monthPic = itemView.findViewById(R.id.view_month_pic);
            rankTitle = itemView.findViewById(R.id.stv_rank_title);

            commonRankType = itemView.findViewById(R.id.ll_common_rank_type);
            firstHead = itemView.findViewById(R.id.iv_first_head);
            firstRankName = itemView.findViewById(R.id.stv_first_rank_name);
            secondHead = itemView.findViewById(R.id.iv_second_head);
            secondRankName = itemView.findViewById(R.id.stv_second_rank_name);
            thirdHead = itemView.findViewById(R.id.iv_third_head);
            thirdRankName = itemView.findViewById(R.id.stv_third_rank_name);
            frame1 = itemView.findViewById(R.id.iv_frame_1);
            frame2 = itemView.findViewById(R.id.iv_frame_2);
            frame3 = itemView.findViewById(R.id.iv_frame_3);
            frame1Rank = itemView.findViewById(R.id.iv_frame_1_rank);
            frame2Rank = itemView.findViewById(R.id.iv_frame_2_rank);
            frame3Rank = itemView.findViewById(R.id.iv_frame_3_rank);

            twoAcType = itemView.findViewById(R.id.ll_2_ac_type);
            twoAcFirstHead = itemView.findViewById(R.id.iv_2_ac_first_head);
            twoAc1Frame = itemView.findViewById(R.id.iv_2_ac_frame_1);
            twoAcFrame1Rank = itemView.findViewById(R.id.iv_2_ac_frame_1_rank);
            twoAc1RankName = itemView.findViewById(R.id.stv_2_ac_first_rank_name);
            twoAcSecondHead = itemView.findViewById(R.id.iv_2_ac_second_head);
            twoAc2Frame = itemView.findViewById(R.id.iv_2_ac_frame_2);
            twoAcFrame2Rank = itemView.findViewById(R.id.iv_2_ac_frame_2_rank);
            twoAc2RankName = itemView.findViewById(R.id.stv_2_ac_second_rank_name);
            twoAc1Wing = itemView.findViewById(R.id.iv_2_ac_first_wing);
            twoAc2Wing = itemView.findViewById(R.id.iv_2_ac_second_wing);

            fourAc1Rank = itemView.findViewById(R.id.iv_4_ac_frame_1_rank);
            fourAc2Rank = itemView.findViewById(R.id.iv_4_ac_frame_2_rank);
            fourAc3Rank = itemView.findViewById(R.id.iv_4_ac_frame_3_rank);
            fourAc4Rank = itemView.findViewById(R.id.iv_4_ac_frame_4_rank);

            fourAcType = itemView.findViewById(R.id.ll_4_ac_type);
            fourAc1Head = itemView.findViewById(R.id.iv_4_ac_1_head);
            fourAc1Frame = itemView.findViewById(R.id.iv_4_ac_frame_1);
            fourAc1RankName = itemView.findViewById(R.id.stv_4_ac_1_rank_name);
            fourAc2Head = itemView.findViewById(R.id.iv_4_ac_2_head);
            fourAc2Frame = itemView.findViewById(R.id.iv_4_ac_frame_2);
            fourAc2RankName = itemView.findViewById(R.id.stv_4_ac_2_rank_name);
            fourAc3Head = itemView.findViewById(R.id.iv_4_ac_3_head);
            fourAc3Frame = itemView.findViewById(R.id.iv_4_ac_frame_3);
            fourAc3RankName = itemView.findViewById(R.id.stv_4_ac_3_rank_name);
            fourAc4Head = itemView.findViewById(R.id.iv_4_ac_4_head);
            fourAc4Frame = itemView.findViewById(R.id.iv_4_ac_frame_4);
            fourAc4RankName = itemView.findViewById(R.id.stv_4_ac_4_rank_name);
            redBg = itemView.findViewById(R.id.iv_red_bg);
            arrow = itemView.findViewById(R.id.iv_arrow);
            fourAc1FrameLayout = itemView.findViewById(R.id.fl_4_ac_1);
            fourAc2FrameLayout = itemView.findViewById(R.id.fl_4_ac_2);
            fourAc3FrameLayout = itemView.findViewById(R.id.fl_4_ac_3);
            fourAc4FrameLayout = itemView.findViewById(R.id.fl_4_ac_4);
            // As in the year holder, the click reads the bean from the tag set during binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoricalHonorAdapter.onItemClick(v);
                }
            });
        }
    }

    /**
     * Holder for kind 6, the row showing the next year's label and tip above its timeline strip.
     */
    public static class NextYearClickViewHolder extends RecyclerView.ViewHolder {
        public StrokeTextView timeShow;
        public StrokeTextView clickTips;
        public FrameLayout clickExpand;

        public View timeLine;


        public NextYearClickViewHolder(@NonNull View itemView) {
            super(itemView);
            timeShow = itemView.findViewById(R.id.stv_time_show);
            clickTips = itemView.findViewById(R.id.stv_click_tips);
            clickExpand = itemView.findViewById(R.id.fl_click_expand);
            timeLine = itemView.findViewById(R.id.view_time_line);

        }
    }

    /**
     * Holder for kind 5, and for any view type that onCreateViewHolder does not match. It has only
     * container references for the slot groups, not the individual slots.
     */
    public static class MonthProcessViewHolder extends RecyclerView.ViewHolder {
        public View timeLine;
        public StrokeTextView rankTitle, tips;
        public ImageView monthPic, redBg;
        public LinearLayout commonRankType;
        public FrameLayout twoAcType;
        public LinearLayout fourAcType;
        public ImageView arrow;


        public MonthProcessViewHolder(@NonNull View itemView) {
            super(itemView);
            timeLine = itemView.findViewById(R.id.view_time_line);
            rankTitle = itemView.findViewById(R.id.stv_rank_title);
            tips = itemView.findViewById(R.id.stv_tips);
            monthPic = itemView.findViewById(R.id.view_month_pic);
            redBg = itemView.findViewById(R.id.iv_red_bg);

            commonRankType = itemView.findViewById(R.id.ll_common_rank_type);
            twoAcType = itemView.findViewById(R.id.ll_2_ac_type);
            fourAcType = itemView.findViewById(R.id.ll_4_ac_type);
            arrow = itemView.findViewById(R.id.iv_arrow);
            // This click also goes through onItemClick. For these rows the activityStatus branch
            // there is usually the one taken.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistoricalHonorAdapter.onItemClick(v);
                }
            });
        }
    }

    /**
     * Static, so it relies only on the view's tag and global services. A rapid repeat click
     * returns before the click sound plays. If the tag is not an ActivityCardBean, the sound is
     * the only effect.
     */
    public static void onItemClick(View itemView){
        if (ClickGuard.isRapidClick())return;
        SoundManager.playClick();
        // The instanceof test alone already rules out a null tag.
        if (itemView.getTag() != null && itemView.getTag() instanceof HistoricalHonorResult.HistoryBean.ActivityCardBean) {
            HistoricalHonorResult.HistoryBean.ActivityCardBean tagBean = (HistoricalHonorResult.HistoryBean.ActivityCardBean) itemView.getTag();
            // Honor-rank cards open the history view with type 0, the bound title,
            // adapterShowYear, rankType and config id 0, after a network check that shows a toast
            // and stops when offline.
            if (tagBean.isIsHistoryFameRank()){
                if (!NetworkMonitor.isNetworkConnected(ServiceRegistry.getInstance().getPreferences().getActivity())) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
                    return;
                }
                // showTitle is filled in during binding, so a row clicked before any bind would
                // pass an empty title.
                ServiceRegistry.getInstance().getGateway().showHistoryCelebrity(0,tagBean.showTitle == null ? "" : tagBean.showTitle, tagBean.adapterShowYear, tagBean.getRankType(),0);
            }else {
                // The remaining cards branch on activityStatus, as the process row's tip does. Any
                // status other than 0 to 3 does nothing beyond the sound.
                if (tagBean.getActivityStatus() == 0) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1420_128));
                } else if (tagBean.getActivityStatus() == 1) {
                    // Status 1 opens the activity only for an id above zero and with a network
                    // connection; the event is reported after opening. An id of zero or below only
                    // shows a toast, with no report.
                    if (tagBean.getActivityId() > 0) {
                        if (!NetworkMonitor.isNetworkConnected(ServiceRegistry.getInstance().getPreferences().getActivity())) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
                            return;
                        }
                        SessionHub.getInstance().getNotifyController().openActivity(itemView, tagBean.getActivityId());
                        EventReporter.trackEventType1(10376, tagBean.getActivityId() + "");
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1420_13));
                    }
                } else if (tagBean.getActivityStatus() == 2) {
                    // Status 2 shows a toast and reports the same event id as the other branches,
                    // with no network check.
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1420_153));
                    EventReporter.trackEventType1(10376, tagBean.getActivityId() + "");
                }          else if (tagBean.getActivityStatus() == 3) {
                    // For status 3, the history view opens only when the config id is above zero.
                    // It uses activityType, the title, year 0 and rank type 0. The report below
                    // still runs when the config id is zero or below, but is skipped when the
                    // offline check returns early.
                    if (tagBean.getActivityConfigId() > 0) {
                        if (!NetworkMonitor.isNetworkConnected(ServiceRegistry.getInstance().getPreferences().getActivity())) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
                            return;
                        }
                        ServiceRegistry.getInstance().getGateway().showHistoryCelebrity(tagBean.getActivityType(),tagBean.showTitle == null ? "" : tagBean.showTitle, 0, 0, tagBean.getActivityConfigId());
                    }
                    EventReporter.trackEventType1(10376, tagBean.getActivityId() + "");
                }
            }
        }
    }
}
