/*
 * A modal dialog for picking a birthday as a day and a month, and for saving the choice to the
 * server. Once the dialog's layout is inflated, onDetailContentInflated finds the views and wires
 * two drop-down lists, one for days and one for months. Picking an entry runs selectDay or
 * selectMonth, which update the shared selectedDay and selectedMonth fields. A month pick also
 * rebuilds the day list to fit that month. updateConfirmButton enables confirm only for a complete
 * pair that differs from the player's stored date. Confirming sends updateBirthday asynchronously,
 * after a confirmation prompt when birthdayMillis is positive. On success it updates the Player,
 * calls the listener and dismisses the dialog.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortavo.arcade.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.entity.BaseApiDataResult;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.network.ApiService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BirthdayPickerDialog extends BaseDetailDialog {

    public RecyclerView dayList;
    public RecyclerView monthList;
    public StrokeButton confirmButton;
    public RelativeLayout rootLayout;
    public RelativeLayout dayRow;
    public RelativeLayout monthRow;
    public LinearLayout dayContainer;
    public LinearLayout monthContainer;
    public TextView dayText;
    public TextView monthText;
    public ImageView monthArrow;
    public ImageView dayArrow;
    /**
     * One-based day and month of the current pick; 0 means nothing is picked yet, which keeps the
     * confirm button disabled.
     */
    public int selectedDay;
    public int selectedMonth;
    /**
     * When positive, confirming first shows a prompt containing this instant formatted as
     * yyyy-MM-dd; when zero or negative, the update is sent at once.
     */
    public long birthdayMillis;
    public DateItemAdapter dayAdapter;
    public DateItemAdapter monthAdapter;
    public OnBirthdaySetListener birthdayListener;
    public Player player;
    /**
     * Twelve localized month labels; month value m maps to index m - 1, both for the month list
     * and for the summary string passed to the listener.
     */
    public String[] monthNames = new String[]{ResourceUtils.getString(R.string.G_1370_005), ResourceUtils.getString(R.string.G_1370_006), ResourceUtils.getString(R.string.G_1370_007), ResourceUtils.getString(R.string.G_1370_008), ResourceUtils.getString(R.string.G_1370_009), ResourceUtils.getString(R.string.G_1370_010), ResourceUtils.getString(R.string.G_1370_011), ResourceUtils.getString(R.string.G_1370_012), ResourceUtils.getString(R.string.G_1370_013), ResourceUtils.getString(R.string.G_1370_014), ResourceUtils.getString(R.string.G_1370_015), ResourceUtils.getString(R.string.G_1370_016)};
    /**
     * These lists are the same objects handed to the two adapters, so they are changed in place
     * and the adapters are notified afterwards.
     */
    public List<DateItem> dayItems = new ArrayList<>();
    public List<DateItem> monthItems = new ArrayList<>();

    public BirthdayPickerDialog(Player player, long birthdayMillis, Context context) {
        super(context);
        this.player = player;
        this.birthdayMillis = birthdayMillis;
    }

    // monthIndex is zero-based; February allows up to 29 days
    public final void updateDayCount(int monthIndex) {
        switch (monthIndex) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
                populateDays(31);
                return;
            case 1:
                populateDays(29);
                // Only February can trim a picked day of 30 or 31; dayText must already be looked
                // up when this runs with a nonzero day.
                if (selectedDay > 29) {
                    selectedDay = 0;
                    dayText.setText(ResourceUtils.getString(R.string.G_1370_004));
                    updateConfirmButton();
                    return;
                }
                return;
            default:
                populateDays(30);
                if (selectedDay > 30) {
                    selectedDay = 0;
                    dayText.setText(ResourceUtils.getString(R.string.G_1370_004));
                    updateConfirmButton();
                    return;
                }
                return;
        }
    }

    public final void selectDay(int index) {
        // Ignores positions outside the current day list, so an out-of-range or stale click
        // position cannot throw.
        if (dayItems.isEmpty() || index > dayItems.size() - 1 || index < 0) {
            return;
        }
        dayText.setText(dayItems.get(index).getLabel());
        dayList.setVisibility(View.GONE);
        dayArrow.setImageResource(R.drawable.arrow_birth_select_down);
        // The stored value, not the position, becomes the pick; the two match (position + 1)
        // because populateDays numbers days from 1.
        selectedDay = dayItems.get(index).getValue();
        // Rebinding every row recolors the old and new pick, because DateItemAdapter.convert
        // compares each row against selectedDay.
        dayAdapter.notifyDataSetChanged();
        updateConfirmButton();
    }

    /**
     * Fills dayItems with labels and values 1..count, typed 1 so the adapter compares them with
     * selectedDay. It clears the list first, so a repeat call replaces the list rather than
     * appending to it.
     */
    public final void populateDays(int count) {
        dayItems.clear();
        for (int i = 0; i < count; i++) {
            DateItem item = new DateItem();
            item.setLabel((i + 1) + "");
            item.setValue(i + 1);
            item.setType(1);
            dayItems.add(item);
        }
    }

    public final void selectMonth(int index) {
        if (monthItems.isEmpty() || index > monthItems.size() - 1 || index < 0) {
            return;
        }
        monthText.setText(monthItems.get(index).getLabel());
        // Must run before both adapters are notified below, so the day list shows the new month's
        // length and any reset day.
        updateDayCount(index);
        monthList.setVisibility(View.GONE);
        // For example, position 1 gives value 2 (February), which is what updateBirthday sends and
        // what convert compares against.
        selectedMonth = monthItems.get(index).getValue();
        monthAdapter.notifyDataSetChanged();
        // The day adapter is refreshed too, because updateDayCount may have shortened or
        // lengthened dayItems.
        dayAdapter.notifyDataSetChanged();
        monthArrow.setImageResource(R.drawable.arrow_birth_select_down);
        updateConfirmButton();
    }

    public final void populateMonths() {
        // Appends without clearing, so calling this more than once would duplicate the twelve
        // entries; it runs once per inflation.
        for (int i = 0; i < this.monthNames.length; i++) {
            DateItem item = new DateItem();
            item.setType(2);
            item.setLabel(this.monthNames[i]);
            item.setValue(i + 1);
            this.monthItems.add(item);
        }
    }

    /**
     * Enabled only when both parts are picked and differ from the player's stored date. For
     * example, with stored 5 March, picking day 5 and month 3 disables it, and changing either
     * part enables it.
     */
    public final void updateConfirmButton() {
        int day = this.selectedDay;
        if (day <= 0 || this.selectedMonth <= 0) {
            ButtonStateHelper.setNormalButtonState(this.confirmButton, false);
        } else if (day == this.player.getBirthDay() && this.selectedMonth == this.player.getBirthMonth()) {
            ButtonStateHelper.setNormalButtonState(this.confirmButton, false);
        } else {
            ButtonStateHelper.setNormalButtonState(this.confirmButton, true);
        }
    }

    public void setBirthdayListener(OnBirthdaySetListener listener) {
        this.birthdayListener = listener;
    }

    @Override
    public void onDetailContentInflated() {
        populateMonths();
        // Starts with a 29-day list so the day drop-down has content before any month is chosen;
        // selectedDay is still 0 here, so dayText is not touched yet.
        updateDayCount(1);
        dayList = findViewById(com.norrira.yallagames.R.id.list_day_of_birth);
        monthList = findViewById(com.norrira.yallagames.R.id.list_mon_of_birth);
        rootLayout = findViewById(R.id.rl_main);
        dayList.setVisibility(View.GONE);
        monthList.setVisibility(View.GONE);
        confirmButton = findViewById(com.norrira.games.cart.R.id.btn_confirm);
        dayText = findViewById(com.norrira.yallagames.R.id.tv_day);
        monthText = findViewById(com.norrira.yallagames.R.id.tv_mon);
        // Without a player, the dialog stops after the basic lookups and gets no listeners,
        // adapters or initial state.
        if (player == null) {
            return;
        }
        dayRow = findViewById(com.norrira.yallagames.R.id.rl_day);
        monthRow = findViewById(com.norrira.yallagames.R.id.rl_mon);
        dayContainer = findViewById(com.norrira.yallagames.R.id.ll_day);
        monthContainer = findViewById(com.norrira.yallagames.R.id.ll_mon);
        dayArrow = findViewById(com.norrira.yallagames.R.id.iv_day_select_arrow);
        this.monthArrow = findViewById(com.norrira.yallagames.R.id.iv_mon_select_arrow);
        this.monthArrow.setImageResource(R.drawable.arrow_birth_select_down);
        dayArrow.setImageResource(R.drawable.arrow_birth_select_down);
        // Tapping the dialog background collapses both drop-downs and resets both arrows to the
        // down state.
        this.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BirthdayPickerDialog.this.dayList.setVisibility(View.GONE);
                BirthdayPickerDialog.this.monthList.setVisibility(View.GONE);
                BirthdayPickerDialog.this.monthArrow.setImageResource(R.drawable.arrow_birth_select_down);
                BirthdayPickerDialog.this.dayArrow.setImageResource(R.drawable.arrow_birth_select_down);
            }
        });
        dayRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the list scrolls it back to the top.
                if (BirthdayPickerDialog.this.dayList.getVisibility() == View.GONE) {
                    BirthdayPickerDialog.this.dayList.setVisibility(View.VISIBLE);
                    BirthdayPickerDialog.this.dayList.scrollToPosition(0);
                    BirthdayPickerDialog.this.dayArrow.setImageResource(R.drawable.arrow_birth_select_up);
                    return;
                }
                BirthdayPickerDialog.this.dayList.setVisibility(View.GONE);
                BirthdayPickerDialog.this.dayArrow.setImageResource(R.drawable.arrow_birth_select_down);
            }
        });
        monthRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the list scrolls it back to the top.
                if (BirthdayPickerDialog.this.monthList.getVisibility() == View.GONE) {
                    BirthdayPickerDialog.this.monthList.setVisibility(View.VISIBLE);
                    BirthdayPickerDialog.this.monthList.scrollToPosition(0);
                    BirthdayPickerDialog.this.monthArrow.setImageResource(R.drawable.arrow_birth_select_up);
                    return;
                }
                BirthdayPickerDialog.this.monthList.setVisibility(View.GONE);
                BirthdayPickerDialog.this.monthArrow.setImageResource(R.drawable.arrow_birth_select_down);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            // Kept on the listener instance so that repeated taps are ignored while an update
            // request is in flight; both network callbacks set it back to false.
            public boolean submitting;

            @Override
            public void onClick(View view) {
                // The click sound plays even when the tap is ignored because a request is pending.
                SoundManager.playClick();
                if (submitting) {
                    return;
                }
                if (BirthdayPickerDialog.this.birthdayMillis > 0) {
                    // Uses the default locale and time zone of the device to format the stored
                    // instant for the prompt.
                    String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(BirthdayPickerDialog.this.birthdayMillis));
                    NoteDialog dialog = new NoteDialog(BirthdayPickerDialog.this.mActivity, new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Set only when the prompt is accepted, so cancelling the prompt
                            // leaves the button usable.
                            submitting = true;
                            // Sends the current user id with the picked month and day; both are
                            // read when the request is made, not when the prompt was opened.
                            ApiClient.createPrimaryApi(ApiService.class).updateBirthday(ServiceRegistry.getInstance().getUserSession().getUserId(), BirthdayPickerDialog.this.selectedMonth, BirthdayPickerDialog.this.selectedDay).enqueue(new Callback<BaseApiDataResult>() {
                                @Override
                                public void onFailure(Call<BaseApiDataResult> call, Throwable throwable) {
                                    submitting = false;
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_139));
                                }

                                @Override
                                public void onResponse(Call<BaseApiDataResult> call, Response<BaseApiDataResult> response) {
                                    submitting = false;
                                    // A response that is not successful at the HTTP level only
                                    // clears the flag and shows nothing; a server-side failure
                                    // shows the server's tips text when it has one.
                                    if (response != null && response.isSuccessful()) {
                                        BaseApiDataResult result = response.body();
                                        if (result != null && result.isSuccess()) {
                                            BirthdayPickerDialog.this.dismiss();
                                            BirthdayPickerDialog.this.player.setBirthDay(BirthdayPickerDialog.this.selectedDay);
                                            BirthdayPickerDialog.this.player.setBirthMonth(BirthdayPickerDialog.this.selectedMonth);
                                            // Besides storing the new date, marks the player's
                                            // birthday as no longer editable and clears its
                                            // description.
                                            BirthdayPickerDialog.this.player.setBanEditBirthDay(true);
                                            BirthdayPickerDialog.this.player.setBirthDayDescription("");
                                            if (BirthdayPickerDialog.this.birthdayListener != null) {
                                                // The summary joins day and month name, for example
                                                // day 14 with month 3 gives "14 " followed by
                                                // monthNames[2].
                                                BirthdayPickerDialog.this.birthdayListener.onBirthdaySet(BirthdayPickerDialog.this.selectedDay + " " + BirthdayPickerDialog.this.monthNames[BirthdayPickerDialog.this.selectedMonth - 1]);
                                            }
                                            EventReporter.trackEventType1(10168);
                                            MessageBus.post(137);
                                            return;
                                        }
                                        if (result != null && !TextUtils.isEmpty(result.getTips())) {
                                            ToastUtil.showShort(result.getTips());
                                        }
                                    }
                                }
                            });
                        }
                    });
                    // The localized message has the token XXX replaced by the formatted date
                    // before the prompt is shown with cancel and OK labels.
                    dialog.setContentText(ResourceUtils.getString(R.string.G_1380_157).replace("XXX", formattedDate)).setContentTextSize(15).setContentHeight(ScreenUtils.dpToPxApp(210.0f)).setNoText(ResourceUtils.getString(R.string.cancel)).setYesText(ResourceUtils.getString(R.string.ok)).show();
                } else {
                    // No prompt on this path, so the flag is raised and the request is sent right
                    // away.
                    submitting = true;
                    ApiClient.createPrimaryApi(ApiService.class).updateBirthday(ServiceRegistry.getInstance().getUserSession().getUserId(), BirthdayPickerDialog.this.selectedMonth, BirthdayPickerDialog.this.selectedDay).enqueue(new Callback<BaseApiDataResult>() {
                        @Override
                        public void onFailure(Call<BaseApiDataResult> call, Throwable throwable) {
                            submitting = false;
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_139));
                        }

                        @Override
                        public void onResponse(Call<BaseApiDataResult> call, Response<BaseApiDataResult> response) {
                            submitting = false;
                            if (response != null && response.isSuccessful()) {
                                BaseApiDataResult result = response.body();
                                if (result != null && result.isSuccess()) {
                                    BirthdayPickerDialog.this.dismiss();
                                    BirthdayPickerDialog.this.player.setBirthDay(BirthdayPickerDialog.this.selectedDay);
                                    BirthdayPickerDialog.this.player.setBirthMonth(BirthdayPickerDialog.this.selectedMonth);
                                    BirthdayPickerDialog.this.player.setBirthDayDescription("");
                                    if (BirthdayPickerDialog.this.birthdayListener != null) {
                                        // Same summary format as the confirmed path: the day, a
                                        // space, then the name at index selectedMonth - 1.
                                        BirthdayPickerDialog.this.birthdayListener.onBirthdaySet(BirthdayPickerDialog.this.selectedDay + " " + BirthdayPickerDialog.this.monthNames[BirthdayPickerDialog.this.selectedMonth - 1]);
                                    }
                                    EventReporter.trackEventType1(10168);
                                    MessageBus.post(137);
                                    return;
                                }
                                if (result != null && !TextUtils.isEmpty(result.getTips())) {
                                    ToastUtil.showShort(result.getTips());
                                }
                            }
                        }
                    });
                }
            }
        });
        // Both adapters share one row layout and differ only in the list they show and the type
        // stored on each item.
        this.dayAdapter = new DateItemAdapter(com.norrira.yallagames.R.layout.item_date_select, this.dayItems);
        LinearLayoutManager dayManager = new LinearLayoutManager(this.mActivity);
        dayManager.setOrientation(LinearLayoutManager.VERTICAL);
        dayList.setLayoutManager(dayManager);
        dayList.setAdapter(this.dayAdapter);
        this.monthAdapter = new DateItemAdapter(com.norrira.yallagames.R.layout.item_date_select, this.monthItems);
        LinearLayoutManager monthManager = new LinearLayoutManager(this.mActivity);
        monthManager.setOrientation(LinearLayoutManager.VERTICAL);
        monthList.setLayoutManager(monthManager);
        monthList.setAdapter(this.monthAdapter);
        // Row clicks pass the adapter position directly; selectDay and selectMonth check it
        // against the list bounds.
        this.dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BirthdayPickerDialog.this.selectDay(position);
            }
        });
        this.monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BirthdayPickerDialog.this.selectMonth(position);
            }
        });
        // A stored day is applied before the month so that selectMonth below can clear it if it
        // does not fit the stored month.
        if (player.getBirthDay() > 0) {
            dayText.setText(String.valueOf(player.getBirthDay()));
            selectedDay = player.getBirthDay();
        } else {
            dayText.setText(ResourceUtils.getString(R.string.G_1370_004));
        }
        if (player.getBirthMonth() > 0) {
            // This text is replaced by the list label when selectMonth runs on the next lines.
            monthText.setText(String.valueOf(player.getBirthMonthString()));
            selectedMonth = player.getBirthMonth();
            // Runs after the adapters exist, because selectMonth notifies them. It also rebuilds
            // the day list for the stored month, for example turning a stored day 31 with month 4
            // back into no day.
            selectMonth(player.getBirthMonth() - 1);
        } else {
            monthText.setText(ResourceUtils.getString(R.string.G_1370_003));
        }
        // Sets the initial button state; with an untouched stored date the button starts disabled,
        // since the pick equals the stored date.
        updateConfirmButton();
    }

    @Override
    public int getContentHeight() {
        // Fixed content height handed to the base dialog.
        return 235;
    }

    @Override
    public int contentDetailResourceId() {
        // Layout whose views onDetailContentInflated looks up by id.
        return com.norrira.yallagames.R.layout.dialog_birth_picker;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1370_002);
    }

    /**
     * Receives a display string of the saved day and month name after a successful update.
     */
    public interface OnBirthdaySetListener {
        void onBirthdaySet(String birthdaySummary);
    }

    /**
     * One row of either drop-down: a shown label, a numeric value that is one-based, and a type of
     * 1 for days or 2 for months.
     */
    public class DateItem {
        public String label;
        public int type;
        public int value;

        public String getLabel() {
            return this.label;
        }

        public int getValue() {
            return this.value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Renders date rows and colors the row whose value equals the dialog's current pick for that
     * row's type.
     */
    public class DateItemAdapter extends BaseQuickAdapter<DateItem, BaseViewHolder> {
        public int selectedColor = Color.parseColor("#158260");
        public int unselectedColor = Color.parseColor("#86B6A6");

        public DateItemAdapter(int layoutResId, List<DateItem> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder holder, DateItem item) {
            TextView nameText = holder.itemView.findViewById(R.id.tv_name);
            nameText.setText(item.getLabel());
            // The type picks which of the dialog's selections to compare against, so one adapter
            // class serves both lists.
            if (item.type == 1) {
                if (item.getValue() == BirthdayPickerDialog.this.selectedDay) {
                    nameText.setTextColor(this.selectedColor);
                } else {
                    nameText.setTextColor(this.unselectedColor);
                }
            } else if (item.type == 2) {
                if (item.getValue() == BirthdayPickerDialog.this.selectedMonth) {
                    nameText.setTextColor(this.selectedColor);
                } else {
                    nameText.setTextColor(this.unselectedColor);
                }
            }
            View divider = holder.itemView.findViewById(R.id.view_divider);
            // The last row hides its divider with INVISIBLE, which keeps the row height the
            // same as the others.
            if (holder.getLayoutPosition() == getData().size() - 1) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
