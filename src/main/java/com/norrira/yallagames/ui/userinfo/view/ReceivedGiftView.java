/*
 * Shows the received-gift list for one player, built on GiftView, with a two-option sort dropdown
 * above it. init looks up the dropdown views inside the inherited sortModeLayout and wires the
 * clicks. Picking an option saves the sort mode through the user service. When that save reports
 * back, the list goes back to page 1 and reloads on the main thread, and bus message 199 is
 * posted. loadData either passes preloaded readyData straight to onDataChanged or asks
 * observeHonors for the bound player's page. setPlayer turns the player's stored sort mode into
 * the dropdown label and then marks the matching option.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.norrira.games.service.entity.Player;
import com.norrira.proto.UserPropHonorReplyData;
import com.norrira.yallagames.R;

import java.util.List;

import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import event.MessageBus;

import tracking.EventReporter;
import app.game.ServiceRegistry;

import manager.ServiceManager;

public class ReceivedGiftView extends GiftView<AllGiftView, UserPropHonorReplyData> {

    public LinearLayout modeSelectLayout;
    public LinearLayout sortModeTopLayout;
    public SortModeSelectView sortModeOne;
    public SortModeSelectView sortModeTwo;
    public TextView sortModeText;
    /**
     * While true, loadData delivers readyData without any request. Both sort handlers set it back
     * to false so the reload after a mode change fetches fresh pages.
     */
    public boolean hasReadyData;
    public List<UserPropHonorReplyData> readyData;

    public ReceivedGiftView(@NonNull Context context) {
        super(context);
        init();
    }

    public ReceivedGiftView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReceivedGiftView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A touch anywhere on the content frame closes an open dropdown. Returning false leaves
        // the touch unconsumed, so the list below still scrolls and receives clicks.
        contentFrame.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(modeSelectLayout.getVisibility()==View.VISIBLE){
                    modeSelectLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(modeSelectLayout.getVisibility()==View.VISIBLE){
                    modeSelectLayout.setVisibility(View.GONE);
                }
            }
        });

        // The sub view gets the same items list that paging fills; updateSubView hands it over
        // again after changes.
        subView.setData(items);
        // The two option rows sit inside modeSelectLayout, so they are found there; the other
        // views are found in sortModeLayout.
        modeSelectLayout = sortModeLayout.findViewById(R.id.ll_mode_select);
        sortModeTopLayout = sortModeLayout.findViewById(R.id.ll_sort_mode_top);
        sortModeOne = modeSelectLayout.findViewById(R.id.sort_mode_1);
        sortModeTwo = modeSelectLayout.findViewById(R.id.sort_mode_2);
        sortModeText = sortModeLayout.findViewById(R.id.tv_mode);

        // The selection checks later in this class compare sortModeText with these labels by text,
        // so the label string is what identifies the current mode.
        sortModeOne.setContent(ResourceUtils.getString(R.string.G_1390_47));
        sortModeTwo.setContent(ResourceUtils.getString(R.string.G_1390_46));

        refreshLayout.setEnableLoadMore(false);

        sortModeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventCode(10240, "1");
                sortModeOne.setSelect();
                sortModeTwo.setUnSelect();
                sortModeText.setText(sortModeOne.getContent());
                modeSelectLayout.setVisibility(View.GONE);
                // The save for mode 1 is observed with this view as the lifecycle owner. The
                // Boolean it emits is not read: any emission triggers the reset and reload.
                ServiceManager.getInstance().getUserService().setGiftSortMode(1).observe(ReceivedGiftView.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // The reset and reload are posted to the main thread because they change
                        // views and the list adapter state.
                        ThreadUtils.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                // Restarts paging from page 1 with an empty list and load-more
                                // turned off. Clearing hasReadyData makes reload query the service
                                // in the new order.
                                page = 1;
                                items.clear();
                                refreshLayout.setEnableLoadMore(false);
                                hasReadyData = false;
                                reload();
                                MessageBus.post(199);
                            }
                        });
                    }
                });
            }
        });

        sortModeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventCode(10240, "2");
                sortModeTwo.setSelect();
                sortModeOne.setUnSelect();
                sortModeText.setText(sortModeTwo.getContent());
                modeSelectLayout.setVisibility(View.GONE);

                // Same save-then-observe flow as option one, but for mode 2.
                ServiceManager.getInstance().getUserService().setGiftSortMode(2).observe(ReceivedGiftView.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        ThreadUtils.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                // Resets the page, load-more and ready-data flag, then reloads and
                                // posts message 199, once mode 2 is saved.
                                page = 1;
                                refreshLayout.setEnableLoadMore(false);
                                hasReadyData = false;
                                reload();
                                MessageBus.post(199);
                            }
                        });
                    }
                });
            }
        });

        // Toggles the dropdown, then re-marks the option whose label matches sortModeText so the
        // reopened list shows the active mode.
        sortModeTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(modeSelectLayout.getVisibility()==View.VISIBLE){
                    modeSelectLayout.setVisibility(View.GONE);
                }else{
                    modeSelectLayout.setVisibility(View.VISIBLE);
                }

                if(sortModeText.getText().equals(sortModeOne.getContent())){
                    sortModeOne.setSelect();
                    sortModeTwo.setUnSelect();
                }else if(sortModeText.getText().equals(sortModeTwo.getContent())){
                    sortModeTwo.setSelect();
                    sortModeOne.setUnSelect();
                }

            }
        });

        // If the label matches neither option, for example before setPlayer has set it, both marks
        // stay as the option views left them.
        if(sortModeText.getText().equals(sortModeOne.getContent())){
            sortModeOne.setSelect();
            sortModeTwo.setUnSelect();
        }else if(sortModeText.getText().equals(sortModeTwo.getContent())){
            sortModeTwo.setSelect();
            sortModeOne.setUnSelect();
        }
    }

    @Override
    public String getEmptyTips() {
        return ResourceUtils.getString(R.string.G_1390_54);
    }

    @Override
    public LiveData<List<UserPropHonorReplyData>> loadData(int page) {
        // setReadyData and setHasReadyData must both be called before a load for this shortcut to
        // apply.
        if(hasReadyData){
            onDataChanged(readyData);
            // Returns null instead of a LiveData because the data has already been passed to
            // onDataChanged directly.
            return null;
        }
        // Requests the given page of honors for the bound player, so setPlayer must have run
        // first.
        return ServiceRegistry.getInstance().getRoomView().observeHonors(player.getIdx(), page);
    }

    @Override
    public void updateSubView() {
        subView.setData(items);
    }

    @Override
    public AllGiftView getSubView() {
        // Each call builds a new AllGiftView.
        return new AllGiftView(context);
    }

    @Override
    public boolean isSortModeEnabled() {
        return true;
    }

    public void setHasReadyData(boolean hasReadyData) {
        this.hasReadyData = hasReadyData;
    }

    @Override
    public void setPlayer(Player player) {
        super.setPlayer(player);
        // Mode 1 gives the option-one label. Modes 2 and 0 both give the option-two label, so 0
        // falls back to option two. Any other value leaves the label unchanged, and the checks
        // below then re-mark from whatever text is already there.
        if(this.player.getGiftSortMode()==1){
            sortModeText.setText(ResourceUtils.getString(R.string.G_1390_47));
        }else if(this.player.getGiftSortMode()==2||this.player.getGiftSortMode()==0){
            sortModeText.setText(ResourceUtils.getString(R.string.G_1390_46));
        }
        if(sortModeText.getText().equals(sortModeOne.getContent())){
            sortModeOne.setSelect();
            sortModeTwo.setUnSelect();
        }else if(sortModeText.getText().equals(sortModeTwo.getContent())){
            sortModeTwo.setSelect();
            sortModeOne.setUnSelect();
        }
    }

    public void setReadyData(List<UserPropHonorReplyData> readyData) {
        this.readyData = readyData;
    }
}
