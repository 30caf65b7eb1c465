/*
 * Builds the room-sharing panel: a friend picker, a search box with a results panel, and a send
 * button that hands the selected friends to a ShareDispatcher. All child views are found and wired
 * once in initView, which every constructor calls. Focusing the search box swaps the picker for
 * the search panel, and the cancel text swaps it back. Pressing search on the keyboard filters the
 * picker's recent, game and Facebook lists into titled sections. Selection changes in either panel
 * feed back to the picker, whose count drives the send button's label and enabled state.
 */
package com.norrira.games.friends.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.friends.entity.FriendSearchData;
import com.norrira.games.friends.entity.ShareWrapper;
import com.norrira.games.service.entity.FriendData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.KeyboardUtils;

import tracking.ButtonStateHelper;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.friends.dialog.ShareDispatcher;

import app.game.ServiceRegistry;

public class ViewRoomShare extends FrameLayout{

    public Context context;
    /**
     * Stays null until setRoomShareInfo is called; the send click passes whatever value is held at
     * that moment.
     */
    public ShareWrapper shareWrapper;
    public ViewRoomShareFriends shareFriends;
    public ViewShareFriendsSearchView searchView;
    public FrameLayout searchContainer;
    public EditText searchEdit;
    public ImageView clearSearchIcon;
    public TextView cancelText;
    public StrokeButton searchButton;

    public ViewRoomShare(Context context){
        super(context);
        initView(context);
    }

    public ViewRoomShare(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context);
    }

    public ViewRoomShare(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every view lookup comes before any listener that uses it, so the listeners never see a null
     * child.
     */
    public final void initView(Context context){
        this.context = context;
        inflate(context, R.layout.view_room_share, this);
        searchButton = (StrokeButton) findViewById(R.id.btn_search);
        searchContainer = (FrameLayout) findViewById(R.id.fl_search);
        // With no selection the whole "(XXX)" placeholder is removed from the label rather than
        // filled with a number.
        searchButton.setText(ResourceUtils.getString(R.string.G_1390_205).replace("(XXX)", ""));
        shareFriends = findViewById(R.id.view_share_friends);
        searchView = findViewById(R.id.view_share_search);
        searchEdit = findViewById(R.id.et_search);
        // Arabic locales align the typed text to the right.
        searchEdit.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        clearSearchIcon = findViewById(R.id.iv_clear_search);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        cancelText.setVisibility(View.GONE);
        searchEdit.setOnFocusChangeListener(new OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus){
                // The visibility check means a second focus gain while the search panel is already
                // showing does not call setEmpty again and wipe the results.
                if(hasFocus && searchView.getVisibility() != View.VISIBLE){
                    shareFriends.setVisibility(View.INVISIBLE);
                    searchView.setVisibility(View.VISIBLE);
                    searchView.setEmpty();
                    searchButton.setVisibility(View.GONE);
                    cancelText.setVisibility(View.VISIBLE);
                    // The cast assumes searchContainer sits directly inside a LinearLayout; a
                    // different parent would throw ClassCastException here and in the cancel
                    // handler.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
                    // The end margin is dropped to zero while searching and restored to 15 pixels
                    // on cancel.
                    layoutParams.setMarginEnd(0);
                    searchContainer.setLayoutParams(layoutParams);
                    searchContainer.requestLayout();
                }
            }
        });

        cancelText.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                // Cancel undoes every change the focus listener made and also clears the typed
                // query.
                cancelText.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
                layoutParams.setMarginEnd(15);
                searchContainer.setLayoutParams(layoutParams);
                searchContainer.requestLayout();
                // Focus is cleared first, so the focus listener sees hasFocus false and does
                // nothing; clearing the text then fires afterTextChanged, which hides the clear
                // icon.
                searchEdit.clearFocus();
                searchEdit.setText("");
                shareFriends.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                searchButton.setVisibility(View.VISIBLE);
                KeyboardUtils.hideKeyboard(searchEdit, context);
            }
        });

        // The picker keeps a reference to the search panel, presumably so the two can share
        // selection state.
        shareFriends.setSearchView(searchView);
        searchView.setOnFriendSelectListener(new ViewShareFriendsSearchView.OnFriendSelectListener(){
            @Override
            public void onSelectionChanged(){
                // A pick made in the search results is pushed back to the picker, which then
                // reports its new count through the size listener below.
                shareFriends.updateSelectedItems();
            }

            @Override
            public void onListEmpty(){
                // INVISIBLE keeps the button's space in the layout, while the focus and cancel
                // handlers use GONE and VISIBLE.
                searchButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onListNotEmpty(){
                searchButton.setVisibility(View.VISIBLE);
            }
        });
        shareFriends.setOnSelectSizeChangeListener(new ViewRoomShareFriends.OnSelectSizeChangeListener(){
            @Override
            public void onSelectSizeChanged(int size){
                // Example: with three friends selected, "XXX" becomes "3", so a label holding
                // "(XXX)" shows "(3)"; with zero the label matches the initial one.
                if(size <= 0){
                    searchButton.setText(ResourceUtils.getString(R.string.G_1390_205).replace("(XXX)", ""));
                } else {
                    searchButton.setText(ResourceUtils.getString(R.string.G_1390_205).replace("XXX", "" + size));
                }
                // The button is enabled only while at least one friend is selected.
                ButtonStateHelper.setNormalButtonState(searchButton, size > 0);
            }
        });


        //发送
        searchButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v){
                SoundManager.playClick();
                // A new dispatcher is built on every click from the activity held in the service
                // registry, with source fixed at 0.
                ShareDispatcher shareDispatcher = new ShareDispatcher(ServiceRegistry.getInstance().getPreferences().getActivity());
                shareDispatcher.setShareWrapper(shareWrapper);
                shareDispatcher.setSource(0);
                shareDispatcher.setShareItems(shareFriends.getShareItemList());
                shareDispatcher.dispatch();
            }
        });

        // Starts disabled to match the empty selection.
        ButtonStateHelper.setNormalButtonState(searchButton, false);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    List<FriendSearchData> friendSearchDataList = new ArrayList<>();
                    String text = searchEdit.getText().toString();
                    // An empty query returns early and leaves both panels unchanged.
                    if(TextUtils.isEmpty(text)){
                        return false;
                    }
                    // Sections are appended in a fixed order, recent, then game, then Facebook,
                    // and a friend in more than one list appears once in each matching section.
                    addMatchedFriends(text, ResourceUtils.getString(R.string.G_1390_197), shareFriends.getRecentFriendList(), friendSearchDataList);
                    addMatchedFriends(text, ResourceUtils.getString(R.string.G_1390_198), shareFriends.getGameFriendList(), friendSearchDataList);
                    addMatchedFriends(text, ResourceUtils.getString(R.string.G_1390_199), shareFriends.getFbFriendList(), friendSearchDataList);
                    searchView.setDataList(friendSearchDataList);

                    // Here the picker is GONE, whereas focusing the box only made it INVISIBLE.
                    shareFriends.setVisibility(View.GONE);
                    searchView.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideKeyboard(searchEdit, getContext());
                }
                // Returning false on every path leaves the editor's default action handling in
                // place.
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }

            @Override
            public void afterTextChanged(Editable editable){
                if(editable != null && editable.length() > 0){
                    clearSearchIcon.setVisibility(View.VISIBLE);
                }else {
                    clearSearchIcon.setVisibility(View.GONE);
                }
            }
        });

        clearSearchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Only the text is cleared; focus and the search panel stay as they are, and the
                // text watcher hides this icon.
                searchEdit.setText("");
            }
        });
    }

    /**
     * Appends the matches from one source list to target, sorted by FriendData's natural order,
     * and marks the first of them with the section title so the results panel can show it as a
     * header; a list with no matches adds nothing and no title.
     */
    public void addMatchedFriends(String searchText, String title, List<FriendData> host, List<FriendSearchData> target){
        List<FriendSearchData> tempFriendData = searchFriends(searchText, host);
        if(CollectionUtils2.isNotEmpty(tempFriendData)){
            Collections.sort(tempFriendData, new Comparator<FriendSearchData>(){
                @Override
                public int compare(FriendSearchData o1, FriendSearchData o2){
                    // A null entry or null friend compares as equal, so it keeps no defined
                    // position instead of causing an exception.
                    if(o1 == null || o2 == null || o1.getFriendData() == null || o2.getFriendData() == null){
                        return 0;
                    }
                    return o1.getFriendData().compareTo(o2.getFriendData());
                }
            });
            tempFriendData.get(0).setTitle(title);
            target.addAll(tempFriendData);
        }
    }

    /**
     * Returns a new list holding a FriendSearchData wrapper for each friend whose id or name
     * contains the query; an empty query or an empty or null list gives an empty result.
     */
    public List<FriendSearchData> searchFriends(String searchText, List<FriendData> friendDataList){
        List<FriendSearchData> friendSearchDataList = new ArrayList<>();
        if(TextUtils.isEmpty(searchText) || friendDataList == null || friendDataList.isEmpty()){
            return friendSearchDataList;
        }

        for(FriendData friendData : friendDataList){
            String searchID = friendData.getPrettyId() + "";
            String searchName = friendData.getAliasOrName() + "";
            // The query is stored on every friend tested, not only on those that match, so the
            // latest query stays on each entry.
            friendData.setSearchContent(searchText);
            // The id match is case-sensitive and the name match ignores case, so "12" matches id
            // 3125 and "ann" matches the name "Anna".
            if(!searchID.contains(searchText) && !searchName.toLowerCase().contains(searchText.toLowerCase())){
                continue;
            }
            FriendSearchData searchData = new FriendSearchData();
            searchData.setFriendData(friendData);
            friendSearchDataList.add(searchData);
        }
        return friendSearchDataList;
    }

    /**
     * Must be called before the send button is clicked, or the dispatcher receives a null wrapper.
     */
    public void setRoomShareInfo(ShareWrapper shareWrapper){
        this.shareWrapper = shareWrapper;
    }
}
