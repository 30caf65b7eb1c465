/*
 * Shows the unique IDs a user or room owns in a two-column grid, with a MyUniqueIdView badge above
 * it and an empty state that can offer a button to the main screen. The caller picks the mode with
 * setRoomUse or setUserUse, then stores context with setMyUniqueId, setChangeInterval,
 * setTimeLimitUse and setUniqueIdBagPresenter, and finally passes the list to showUniqueIds. Those
 * setters only store fields, which take effect on the next showUniqueIds or use tap. Using an ID
 * ends in the presenter's useSurfing call, after room-specific checks.
 */
package com.norrira.games.shop.uniqueid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.UniqueIdData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import tracking.SoundManager;

import shop.uniqueid.guide.UniqueIdBagPresenterContract;

import app.shop.royal.UniqueIdAdapter;

import app.game.ServiceRegistry;

public class ViewUserRoomUniqueId extends LinearLayout {

    public Context context;

    public RecyclerView recyclerView;
    public FrameLayout contentLayout;
    public MyUniqueIdView myUniqueIdView;
    public CustomTextView descText, tipsText;
    public StrokeButton goButton;
    public View emptyView;

    public UniqueIdAdapter adapter;
    /**
     * One list instance backs the adapter and the span lookup; showUniqueIds refills it in place
     * so both see the same items.
     */
    public List<UniqueIdData> uniqueIdList = new ArrayList<>();
    /**
     * The room's current ID from setMyUniqueId; zero or below means no room, which blocks
     * room-type use and selects the create-room empty state.
     */
    public long uniqueId;
    /**
     * Replaces XXX in the cooldown and confirmation texts.
     */
    public long changeInterval;
    /**
     * Server time in milliseconds before which a room ID cannot be changed; 0 turns the check off.
     */
    public long timeLimit;
    public String headImg;
    /**
     * May be null, in which case a tap that reaches the useSurfing step does nothing.
     */
    public UniqueIdBagPresenterContract uniqueIdBagPresenter;

    public ViewUserRoomUniqueId(Context context) {
        super(context);
        init(context);
    }

    public ViewUserRoomUniqueId(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewUserRoomUniqueId(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);

        // Inflates view_user_room_unique_id into this view; every findViewById below depends on
        // that layout's IDs.
        View.inflate(this.context, R.layout.view_user_room_unique_id, this);
        recyclerView = findViewById(R.id.rcy_list);
        contentLayout = findViewById(R.id.fl_content);
        myUniqueIdView = findViewById(R.id.my_uniqueid_View);
        descText = findViewById(R.id.tv_des);
        goButton = findViewById(R.id.btn_go);
        tipsText = findViewById(R.id.tv_tips);
        goButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                ServiceRegistry.getInstance().getPreferences().goToMain();
                ServiceRegistry.getInstance().getPreferences().moveToPositionMinus4();
            }
        });
        emptyView = findViewById(R.id.view_empty);

        setupAdapter();
    }

    public final void setupAdapter() {
        // The adapter receives uniqueIdList itself; showUniqueIds mutates that list and then calls
        // notifyDataSetChanged.
        adapter = new UniqueIdAdapter(context, uniqueIdList, 0);
        adapter.setListener(new UniqueIdAdapter.OnUseClickListener() {
            @Override
            public void onUseClick(UniqueIdData uniqueIdData) {
                if (uniqueIdData == null) return;
                // Checks run in order: no room, then cooldown, then confirmation. A room-type ID
                // needs an existing room first. Confirming goes back to main and switches to tab
                // 2 (the battle page), as goButton does.
                if (uniqueIdData.getUseType() == 2 && uniqueId <= 0) {
                    new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            SoundManager.playClick();
                            ServiceRegistry.getInstance().getPreferences().goToMain();
                            ServiceRegistry.getInstance().getPreferences().moveToPositionMinus4();
                        }
                    })
                            .setShowYesButton(true)
                            .setShowNoButton(true)
                            .setContentTextSize(14)
                            .setLeftMargin(ScreenUtils.dpToPxApp(40))
                            .setRightMargin(ScreenUtils.dpToPxApp(40))
                            .setContentText(ResourceUtils.getString(R.string.G_1393_115))
                            .setNoText(ResourceUtils.getString(R.string.cancel))
                            .setYesText(ResourceUtils.getString(R.string.G_1393_116))
                            .setMinContentWidth(ScreenUtils.dpToPxApp(150))
                            .fitHeightToText(ResourceUtils.getString(R.string.G_1393_115), 14)
                            .show();
                    return;
                }
                // Example: with timeLimit an hour after the current server time, room-type use is
                // refused. The dialog shows the limit as dd/MM/yyyy HH:mm in the device's default
                // time zone, with changeInterval filled in.
                long currentTime = ServerTimeUtils.currentServerTimeMillis();
                if (uniqueIdData.getUseType() == 2 && timeLimit != 0 && currentTime < timeLimit) {
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    String timeLimitStr = format.format(new Date(timeLimit));
                    // The message is built twice, once as content and once so fitHeightToText can
                    // size the dialog to the same text.
                    new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity())
                            .setShowYesButton(true)
                            .setShowNoButton(false)
                            .setYesText(ResourceUtils.getString(R.string.ok))
                            .setContentTextSize(14)
                            .setFixedWidth(340)
                            .setLeftMargin(ScreenUtils.dpToPxApp(40))
                            .setRightMargin(ScreenUtils.dpToPxApp(40))
                            .setMinContentWidth(ScreenUtils.dpToPxApp(150))
                            .setContentText(ResourceUtils.getString(R.string.G_1393_161)
                                    .replace("XXX", changeInterval + "")
                                    .replace("YYY", timeLimitStr))
                            .fitHeightToText(ResourceUtils.getString(R.string.G_1393_161)
                                    .replace("XXX", changeInterval + "")
                                    .replace("YYY", timeLimitStr), 14)
                            .show();
                    return;
                }
                // Room-type IDs need a confirmation naming the change interval before useSurfing;
                // other use types call useSurfing at once.
                if (uniqueIdData.getUseType() == 2) {
                    new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (uniqueIdBagPresenter != null)
                                uniqueIdBagPresenter.useSurfing(uniqueIdData.getUseType(), uniqueIdData.getNum());
                        }
                    })
                            .setShowYesButton(true)
                            .setShowNoButton(true)
                            .setContentText(ResourceUtils.getString(R.string.G_1393_145).replace("XXX", changeInterval + ""))
                            .setNoText(ResourceUtils.getString(R.string.cancel))
                            .setYesText(ResourceUtils.getString(R.string.confirm))
                            .setMinContentWidth(ScreenUtils.dpToPxApp(150))
                            .setLeftMargin(ScreenUtils.dpToPxApp(40))
                            .setRightMargin(ScreenUtils.dpToPxApp(40))
                            .setContentTextSize(14)
                            .fitHeightToText(ResourceUtils.getString(R.string.G_1393_145).replace("XXX", changeInterval + ""), 14)
                            .show();
                } else {
                    if (uniqueIdBagPresenter != null)
                        uniqueIdBagPresenter.useSurfing(uniqueIdData.getUseType(), uniqueIdData.getNum());
                }
            }
        });
        //两列布局
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Type 2 items take one of the two columns and all others take a full row. For
                // example, types [1, 2, 2, 2] give a full-width row, a pair, then a single type 2
                // item in the left column.
                UniqueIdData data = uniqueIdList.get(position);
                return data.getType() == 2 ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Null or empty input shows one of two empty states. Room mode without a room hides the badge
     * and shows the G_1393_115 text with goButton. Otherwise the badge stays visible (redrawn with
     * the plain room number in room mode), and G_1393_85 shows without the button.
     */
    public void showUniqueIds(List<UniqueIdData> list) {
        if (list == null || list.isEmpty()) {
            if (myUniqueIdView.getUseType() == 2 && uniqueId <= 0) {
                emptyView.setVisibility(VISIBLE);
                contentLayout.setVisibility(GONE);
                tipsText.setVisibility(GONE);
                myUniqueIdView.setVisibility(GONE);
                descText.setText(ResourceUtils.getString(R.string.G_1393_115));
                goButton.setVisibility(VISIBLE);
            } else {
                myUniqueIdView.setVisibility(VISIBLE);
                if (myUniqueIdView.getUseType() == 2) {
                    myUniqueIdView.refreshUniqueId(false, 0, uniqueId);
                    myUniqueIdView.setHeadImg(headImg);
                }
                emptyView.setVisibility(VISIBLE);
                contentLayout.setVisibility(GONE);
                tipsText.setVisibility(GONE);
                descText.setText(ResourceUtils.getString(R.string.G_1393_85));
                goButton.setVisibility(GONE);
            }
            return;
        }
        emptyView.setVisibility(GONE);
        contentLayout.setVisibility(VISIBLE);
        uniqueIdList.clear();
        uniqueIdList.addAll(list);
        adapter.notifyDataSetChanged();
        // The tips line appears only when exactly one type 2 item is present; zero, or two and
        // more, hide it.
        int specialSize = 0;
        for (UniqueIdData uniqueIdData : list) {
            if (uniqueIdData.getType() == 2) {
                specialSize++;
            }
        }
        if (specialSize == 1) tipsText.setVisibility(VISIBLE);
        else tipsText.setVisibility(GONE);
        // The first room-type item marked in use is chosen, and the badge shows it as a unique ID
        // with its level.
        UniqueIdData roomDisplayId = null;
        for (UniqueIdData uniqueIdData : list) {
            if (uniqueIdData.getUseType() == 2 && uniqueIdData.isInUse()) {
                roomDisplayId = uniqueIdData;
                break;
            }
        }
        if (roomDisplayId != null && myUniqueIdView.getUseType() == 2) {
            myUniqueIdView.setVisibility(VISIBLE);
            myUniqueIdView.setHeadImg(headImg);
            myUniqueIdView.refreshUniqueId(true, roomDisplayId.getLevel(), roomDisplayId.getNum());
        } else {
            // Room mode without an in-use room ID falls back to the plain room number. In user
            // mode the badge is left alone, since it updates itself from UserManager.
            if (myUniqueIdView.getUseType() == 2) {
                myUniqueIdView.setVisibility(VISIBLE);
                myUniqueIdView.refreshUniqueId(false, 0, uniqueId);
                myUniqueIdView.setHeadImg(headImg);
            }
        }
    }

    /**
     * Only stores values; showUniqueIds and the room checks in the use click read them later.
     */
    public void setMyUniqueId(long uniqueId, String headImg) {
        this.uniqueId = uniqueId;
        this.headImg = headImg;
    }

    public void setChangeInterval(long changeInterval) {
        this.changeInterval = changeInterval;
    }

    /**
     * Switches the badge to room styling and hides it until showUniqueIds decides whether to show
     * it.
     */
    public void setRoomUse() {
        myUniqueIdView.setHeadRoundStyle();
        myUniqueIdView.hideEditIcon();
        myUniqueIdView.setUseType(2);
        myUniqueIdView.setVisibility(GONE);
    }

    public void setTimeLimitUse(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setUniqueIdBagPresenter(UniqueIdBagPresenterContract presenter) {
        this.uniqueIdBagPresenter = presenter;
    }

    /**
     * Unlike setRoomUse, this leaves the badge's visibility as it is.
     */
    public void setUserUse() {
        myUniqueIdView.setHeadCircleStyle();
        myUniqueIdView.hideEditIcon();
        myUniqueIdView.setUseType(1);
    }
}
