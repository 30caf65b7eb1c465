/*
 * Shows a shop of chat faces in a 3-column grid and keeps a two-tab header in step with the scroll
 * position. The presenter's getList hands two lists to showEmojiList, which flattens them into
 * faceModels as a title row (viewType 0), single faces (1) with spacer rows (3), then a title and
 * whole sets (2). The span lookup, adapter, tab lookup and purchase update all index into
 * faceModels by adapter position, so every rebuild ends with notifyDataSetChanged. A tab click
 * highlights the tab and scrolls to its section title. Scrolling then drives the highlight again
 * once tabSwitching clears.
 */
package com.norrira.games.shop.face;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.example.shop.databinding.FragmentFaceShopNewBinding;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.games.shop.bean.FaceShopModel;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.emoji.EmojiListPresenter;
import app.emoji.EmojiView;
import app.emoji.EmojiPresenterImpl;

import app.shop.chatface.FaceShopAdapter;

import app.session.UserManager;

import ui.FeatureFlags;

import org.json.JSONArray;

/**
 * Face shop fragment
 * 3-column grid with two stacked sections, switchable by tabs:
 * - Top: single faces (1 span each, a spacer after every row)
 * - Bottom: whole face sets (full row each)
 */
public class NewFaceShopFragment extends BaseMvpFragment<EmojiListPresenter> implements EmojiView, View.OnClickListener {

    public RecyclerView recyclerView;
    public LinearLayout loadDataLayout;
    public TextView tipsText;
    public RelativeLayout rootContainer;
    public GridLayoutManager gridLayoutManager;
    public FaceShopAdapter faceAdapter;
    /**
     * Rebuilt in place by showEmojiList, and read by position from the span lookup, the tab logic
     * and onEmojiBought.
     */
    public List<FaceShopModel> faceModels = new ArrayList<>();
    /**
     * Holds at most one preview: loadEmojiImage dismisses the old one before creating a new one,
     * and onDestroyView dismisses whatever is left.
     */
    public PopupWindow previewPopup;
    public TitleWithDiamondView titleView;

    public LinearLayout singleLayout;
    public ImageView singleIcon;
    public CustomTextView singleText;
    public LinearLayout wholeLayout;
    public ImageView wholeIcon;
    public CustomTextView wholeText;
    /**
     * Read from the "tabType" argument, defaulting to -1. It stays 0 when there are no arguments.
     * Only values above 0 trigger the post-load jump, and scrollToTab resets it to -1 so later
     * reloads do not jump again.
     */
    public int initialTabType; // 0: single-type, 1: whole-type


    public FragmentFaceShopNewBinding binding;
    /**
     * Set by a tab click and cleared when scrolling goes idle or the user drags. While it is set,
     * onScrolled skips updateTabByVisibleItem so the programmatic scroll cannot re-highlight the
     * other tab midway.
     */
    public boolean tabSwitching = false;
    /**
     * Chooses between the plain and "_right" background drawables for each tab state. initViews
     * sets it to false only for an Arabic locale.
     */
    public boolean skinRight;
    /**
     * Lets onShow skip the reload on the first show, because initViews already requested the list.
     */
    public boolean firstShow = true;
    /**
     * Must run before anything else touches the views. It also routes clicks on both tab
     * containers to this fragment's onClick.
     */
    private void bindViews() {
        binding = FragmentFaceShopNewBinding.bind(mRootView);
        this.recyclerView = binding.rcyShopList;
        this.loadDataLayout = binding.llLoadData;
        this.tipsText = binding.tvTips;
        this.rootContainer = binding.rlContainer;
        this.titleView = binding.titleView;

        this.singleLayout = binding.llSingle;
        this.singleIcon = binding.ivSingle;
        this.singleText = binding.tvSingle;

        this.wholeLayout = binding.llWhole;
        this.wholeIcon = binding.ivWhole;
        this.wholeText = binding.tvWhole;
        singleLayout.setOnClickListener(this);
        binding.llWhole.setOnClickListener(this);
    }

    /**
     * Changes visuals only and does not scroll. 0 highlights the single tab and any other value
     * highlights the whole tab. The checked tab gets white text with a dark shadow, and the other
     * tab gets green text with a light green shadow.
     */
    private void updateTabSelection(int position) {
        if (position==0) {
            singleLayout.setBackgroundResource(skinRight?R.drawable.domino_skin_top_check:R.drawable.domino_skin_top_check_right);
            wholeLayout.setBackgroundResource(skinRight?R.drawable.domino_skin_top_normal_right:R.drawable.domino_skin_top_normal);
            singleIcon.setImageResource(R.drawable.face_shop_tab_single_check);
            wholeIcon.setImageResource(R.drawable.face_shop_tab_whole);
            singleText.setTextColor(Color.WHITE);
            singleText.setShadowLayer(1,0,1.5f,Color.parseColor("#80000000"));
            wholeText.setTextColor(Color.parseColor("#17654c"));
            wholeText.setShadowLayer(1,0,1.5f,Color.parseColor("#8054FFCE"));
        } else {
            singleLayout.setBackgroundResource(skinRight?R.drawable.domino_skin_top_normal:R.drawable.domino_skin_top_normal_right);
            wholeLayout.setBackgroundResource(skinRight?R.drawable.domino_skin_top_check_right:R.drawable.domino_skin_top_check);
            singleIcon.setImageResource(R.drawable.face_shop_tab_single);
            wholeIcon.setImageResource(R.drawable.face_shop_tab_whole_check);
            singleText.setTextColor(Color.parseColor("#17654c"));
            singleText.setShadowLayer(1,0,1.5f,Color.parseColor("#8054FFCE"));
            wholeText.setTextColor(Color.WHITE);
            wholeText.setShadowLayer(1,0,1.5f,Color.parseColor("#80000000"));
        }
    }

    /**
     * scrollToPosition only brings the row somewhere into view. The posted step runs after layout,
     * then smooth-scrolls by the row's top so the row lands at the top edge. For example, a title
     * laid out 200px down gives smoothScrollBy(0, 200). If the row is still not attached the
     * distance is 0, and the step is skipped entirely when getBindFlag() is false.
     */
    private void scrollToItem(final int position) {
        recyclerView.scrollToPosition(position);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!getBindFlag()){
                    return;
                }
                View itemView = gridLayoutManager.findViewByPosition(position);
                final int scrollDistance = itemView != null ? itemView.getTop() : 0;
                recyclerView.smoothScrollBy(0, scrollDistance);
            }
        });
    }

    /**
     * Finds the first title row whose flag matches the argument. The whole-set title never sets
     * isSingleTypeTitle, so a query for false finds it. Returns 0 when no title matches, for
     * example when only single faces loaded and the whole tab is asked for, which scrolls to the
     * top.
     */
    public final int findTitlePosition(boolean isSingleTypeTitle) {
        int size = faceModels.size();
        for (int i = 0; i < size; i++) {
            FaceShopModel model = faceModels.get(i);
            if (model.viewType == 0 &&
                    model.isSingleTypeTitle == isSingleTypeTitle) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Jumps without animation and puts the title at offset 0. On an empty list it does nothing,
     * and initialTabType is kept.
     */
    public final void scrollToTab(int tabType) {
        if (CollectionUtils2.isNotEmpty(faceModels)) {
            initialTabType = -1; // Reset after use
            int targetPosition = findTitlePosition(tabType == 0);
            gridLayoutManager.scrollToPositionWithOffset(targetPosition,0);
        }
    }

    /**
     * The flag is set before scrolling so the scroll callbacks this triggers leave the highlight
     * just chosen alone.
     */
    private void switchTab(int position) {
        tabSwitching = true;
        updateTabSelection(position);
        scrollToItem(findTitlePosition(position==0));
    }

    /**
     * Scans the visible range from the first position up to, but excluding, the last. The first
     * title found decides the tab by its flag. With no title in that range, the first visible row
     * decides instead: a single face gives tab 0 and a set gives tab 1, while a spacer leaves the
     * highlight unchanged. Example: first visible 5, the set title at 9, last 14 gives candidate 9
     * and the whole tab.
     */
    public final void updateTabByVisibleItem() {
        if (CollectionUtils2.isEmpty(faceModels)) {
            return;
        }
        int count = faceModels.size();
        int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
        // The layout manager reports -1 when no rows are laid out.
        if (firstVisibleItem < 0 || lastVisibleItem < 0) {
            return;
        }
        int candidatePosition = -1;
        for (int i = firstVisibleItem; i < lastVisibleItem && i < count; i++) {
            FaceShopModel model = faceModels.get(i);
            if (model.viewType == 0) {
                candidatePosition = i;
                break;
            }
        }
        if (candidatePosition < 0) {
            candidatePosition = firstVisibleItem;
        }
        if (candidatePosition >= count || candidatePosition < 0) {
            return;
        }
        FaceShopModel candidateModel = faceModels.get(candidatePosition);
        if (candidateModel.viewType == 0) {
            if (candidateModel.isSingleTypeTitle) {
                updateTabSelection(0);
            } else {
                updateTabSelection(1);
            }
        } else if (candidateModel.viewType == 1) {
            updateTabSelection(0);
        } else if (candidateModel.viewType == 2) {
            updateTabSelection(1);
        }
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Pushes the content below the status bar by its height.
        rootContainer.setPadding(0,ScreenUtils.getStatusBarHeight(),0,0);
    }

    @Override
    public void initViews() {
        super.initViews();

        bindViews();

        BaseBundle bundle = getArguments();
        if (bundle != null) {
            initialTabType = bundle.getInt("tabType", -1);
        }

        titleView.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClosePanel();
                finish();
            }
        });
        titleView.setShowCoins(true);
        // Opens the rules page in a WebDialog2 of height 450. FeatureFlags.featureA picks which of
        // two hosts serves it.
        titleView.setOnRulesClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                WebDialog2 dialog = new WebDialog2(getActivityContext());
                dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
                dialog.setHeight(450);
                dialog.setPageTitle(ResourceUtils.getString(R.string.rules));
                dialog.setUrl(FeatureFlags.featureA ?  "https://fat-activity.app.example/front/nestedpage/stickers.html" : "https://activity.app.example/front/nestedpage/stickers.html");
                dialog.show();
            }
        });

        gridLayoutManager = new GridLayoutManager(getActivityContext(), 3);
        // Only single faces take 1 of the 3 spans. Titles, spacers and sets take all 3, so each
        // one starts and fills its own row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                FaceShopModel shopModel = faceModels.get(position);
                // Single faces take one column, everything else the full row
                if (shopModel.viewType == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        faceAdapter = new FaceShopAdapter(faceModels, (EmojiPresenterImpl) getPresenter());
        recyclerView.setAdapter(faceAdapter);
        // Handles scroll events from both tab jumps and user drags.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Clearing on DRAGGING as well means a user touch during an animated tab jump
                // hands control back to visible-item tracking straight away.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    tabSwitching = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!tabSwitching) {
                    updateTabByVisibleItem();
                }
            }
        });
        // The result comes back through showEmojiList, which needs gridLayoutManager and
        // faceAdapter, both created above.
        getPresenter().getList();
        // skinRight is set before the first updateTabSelection so the initial highlight uses the
        // right drawable variant.
        skinRight=!LocaleUtils.isArabic();
        updateTabSelection(0);
    }

    /**
     * Show emoji list
     * @param wholeTypeFaceList Whole face set list
     * @param singleTypeFaceList Single face list
     */
    @Override
    public void showEmojiList(List<UserChatFace> wholeTypeFaceList, List<SingleUserChatFace> singleTypeFaceList) {
        // Clearing first keeps reloads from onShow and onUserInfoChange from duplicating rows.
        faceModels.clear();
        // Add single face area
        if (CollectionUtils2.isNotEmpty(singleTypeFaceList)) {
            // Add title - single face area
            FaceShopModel singleTitleModel = new FaceShopModel();
            singleTitleModel.viewType = 0;
            singleTitleModel.isSingleTypeTitle = true;
            singleTitleModel.title = ResourceUtils.getString(R.string.G_1470_0010);
            faceModels.add(singleTitleModel);

            // Add single face content
            int singleTypeSize = singleTypeFaceList.size();
            for (int i = 0; i < singleTypeSize; i++) {
                SingleUserChatFace singleTypeFace = singleTypeFaceList.get(i);
                FaceShopModel singleTypeModel = new FaceShopModel();
                singleTypeModel.viewType = 1;
                singleTypeModel.singleTypeFaceItem = singleTypeFace;
                faceModels.add(singleTypeModel);

                // If full row or last item, add spacer
                if ((i % 3 == 2) || (i == singleTypeSize - 1)) {
                    FaceShopModel placeholderModel = new FaceShopModel();
                    placeholderModel.viewType = 3;
                    faceModels.add(placeholderModel);
                }
            }
        }

        // Add whole face set area
        if (CollectionUtils2.isNotEmpty(wholeTypeFaceList)) {
            // Add title - whole face set area
            FaceShopModel wholeTitleModel = new FaceShopModel();
            // isSingleTypeTitle is left unset here, which is what findTitlePosition(false) relies
            // on.
            wholeTitleModel.viewType = 0;
            wholeTitleModel.title = ResourceUtils.getString(R.string.G_1470_0114);
            faceModels.add(wholeTitleModel);

            // Add whole face set content
            for (UserChatFace wholeTypeFace : wholeTypeFaceList) {
                FaceShopModel wholeTypeModel = new FaceShopModel();
                wholeTypeModel.viewType = 2;
                wholeTypeModel.wholeTypeFaceItem = wholeTypeFace;
                faceModels.add(wholeTypeModel);
            }
        }

        // The adapter is refreshed before the visibility switch, so the grid shows current rows
        // when it becomes visible.
        faceAdapter.notifyDataSetChanged();

        // Update UI state based on data
        if (faceModels.isEmpty()) {
            // No data
            recyclerView.setVisibility(View.GONE);
            loadDataLayout.setVisibility(View.VISIBLE);
            tipsText.setText(ResourceUtils.getString( R.string.no_data));
        } else {
            // Has data
            recyclerView.setVisibility(View.VISIBLE);
            loadDataLayout.setVisibility(View.GONE);
        }
        // Collects single-face IDs, then set IDs, into one JSON array string and reports it as an
        // exposure under event 200005. Nothing is reported when no rows were built.
        JSONArray faceIds = new JSONArray();
        if (CollectionUtils2.isNotEmpty(faceModels)) {
            if (CollectionUtils2.isNotEmpty(singleTypeFaceList)) {
                for (SingleUserChatFace face : singleTypeFaceList) {
                    faceIds.put(face.getId());
                }
            }
            if (CollectionUtils2.isNotEmpty(wholeTypeFaceList)) {
                for (UserChatFace face : wholeTypeFaceList) {
                    faceIds.put(face.getId());
                }
            }
            EventReporter.reportExposure(200005, faceIds.toString(), null);
        }
        // Scroll to specified tab after data is loaded
        if (initialTabType > 0) {
            scrollToTab(initialTabType);
        }
    }

    @Override
    public void onEmojiBought(int id) {
        if (faceModels.isEmpty()) {
            return;
        }
        for (FaceShopModel wholeTypeFaceModel : faceModels) {
            if (wholeTypeFaceModel.wholeTypeFaceItem !=null && wholeTypeFaceModel.wholeTypeFaceItem.getId() == id) {
                wholeTypeFaceModel.wholeTypeFaceItem.setOwn(true);
                faceAdapter.notifyDataSetChanged();
               break;
            }else if(wholeTypeFaceModel.singleTypeFaceItem !=null && wholeTypeFaceModel.singleTypeFaceItem .getId() == id
            && wholeTypeFaceModel.singleTypeFaceItem.getTimeLong()<1){
                wholeTypeFaceModel.singleTypeFaceItem.setOwn(true);
                faceAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public EmojiListPresenter createPresenter() {
        return new EmojiPresenterImpl();
    }

    /**
     * Shows an 80x86 dp preview at the image's on-screen position minus the given offsets.
     * Example: an image at (300, 900) with screenX 20 and screenY 250 opens at (280, 650). The
     * popup takes neither focus nor touches, and an empty url leaves the preview blank.
     */
    @Override
    public void loadEmojiImage(ImageView imageView, String url, int screenX, int screenY) {
        if (previewPopup != null) {
            previewPopup.dismiss();
        }

        int[] location = new int[2];
        imageView.getLocationOnScreen(location);

        previewPopup = new PopupWindow(getActivityContext());
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.pop_face_preview, null);
        ImageView ivPreview = view.findViewById(R.id.iv_preview);

        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadViewDrawable(ivPreview,url).into(ivPreview);
        }

        previewPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        previewPopup.setOutsideTouchable(true);
        previewPopup.setFocusable(false);
        previewPopup.setTouchable(false);
        previewPopup.setWidth(ScreenUtils.dpToPxApp(80));
        previewPopup.setHeight(ScreenUtils.dpToPxApp(86));
        previewPopup.setContentView(view);
        previewPopup.showAtLocation(imageView, Gravity.TOP | Gravity.START,
                location[0] - screenX, location[1] - screenY);
    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the popup from outliving the view it was anchored to.
        if (previewPopup != null) {
            previewPopup.dismiss();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Reloads the list on every show after the first. A missing presenter skips the reload.
        if (getPresenter() != null && !firstShow) {
            getPresenter().getList();
        }
        firstShow = false;
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        super.onUserInfoChange(gameUser);
        // The list is requested again only while the user's real level, as read from UserManager,
        // is above 0.
        if (UserManager.getInstance().getGameInfo().getRealRoyLevel()>0){
            getPresenter().getList();
        }
    }

    /**
     * Each tab ignores rapid repeat clicks via isFastClick. It then plays a click sound, reports
     * event 10433 with "2" for single or "1" for whole, and switches tabs.
     */
    public void handleClick(View view) {
        if (view.getId() == R.id.ll_single) {
            if (ViewUtils.isFastClick()){
                return;
            }
            SoundManager.playClick();
            EventReporter.reportClick(10433, "2", null);
            switchTab(0);
        } else if (view.getId() == R.id.ll_whole) {
            if (ViewUtils.isFastClick()){
                return;
            }
            SoundManager.playClick();
            EventReporter.reportClick(10433, "1", null);
            switchTab(1);
        }
    }

    @Override
    public int setView() {
        return R.layout.fragment_face_shop_new;
    }
}
