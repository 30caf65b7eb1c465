/*
 * Shows the player's in-game friends in a vertical list inside the shared FriendView frame, with a
 * header button that opens an add-friend dialog. Friend data arrives through showFriends, which
 * keeps the full set in friendsCache. It then copies into friendList, the list the adapter
 * renders, either all of that data or a keyword-filtered, sorted subset. Row buttons open a
 * profile or chat, spectate, or join a room through the presenter and the service registry.
 * AddFriendDialog stores its input and confirm views in the outer inputEditText and confirmButton
 * fields, which clearInputText and dismissAddFriendDialog then use.
 */
package com.norrira.games.friends.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.friends.SocialFragment;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import friends.adapter.FriendListAdapter;
import app.collection.view.ResultCallback;
import event.MessageBus;
import app.game.ServiceRegistry;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.session.UserManager;
import app.util2.ClickGuard;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

/**
 * Game Friend List View
 * 游戏好友列表界面
 */
public class GameFriendView extends FriendView {
    /**
     * Backing list handed to friendAdapter; this class only changes it in place and then calls
     * notifyDataSetChanged, so the adapter keeps the same reference.
     */
    public List<FriendData> friendList = new ArrayList<>();
    public FriendListAdapter friendAdapter;
    /**
     * Set by AddFriendDialog when its content is inflated and set back to null by
     * dismissAddFriendDialog; it stays null until a dialog has been shown.
     */
    public TextView inputEditText;
    public StrokeTextView confirmButton;
    /**
     * Holds the latest dialog so that opening another one can dismiss this one first.
     */
    public AddFriendDialog addFriendDialog;
    public int currentPosition = -1;


    public GameFriendView(@NonNull Context context) {
        super(context);
        // Runs before the header setup below, so friendAdapter exists before applyRoomStyle, onReset
        // or onSearchChanged use it.
        initRecyclerView();

        getBinding(this).iv3.setVisibility(GONE);
        // iv1 acts as the add-friend button in this view, while iv3 is hidden.
        getBinding(this).iv1.setBackground(getContext().getResources().getDrawable(R.drawable.btn_addbuddies));
        getBinding(this).iv1.setVisibility(VISIBLE);

        titleView.setText(R.string.invite_game_friend);
        getBinding(this).iv1.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event name is built as Social_Invite_AddFriend.
                        EventReporter.logFirebaseEvent(
                                "Social".concat("_").concat("Invite").concat("_").concat("AddFriend"));
                        SoundManager.playClick();
                        showAddFriendDialog();
                    }
                });
    }

    @Override
    public void showPage() {
        super.showPage();
        // Reports a numeric tracking event each time the page is shown, after the base class has
        // shown it.
        EventReporter.trackEventType2(100112);
    }

    @Override
    public void onReset() {
        super.onReset();
        // Empties the displayed list and the online-count text; this method does not touch
        // friendsCache itself.
        friendList.clear();
        friendAdapter.notifyDataSetChanged();
        onlineNumView.setText("");
    }


    @Override
    public void onSearchChanged() {
        // Only passes the search state to the adapter; the list itself is refiltered in
        // onSearchSubmit.
        friendAdapter.setSearchMode(searchMode);
        friendAdapter.setKeyword(searchText);

    }

    @Override
    public boolean canSearch() {
        return false;
    }


    @Override
    public void applyRoomStyle() {
        super.applyRoomStyle();
        // With no socialFragment both header changes are skipped, but the adapter still receives
        // the null fragment below.
        if (socialFragment != null) {
            // Type 2 hides the add button and clears friendOptions' background; any other type
            // hides iv2 instead and rounds the list corners by 5 dp converted to pixels.
            if (socialFragment.fragmentType == 2) {
                getBinding(this).iv1.setVisibility(GONE);
                friendOptions.setBackgroundResource(0);
            } else {
                getBinding(this).iv2.setVisibility(GONE);
                ViewUtils.setCornerRadius(friendRecycler, ScreenUtils.dpToPxApp(5));
            }
        }

        friendAdapter.setSocialFragment(socialFragment);
    }


    @Override
    public void onSearchSubmit(String keyword) {
        // An empty or null keyword clears both this class's list and the inherited list of the
        // same name. It then hides the empty state instead of showing a no-result image.
        if (TextUtils.isEmpty(keyword)) {
            super.friendList.clear();
            friendList.clear();
            friendAdapter.notifyDataSetChanged();
            hideEmptyState();
            return;
        }

        // The filterFriends matches are copied into friendList and sorted by FriendData's own
        // ordering; a null element compares as equal to whatever it meets.
        List<FriendData> searchResults = filterFriends(keyword);
        friendList.clear();
        friendList.addAll(searchResults);
        Collections.sort(friendList, new Comparator<FriendData>() {
            @Override
            public int compare(FriendData o1, FriendData o2) {
                if (o1 == null || o2 == null) {
                    return 0;
                }
                return o1.compareTo(o2);
            }
        });
        friendAdapter.notifyDataSetChanged();

        if (friendList.isEmpty()) {
            // Type 2 uses the share-page no-result image; with no fragment or any other type, the
            // default image is used.
            showEmptyState(ResourceUtils.getDrawable(socialFragment == null || socialFragment.fragmentType != 2 ? R.drawable.friend_search_no_result : R.drawable.share_friends_no_search_data), ResourceUtils.getString(R.string.G_1380_175));
        } else {
            hideEmptyState();
        }
    }

    @Override
    public void onSearchClosed() {
        // Restores the full cached list when search ends; a null cache leaves the list empty and
        // shows the no-friend state.
        friendList.clear();
        if (friendsCache != null) {
            friendList.addAll(friendsCache);
        }
        friendAdapter.notifyDataSetChanged();

        if (friendList.isEmpty()) {

            showEmptyState(ResourceUtils.getDrawable(socialFragment == null || socialFragment.fragmentType != 2 ? R.drawable.fb_nofriend : R.drawable.friend_share_no_data), ResourceUtils.getString(R.string.no_friend));
        } else {
            hideEmptyState();
        }
    }


    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendRecycler.setLayoutManager(layoutManager);

        // The adapter is given friendList itself, so changes to that list appear after a notify
        // call.
        friendAdapter = new FriendListAdapter(R.layout.item_friend_fb, friendList, activity);
        friendAdapter.setBindPageState(this);
        friendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Rapid repeated taps are dropped before any sound or action.
                if (ClickGuard.isRapidClick()) {
                    return;
                }

                SoundManager.playClick();
                if (id == R.id.head_imag) {
                    // Closes the hosting dialog, if any, before navigating away; the chat and room
                    // branches do the same.
                    if (socialFragment != null && socialFragment.dialogFragment != null) {
                        socialFragment.dialogFragment.dismiss();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromFriendList", true);
                    // Opens the profile only when position is inside friendList.
                    if (friendList.size() > position) {
                        ServiceRegistry.getInstance().getPreferences().openUserInfo(friendList.get(position).getIdx(), bundle);
                    }
                } else if (id == R.id.chat_btn) {
                    EventReporter.logFirebaseEvent(
                            "Social".concat("_").concat("GameFriends").concat("_").concat("Chat"));
                    // Reports the player's current level as text together with a numeric event
                    // code.
                    EventReporter.trackEventType1(20492, UserManager.getInstance().getGameInfo().getLevel() + "");
                    // A limited visitor account that has not been bound does not open the chat: the
                    // bind dialog is shown instead, and the event is tracked only on success.
                    if (UserManager.getInstance().getBasicInfo().isLimitVisitor() && UserManager.getInstance().needBindAccount()) {
                        ServiceRegistry.getInstance().getPreferences().setResultCallback(new ResultCallback() {
                            @Override
                            public void onSuccess() {
                                EventReporter.trackEventCode(20043);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        ServiceRegistry.getInstance().getPreferences().showBindDialog(null);
                        return;
                    }

                    if (socialFragment != null && socialFragment.dialogFragment != null) {
                        socialFragment.dialogFragment.dismiss();
                    }


                    Bundle bundle = new Bundle();
                    // Player.transform converts the row's FriendData into a parcelable, which is
                    // passed to ChatFragment under the key friend.
                    bundle.putParcelable("friend", Player.transform(friendList.get(position)));
                    ServiceRegistry.getInstance().getPreferences().startPage(
                            ChatFragment.class, bundle);

                } else if (id == R.id.watch_btn) {
                    EventReporter.logFirebaseEvent("Social" + "_" + "Spectate");
                    // Posts the friend's placeId on the message bus with code 36, then asks the
                    // presenter to watch that place, passing the player's id and the friend's id.
                    MessageBus.post(36, friendList.get(position).getPlaceId());

                    presenter.watchGame(UserManager.getInstance().getBasicInfo().getIdx(), friendList.get(position).getIdx(), friendList.get(position).getPlaceId());
                } else if (id == R.id.room_btn) {
                    if (socialFragment != null && socialFragment.dialogFragment != null) {
                        socialFragment.dialogFragment.dismiss();
                    }
                    EventReporter.logFirebaseEvent("Social" + "_" + "Room");
                    EventReporter.trackEventCode(20015);
                    // Asks the presenter to join the friend's room; the leading 2 is passed as it
                    // stands.
                    presenter.joinRoom(2, UserManager.getInstance().getBasicInfo().getIdx(), friendList.get(position).getIdx());
                }
            }
        });
        // Binding attaches the adapter to friendRecycler.
        friendAdapter.bindToRecyclerView(friendRecycler);
    }

    public void showFriends(List<FriendData> data) {
        // friendsCache gets the full list before anything else, so onSearchClosed can restore it
        // later.
        friendsCache.clear();
        friendsCache.addAll(data);

        // In search mode, the new data is shown only through the current keyword filter.
        if (searchMode) {
            onSearchSubmit(searchText);
        } else {
            friendList.clear();
            friendList.addAll(data);
            friendAdapter.notifyDataSetChanged();

            if (friendList.isEmpty()) {
                showEmptyState(ResourceUtils.getDrawable(socialFragment == null || socialFragment.fragmentType != 2 ? R.drawable.fb_nofriend : R.drawable.friend_share_no_data), ResourceUtils.getString(R.string.no_friend));
            } else {
                // The online count is hidden in room mode; friendOptions becomes visible once
                // there is at least one friend.
                onlineNumView.setVisibility(isRoomMode() ? GONE : VISIBLE);
                friendOptions.setVisibility(VISIBLE);

                hideEmptyState();
            }
        }
    }

    public void showAddFriendDialog() {
        // A dialog that is showing is dismissed before a new one is created, so this view shows at
        // most one at a time.
        if (addFriendDialog != null && addFriendDialog.isShowing()) {
            addFriendDialog.dismiss();
        }
        addFriendDialog = new AddFriendDialog(activity);
        addFriendDialog.show();
    }

    public void clearInputText() {
        // Does nothing until the dialog has set both views.
        if (inputEditText != null && confirmButton != null) {
            inputEditText.setText("");
        }
    }

    public void dismissAddFriendDialog() {
        if (addFriendDialog != null && addFriendDialog.isShowing()) {
            addFriendDialog.dismiss();
            // inputEditText is cleared only when a showing dialog was dismissed here; a dialog
            // closed some other way leaves the reference set.
            inputEditText = null;
        }
    }


    public void updateFriendsIfEmpty(List<FriendData> friends) {
        // Loads friends only when nothing is displayed yet; a non-empty list is kept, even when it
        // holds a search result.
        if (friendList.isEmpty()) {
            showFriends(friends);
        }
    }

    public void updateOnlineCount(int total) {
        // The cap depends on royal level and VIP level. Above level 5 it is 700 with VIP 2 or
        // more, else 600; otherwise it is 400 or 300. For example, level 6, VIP 1 and 12 online
        // shows the online_friends text followed by 12/600.
        if (UserManager.getInstance().getGameInfo().getRealRoyLevel() > 5) {

            int limitNum = UserManager.getInstance().getGameInfo().getVipLevel() >= 2 ? 700 : 600;
            onlineNumView.setText(ResourceUtils.getString(R.string.online_friends) + total + "/" + limitNum);

        } else {

            int limitNum = UserManager.getInstance().getGameInfo().getVipLevel() >= 2 ? 400 : 300;
            onlineNumView.setText(ResourceUtils.getString(R.string.online_friends) + total + "/" + limitNum);

        }
    }

    /**
     * 添加好友对话框
     **/
    public class AddFriendDialog extends BaseDetailDialog {

        public AddFriendDialog(@NonNull Context context) {
            super(context, R.style.MyDialogStyle);
        }

        @Override
        public int contentDetailResourceId() {
            return R.layout.dialog_add_friend;
        }

        @Override
        public void onDetailContentInflated() {
            // Stores the views in the outer fields so code outside the dialog can reach them; the
            // confirm button starts disabled and grey.
            inputEditText = findViewById(R.id.ed_add_friend);
            inputEditText.setText("");
            confirmButton = (StrokeTextView) findViewById(R.id.bt_add_friends_confirm);
            confirmButton.setEnabled(false);
            confirmButton.setStrokeColor(mActivity.getResources().getColor(R.color.gray_stroke_color));
            confirmButton.setTextColor(mActivity.getResources().getColor(R.color.gray_solid_color));
            confirmButton.setBackgroundResource(R.drawable.btn_gray_big);

                inputEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s == null) {
                            return;
                        }
                        // Enabling depends only on length: 1234 keeps the button grey, while 12345
                        // switches it to the yes style. Spaces count, so five spaces enable it,
                        // and the click handler then rejects the trimmed empty text.
                        if (s.length() < 5) {
                            //id少于5位数
                            confirmButton.setEnabled(false);
                            confirmButton.setStrokeColor(mActivity.getResources().getColor(R.color.gray_stroke_color));
                            confirmButton.setTextColor(mActivity.getResources().getColor(R.color.gray_solid_color));
                            confirmButton.setBackgroundResource(R.drawable.btn_gray_big);
                        } else {
                            confirmButton.setEnabled(true);
                            confirmButton.setStrokeColor(mActivity.getResources().getColor(R.color.yes_stroke_color));
                            confirmButton.setTextColor(mActivity.getResources().getColor(R.color.yes_solid_color));
                            confirmButton.setBackgroundResource(R.drawable.btn_yes_big);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    String text = inputEditText.getText().toString().trim();
                    long prettyId = UserManager.getInstance().getBasicInfo().getPrettyId();
                    // Trimmed empty input shows a prompt toast and sends nothing.
                    if (text.equals("")) {
                        ToastUtil.showShort(GameFriendView.this.getResources().getString(R.string.add_friend_text));
                    } else if (text.equals(String.valueOf(prettyId))) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.add_self_toast));
                        inputEditText.setText("");
                    } else {
                        try {
                            // Non-numeric text such as 12a45 throws here; the exception is printed
                            // and nothing is sent, so the button stays enabled.
                            long userId = Long.parseLong(text);
                            presenter.addFriendMsg(userId, true);
                            // After sending, the button is greyed and disabled until the text
                            // changes again.
                            confirmButton.setEnabled(false);
                            confirmButton.setStrokeColor(mActivity.getResources().getColor(R.color.gray_stroke_color));
                            confirmButton.setTextColor(mActivity.getResources().getColor(R.color.gray_solid_color));
                            confirmButton.setBackgroundResource(R.drawable.btn_gray_big);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            // Focus and keyboard are requested once the view has been posted to. The null checks
            // cover inputEditText being cleared by dismissAddFriendDialog before this runs.
            inputEditText.post(new Runnable() {
                @Override
                public void run() {
                    if (mActivity == null || inputEditText == null) return;
                    inputEditText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(inputEditText, 0);
                }
            });
        }

        @Override
        public String titleName() {
            return ResourceUtils.getString(R.string.game_friend_request_title);
        }

        @Override
        public boolean isNeedResize() {
            return true;
        }
    }

}
