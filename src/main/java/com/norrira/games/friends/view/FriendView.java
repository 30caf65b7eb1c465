/*
 * A base friends page view. It inflates a layout holding a friend list, an empty-state panel and a
 * search bar, and runs the search bar's open, clear, type and close steps. At each step it calls
 * the hooks onSearchChanged, onSearchSubmit and onSearchClosed, which are empty here, so filtering
 * only happens where they are overridden. filterFriends searches friendsCache, which
 * setFriendsCache fills and onReset empties. Page-visibility listeners are told through showPage
 * and exitSearch. When the attached SocialFragment has fragmentType 2, applyRoomStyle and several
 * click paths switch to a room-share look.
 */
package com.norrira.games.friends.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.example.friends.databinding.FriendPagerViewBinding;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.friends.SocialFragment;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.NameplateWearInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.KeyboardUtils;
import app.util2.AppContextHolder;

import tracking.SoundManager;

import app.event3.PlayOptions;

import app.friends.FriendsPresenter;

import app.game.ServiceRegistry;

public class FriendView extends RelativeLayout implements PageStateObservable {
    public TextView gameOptionView;
    public ImageView propLayout;
    public LinearLayout noMessageLayout;
    public RecyclerView friendRecycler;
    public ImageView searchIcon;
    /**
     * True from a search icon click until a close click. It picks the empty-state text style and
     * stops hideEmptyState from bringing the search entry back while searching.
     */
    public boolean searchMode;
    public EditText searchInput;
    /**
     * Mirrors the input text through the text watcher, and is "" whenever the input is empty. It
     * is the value handed to onSearchSubmit.
     */
    public String searchText;
    public ImageView clearButton;
    public CustomTextView onlineNumView;
    public TextView titleView;
    public FriendsPresenter presenter;
    public LinearLayout friendButtons;
    public List<FriendData> friendList = new ArrayList<>();
    public List<FriendData> recentList = new ArrayList<>();
    public Activity activity;
    public FrameLayout fbFrame;
    public RelativeLayout searchBar;
    public ImageView closeButton;
    public RelativeLayout searchLayout;
    public LinearLayout friendOptions;
    public FrameLayout titleContainer;
    /**
     * The only source filterFriends reads. setFriendsCache replaces its contents as a whole.
     */
    public List<FriendData> friendsCache = new ArrayList<>();
    public SocialFragment socialFragment;

    public FriendPagerViewBinding binding;

    public FriendView(@NonNull Context context) {
        this(context,null);
    }

    public FriendView(@NonNull Context context, AttributeSet attributeSet){
        this(context,attributeSet,0);
    }

    public FriendView(@NonNull Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        initViews();
    }
    public void initViews() {
        // The context must be an Activity; any other context makes construction fail with
        // ClassCastException.
        activity = (Activity) getContext();
        // Inflating with this view as root attaches the layout's children here, so the binding on
        // the next line can find them inside this view.
        View.inflate(getContext(), R.layout.friend_pager_view,this);
        binding = FriendPagerViewBinding.bind(this);
        noMessageLayout = binding.llNoMessage;
        gameOptionView = binding.tvSocial;
        propLayout = binding.ivSocial;
        friendRecycler = binding.rcyFriend;
        friendButtons = binding.llFriendBt;
        friendOptions = binding.llFriendOption;
        titleView = binding.tvFriend;
        titleContainer = binding.flTitleContainer;
        onlineNumView = binding.tvOnlineNum;
        searchLayout = binding.rlFriendSearch;
        fbFrame = binding.flFb;
        searchInput = binding.etSearchContent;
        searchBar = binding.rlSearch;
        clearButton = binding.ivClearContent;
        closeButton = binding.ivClose;
        searchIcon = binding.ivSearch;


        searchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                searchBar.setVisibility(VISIBLE);
                searchMode = true;
                // The hook runs before searchText is reset below, so it still sees the previous
                // query.
                onSearchChanged();

                searchText = "";
                // Setting the text fires afterTextChanged with an empty value, which calls
                // onSearchChanged again and hides the clear button.
                searchInput.setText(searchText);
                onlineNumView.setVisibility(GONE);
                // The empty query is submitted before the input is shown, so the list starts from
                // its empty-search state.
                onSearchSubmit(searchText);
                searchLayout.setVisibility(INVISIBLE);
                searchIcon.setVisibility(INVISIBLE);
                searchInput.setVisibility(VISIBLE);
                closeButton.setVisibility(VISIBLE);
                // In room mode the close button is swapped for the cancel button; applyRoomStyle
                // forwards cancel clicks to close.
                if (socialFragment != null && socialFragment.fragmentType == 2) {
                    closeButton.setVisibility(GONE);
                    getBinding(FriendView.this).ivCancel.setVisibility(VISIBLE);
                }
                friendRecycler.requestLayout();
                searchInput.requestFocus();
                // Focus is requested first so the forced keyboard opens on the search input.
                KeyboardUtils.showKeyboardForce(searchInput, activity);
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClosePanel();
                searchBar.setVisibility(INVISIBLE);
                searchMode = false;
                onSearchChanged();
                // The online count comes back only outside room mode.
                onlineNumView.setVisibility(isRoomMode() ? GONE : VISIBLE);
                searchLayout.setVisibility(VISIBLE);
                searchIcon.setVisibility(isRoomMode() ? GONE : GONE);
                searchInput.setVisibility(GONE);
                clearButton.setVisibility(GONE);
                closeButton.setVisibility(GONE);
                // Clearing the text fires the watcher, so onSearchChanged runs a second time with
                // searchText "" before onSearchClosed.
                searchInput.setText("");
                onSearchClosed();
                ((LayoutParams) friendRecycler.getLayoutParams()).topMargin = ScreenUtils.dpToPxApp(3f);
                friendRecycler.requestLayout();
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                searchText = "";
                onSearchChanged();
                // As with the other buttons, setText("") fires the watcher and calls
                // onSearchChanged again. The empty query is then submitted so the full list can be
                // shown again.
                searchInput.setText("");
                clearButton.setVisibility(GONE);
                onSearchSubmit(searchText);
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit updates searchText and the clear button and calls onSearchChanged.
                // Only the IME search action and the buttons submit a query.
                if (TextUtils.isEmpty(s)) {
                    searchText = "";
                    onSearchChanged();
                    clearButton.setVisibility(GONE);
                } else {
                    clearButton.setVisibility(VISIBLE);
                    searchText = s.toString();
                    onSearchChanged();
                }
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits. Returning false leaves the default
                // editor-action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchSubmit(searchText);
                    KeyboardUtils.hideKeyboard(searchInput, getContext());
                }
                return false;
            }
        });
    }

    public void onRefresh() {
    }

    /**
     * Drops the cached friends of the previous account; subclasses clear what they show.
     */
    public void onReset() {
        friendsCache.clear();
    }

    public void onSearchChanged() {
    }

    // Fragment type 2 uses the room share style
    public boolean isRoomMode() {
        return socialFragment != null && socialFragment.fragmentType == 2;
    }

    public void onSearchSubmit(String text) {
    }

    /**
     * Returning false here means checkAutoClose never closes the search. hideEmptyState then never
     * restores the search entry, and showEmptyState hides it with GONE, not INVISIBLE.
     */
    public boolean canSearch() {
        return false;
    }

    public void refreshAdapter() {
        // Removing and setting the same adapter makes RecyclerView drop its item views and bind
        // every item again. Nothing happens when no adapter is set.
        if (friendRecycler != null && friendRecycler.getAdapter() != null) {
            RecyclerView.Adapter adapter = friendRecycler.getAdapter();
            friendRecycler.setAdapter(null);
            friendRecycler.setAdapter(adapter);
        }
    }

    public void onSearchClosed() {

    }

    /**
     * Leaves the search bar as it is; it only reports the page as hidden and closes the keyboard.
     */
    public void exitSearch() {
        notifyPageVisible(false);
        KeyboardUtils.hideKeyboard(searchInput, getContext());
    }

    public void checkAutoClose() {
        // Posting defers the check until queued UI work has run, so the visible fragment reflects
        // the transition in progress. The search is then closed by simulating a close click, only
        // while the close button is visible.
        post(new Runnable() {
            @Override
            public void run() {
                if (!(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof SocialFragment)) {
                    if (canSearch() && closeButton != null && closeButton.getVisibility() == VISIBLE) {
                        closeButton.performClick();
                    }
                }
            }
        });
    }

    public List<PageStateListener> pageStateListeners = new ArrayList<>();
    public boolean pageVisible;

    @Override
    public void addOnPageStateChangeListener(PageStateListener listener) {
        // Duplicates, judged by equals, are ignored, so a listener is notified at most once per
        // change.
        if (!pageStateListeners.contains(listener)) {
            pageStateListeners.add(listener);
        }
    }

    @Override
    public void removePageStateChangeListener(PageStateListener listener) {
        if (pageStateListeners.contains(listener)) {
            pageStateListeners.remove(listener);
        }
    }

    public void notifyPageVisible(boolean isPageVisible) {
        // The flag is stored before notifying, so listeners calling isPageVisible see the new
        // value. Null entries in the list are skipped.
        pageVisible = isPageVisible;
        if (!pageStateListeners.isEmpty()) {
            for (PageStateListener listener : pageStateListeners) {
                if (listener != null) {
                    listener.onChange(isPageVisible);
                }
            }
        }
    }

    public void applyRoomStyle() {
        // Does nothing unless the fragment type is 2, so calling it for other pages leaves the
        // default look.
        if (socialFragment != null && socialFragment.fragmentType == 2) {
            // Resource id 0 removes the search bar's background.
            searchBar.setBackgroundResource(0);
            searchInput.setBackgroundResource(R.drawable.bg_room_friend_search);
            searchInput.setHint(ResourceUtils.getString(R.string.G_1390_208));
            if (LocaleUtils.isArabic()) {
                searchInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
            // Again RelativeLayout.LayoutParams. The 255 x 30 dp size and 12 dp start margin take
            // effect once setLayoutParams is called.
            LayoutParams layoutParams = (LayoutParams) searchInput.getLayoutParams();
            layoutParams.width = ScreenUtils.dpToPxApp(255f);
            layoutParams.setMarginStart(ScreenUtils.dpToPxApp(12f));
            layoutParams.height = ScreenUtils.dpToPxApp(30f);

            searchInput.setLayoutParams(layoutParams);
            searchInput.setTextColor(Color.parseColor("#317DBB"));
            searchInput.setHintTextColor(Color.parseColor("#317DBB"));
            clearButton.setImageResource(R.drawable.room_share_search_clear);

            binding.ivSearch.setVisibility(GONE);
            binding.tvOnlineNum.setVisibility(GONE);
            binding.tvSearchContent.setVisibility(VISIBLE);
            // The search hint text becomes a second trigger for entering search, by clicking the
            // search icon.
            binding.tvSearchContent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBinding(FriendView.this).ivSearch.performClick();
                }
            });
            binding.ivClose.setVisibility(GONE);
            binding.ivCancel.setVisibility(VISIBLE);
            binding.ivCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBinding(FriendView.this).ivClose.performClick();
                }
            });

            if (socialFragment != null && socialFragment.fragmentType == 2) {
                onlineNumView.setTextColor(Color.parseColor("#317DBB"));
            }
            searchIcon.setImageResource(R.drawable.icon_room_share_search);
        }
    }

    public void setPresenter(FriendsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The elements are copied into this view's own list, so later changes to the caller's list do
     * not alter the cache. A null list throws from addAll.
     */
    public void setFriendsCache(List<FriendData> friendsList) {
        friendsCache.clear();
        friendsCache.addAll(friendsList);
    }

    /**
     * Empty text returns an empty list, not every friend. The pretty id is matched as a
     * case-sensitive substring and the name without regard to case. For example, "12" matches id
     * 51234 and "ann" matches "Anna". Every cached friend gets setSearchContent(text), whether it
     * matches or not.
     */
    public List<FriendData> filterFriends(String text) {
        List<FriendData> filterFriends = new ArrayList<>();
        if (!TextUtils.isEmpty(text) && friendsCache != null && !friendsCache.isEmpty()) {
            for (FriendData data : friendsCache) {
                String prettyId = "" + data.getPrettyId();
                String name = "" + data.getAliasOrName();
                data.setSearchContent(text);
                if (prettyId.contains(text)
                        || name.toLowerCase().contains(text.toLowerCase())) {
                    filterFriends.add(data);
                }
            }
        }
        return filterFriends;
    }

    public void hideEmptyState() {
        // The search entry comes back only outside search mode and only for pages that can search.
        noMessageLayout.setVisibility(INVISIBLE);
        if (!searchMode) {
            if (canSearch()) {
                searchIcon.setVisibility(isRoomMode() ? GONE : GONE);
                searchLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Text style follows the mode: 12 sp in search mode, 25 sp otherwise. Room mode then overrides
     * both colour and size to 14 sp.
     */
    public void showEmptyState(Drawable drawable, String string) {
        noMessageLayout.setVisibility(VISIBLE);
        propLayout.setImageDrawable(drawable);
        gameOptionView.setText(string);
        if (searchMode) {
            gameOptionView.setTextColor(Color.parseColor("#75CFB0"));
            gameOptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            gameOptionView.setTextColor(Color.parseColor("#1c644b"));
            gameOptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        }
        onlineNumView.setVisibility(GONE);
        // INVISIBLE keeps the search row's space for searchable pages, while GONE collapses it for
        // pages that cannot search.
        if (canSearch()) {
            searchIcon.setVisibility(INVISIBLE);
            searchLayout.setVisibility(INVISIBLE);
        } else {
            searchIcon.setVisibility(GONE);
            searchLayout.setVisibility(GONE);
        }
        if (socialFragment != null && socialFragment.fragmentType == 2) {
            gameOptionView.setTextColor(Color.parseColor("#86A3BA"));
            gameOptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    /**
     * The test uses screen coordinates with strict bounds, so edge pixels count as outside. For a
     * view at left 100 and width 50, x 100 and x 150 are outside and x 120 is inside. A null view
     * counts as inside.
     */
    public final boolean isTouchOutside(View e, MotionEvent ev) {
        if (e != null) {
            int[] l = new int[]{0, 0};
            e.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + e.getHeight();
            int right = left + e.getWidth();
            if (ev.getRawX() > left && ev.getRawX() < right && ev.getRawY() > top && ev.getRawY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. A touch on the clear button or the input passes through
        // unchanged. Any other touch clears the input's focus and hides the keyboard, and the
        // event is still dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View[] array = new View[]{clearButton, searchInput};
            for (int i = 0; i < array.length; i++) {
                if (!isTouchOutside(array[i], ev)) {
                    return super.dispatchTouchEvent(ev);
                }
            }
            if (isTouchOutside(searchInput, ev)) {
                searchInput.clearFocus();
                // The input method service is taken from the application context held by
                // AppContextHolder.
                InputMethodManager inputMethodManager = (InputMethodManager) AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showPage() {
        notifyPageVisible(true);
    }

    @Override
    public boolean isPageVisible() {
        return pageVisible;
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();

    }

    public void setSocialFragment(SocialFragment fragment) {
        socialFragment = fragment;
    }

    public static FriendPagerViewBinding getBinding(FriendView friendView) {
        return friendView.binding;
    }

    /**
     * Static and dynamic URLs are picked by locale: Arabic or English. With no dynamic URL, only
     * the static image is shown. Otherwise the static URL is set as well, and the dynamic source
     * plays now if the view is attached, or is stored to start on attach. It returns false only
     * when the view or the wear info is null.
     */
    public static boolean applyNameplate(LudoSVGAView imageView, NameplateWearInfo wearInfo) {
        if (imageView != null && wearInfo != null) {
            PlayOptions options = new PlayOptions();
            options.setForceReload(true);
            boolean arabic = LocaleUtils.isArabic();
            String staticUrl = arabic ? wearInfo.getArbStaticUrl() : wearInfo.getEngStaticUrl();
            String dynamicUrl = arabic ? wearInfo.getArbDynamicUrl() : wearInfo.getEngDynamicUrl();
            if (TextUtils.isEmpty(dynamicUrl)) {
                imageView.showImage(staticUrl);
            } else {
                imageView.setStaticUrl(staticUrl);
                if (imageView.isAttachedToWindow()) {
                    imageView.play(dynamicUrl, options);
                } else {
                    imageView.setResumeOnAttach(true);
                    imageView.setSource(dynamicUrl);
                }
            }
            return true;
        }
        return false;
    }
}
