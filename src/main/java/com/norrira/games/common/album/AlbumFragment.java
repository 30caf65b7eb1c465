/*
 * Shows the device's media albums as a three-column grid with a drop-down list of albums, and lets
 * the user pick one item to edit or, in multi-select mode, up to three items. loadAlbums queries
 * media through YLAlbum and refills the shared sources and items lists in place; the two adapters
 * are built on those same lists, so every change ends with a notify call. Every pick goes through
 * validateItem, which checks file size and dimensions, and for GIFs checks frame count and
 * estimated memory on an IO thread, before the selection is stored in selectedItems. Picks are
 * matched by content URI. Results leave through the edit or multi-detail pages, and the close
 * button reports null to the session callback.
 */
package com.norrira.games.common.album;

import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.support.imagepicker.album.YLAlbum;
import com.common.support.imagepicker.album.config.AlbumMultiMode;
import com.common.support.imagepicker.album.entities.AlbumConfig;
import com.common.support.imagepicker.dataprovider.config.AlbumItemType;
import com.common.support.imagepicker.dataprovider.config.AlbumQueryMode;
import com.common.support.imagepicker.dataprovider.entities.AlbumItem;
import com.common.support.imagepicker.dataprovider.entities.AlbumItemWrapper;
import com.common.support.imagepicker.dataprovider.entities.AlbumSource;
import com.example.common.R;
import com.norrira.games.common.album.view.ViewSelect;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.permission.PermissionFragment;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import tracking.ImageLoader;
import tracking.CameraUtils;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class AlbumFragment extends BaseFragment {
    public RecyclerView cateListView,imagesRecyclerView;
    public TextView titleView,titleBottomView;
    /**
     * Backing list of cateAdapter: the adapter keeps this exact instance, so reloads clear and
     * refill it rather than assigning a new list.
     */
    public List<AlbumSource> sources= new CopyOnWriteArrayList<>();

    public BaseQuickAdapter cateAdapter,imageAdapter;
    /**
     * Set only after a camera capture in multi-select mode; the next loadAlbums run auto-selects
     * the grid item with this URI and then resets it to null.
     */
    public Uri pendingUri;
    public LinearLayout emptyLayout;
    /**
     * Read from the session config at the start of each loadAlbums call; when true, items holds a
     * camera placeholder at index 0, so grid positions are shifted by one.
     */
    public boolean showTakePhoto;
    /**
     * Backing list of imageAdapter, refilled in place from the chosen album; adapter positions
     * index straight into it, placeholder included.
     */
    public List<AlbumItem> items= new CopyOnWriteArrayList<>();
    public LinearLayout cateListContainer;
    public ViewSelect selectView;
    /**
     * Captured once when the fragment is created, while the image click handler reads
     * isMultiSelect from the config again on each tap.
     */
    public boolean selectEnabled= AlbumSession.getInstance().getConfig().isMultiSelect();
    /**
     * Holds the subscription of the one GIF check in flight; validateItem disposes it before
     * starting another, and so does onDestroyView.
     */
    public Disposable disposable;

    /**
     * Runs the delayed reload after a camera capture; onDestroyView removes every pending message
     * from it.
     */
    public Handler handler  = new MainHandler();

    /**
     * Picks in tap order, which sets the number drawn on each grid badge; matched by content URI,
     * not by object identity.
     */
    public LinkedList<AlbumItem> selectedItems = new LinkedList<>();
    public LinearLayout tipsLayout;
    public View dividerView;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
       // Pushes the main layout below the status bar by its measured height.
       findViewById(R.id.ll_main).setPadding(0,ScreenUtils.getStatusBarHeight(),0,0);
    }
    @Override
    public int setView() {
        return R.layout.fragment_album;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Finishes the page first and then reports a null result to the session callback to signal
        // that nothing was chosen.
        findViewById(R.id.iv_close).setOnClickListener(v-> {
            finish();
            AlbumSession.getInstance().getCallback().onResult(null);
        });
        tipsLayout = (LinearLayout) findViewById(R.id.ll_tips);
        dividerView = findViewById(R.id.view_divider);
        findViewById(R.id.btn_select_pic).setOnClickListener(v-> {
            // The result argument is ignored: albums reload and the tips refresh whatever the user
            // granted, so a partial grant still shows what is now readable.
            PermissionFragment.request(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, res-> {
                loadAlbums();
                updatePermissionTips();
            });
        });
        selectView = (ViewSelect) findViewById(R.id.view_select);
        selectView.setVisibility(View.GONE);
        cateListContainer= (LinearLayout) findViewById(R.id.ll_cate_list);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        cateListView= (RecyclerView) findViewById(R.id.all_images_cate_listView);
        imagesRecyclerView= (RecyclerView) findViewById(R.id.all_images_recyclerView);
        titleView= ( TextView) findViewById(R.id.tv_title);
        titleBottomView = (TextView) findViewById(R.id.tv_title_bottom);
        titleBottomView.setText(ResourceUtils.getString(R.string.album_tap_to_change));
        titleBottomView.setOnClickListener(v-> {
            // Toggles the album list; the arrow goes to the left slot for Arabic and to the right
            // slot otherwise, pointing up while the list is open.
            if(cateListContainer.getVisibility()== View.VISIBLE){
                cateListContainer.setVisibility(View.GONE);
                if (LocaleUtils.isArabic()) {
                    titleBottomView.setCompoundDrawablesWithIntrinsicBounds(getActivityContext().getDrawable(R.drawable.album_arrow_down), null, null, null);
                }else {
                    titleBottomView.setCompoundDrawablesWithIntrinsicBounds(null,null, getActivityContext().getDrawable(R.drawable.album_arrow_down), null);
                }
            }else{
                cateListContainer.setVisibility(View.VISIBLE);
                if (LocaleUtils.isArabic()) {
                    titleBottomView.setCompoundDrawablesWithIntrinsicBounds(getActivityContext().getDrawable(R.drawable.album_arrow_up), null, null, null);
                }else {
                    titleBottomView.setCompoundDrawablesWithIntrinsicBounds(null,null, getActivityContext().getDrawable(R.drawable.album_arrow_up), null);
                }
            }
        });
        // A tap on the dimmed area around the album list closes it and resets the arrow to point
        // down.
        cateListContainer.setOnClickListener(v-> {
            cateListContainer.setVisibility(View.GONE);
            if (LocaleUtils.isArabic()) {
                titleBottomView.setCompoundDrawablesWithIntrinsicBounds(getActivityContext().getDrawable(R.drawable.album_arrow_down), null, null, null);
            }else {
                titleBottomView.setCompoundDrawablesWithIntrinsicBounds(null,null, getActivityContext().getDrawable(R.drawable.album_arrow_down), null);
            }
        });
        // The title forwards to the bottom label so both open and close the same list; loadAlbums
        // makes both unclickable when there are no albums.
        titleView.setOnClickListener(v-> {
            titleBottomView.performClick();
        });

        // Rows of the album list: a thumbnail from the album's first item, and a name with its
        // item count in brackets.
        cateAdapter= new BaseQuickAdapter<AlbumSource, BaseViewHolder>(R.layout.item_album_cate,sources){

            @Override
            public void convert(BaseViewHolder helper, AlbumSource item) {
                ImageView ivSourceIcon=  helper.getView(R.id.iv_image);
                TextView tvSourceName=  helper.getView(R.id.tv_name);
                // No thumbnail is loaded for an album without data or whose first item has no URI.
                if (CollectionUtils2.isNotEmpty(item.getData()) && item.getData().get(0).getContentUri()!=null){
                    ImageLoader.getRequestManager(ivSourceIcon.getContext()).load(item.getData().get(0).getContentUri()).into(ivSourceIcon);
                }
                // Row 0 is labelled with the localized "all" title instead of its own name,
                // because loadAlbums shows this first source by default.
                if (helper.getLayoutPosition()==0){
                    if (item.getData()!=null){
                        tvSourceName.setText(ResourceUtils.getString(R.string.album_all_title)+"("+item.getData().size()+")");
                    }else {
                        tvSourceName.setText(ResourceUtils.getString(R.string.album_all_title));
                    }
                }else {
                    if (item.getData()!=null){
                        tvSourceName.setText(item.getName()+"("+item.getData().size()+")");
                    }else {
                        tvSourceName.setText(item.getName());
                    }
                }
                View divider=  helper.getView(R.id.divider);
                // The divider is hidden under the last row only, e.g. the fourth row when there
                // are four albums.
                if (helper.getLayoutPosition() == sources.size() -1){
                    divider.setVisibility(View.GONE);
                }else {
                    divider.setVisibility(View.VISIBLE);
                }
            }
        };
        cateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position that no longer fits the list after a reload; the list
                // still closes below either way.
                if (sources.size()> position){
                    AlbumSource albumSource = sources.get(position);
                    items.clear();
                    // The camera placeholder is re-added first on each switch so that grid index 0
                    // stays the camera tile.
                    if (showTakePhoto){
                        AlbumItem takePhotoItem = AlbumItem.Companion.createSimple(Uri.parse("camera://takephoto.com"), 0,0,0,"", AlbumItemType.IMAGE);
                        items.add(takePhotoItem);
                    }
                    if (albumSource != null) {
                        List<AlbumItem> data = albumSource.getData();
                        if (CollectionUtils2.isNotEmpty(data)) {
                            items.addAll(data);
                        }
                        // The grid title is built the same way as the album row: "all" plus count
                        // for position 0, name plus count otherwise, and no count when data is
                        // null.
                        if (position == 0) {
                            if (albumSource.getData()!=null){
                                titleView.setText(ResourceUtils.getString(R.string.album_all_title)+"("+albumSource.getData().size()+")");
                            }else {
                                titleView.setText(ResourceUtils.getString(R.string.album_all_title));
                            }
                        } else {
                            if (albumSource.getData()!=null){
                                titleView.setText(albumSource.getName()+"("+albumSource.getData().size()+")");
                            }else {
                                titleView.setText(albumSource.getName());
                            }
                        }
                    }
                    imageAdapter.notifyDataSetChanged();
                }
                cateListContainer.setVisibility(View.GONE);
                if (LocaleUtils.isArabic()) {
                    titleBottomView.setCompoundDrawablesWithIntrinsicBounds(getActivityContext().getDrawable(R.drawable.album_arrow_down), null, null, null);
                }else {
                    titleBottomView.setCompoundDrawablesWithIntrinsicBounds(null,null, getActivityContext().getDrawable(R.drawable.album_arrow_down), null);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        cateListView.setAdapter(cateAdapter);
        cateListView.setLayoutManager(linearLayoutManager);
        // Grid cells: each shows a camera tile, or a thumbnail with GIF and video markers and, in
        // multi-select mode, a numbered badge.
        imageAdapter = new BaseQuickAdapter<AlbumItem, BaseViewHolder>(R.layout.item_album_all_images,items){
            @Override
            public void convert(BaseViewHolder helper, AlbumItem item) {
                // Registers the badge as a child view so that taps on it reach onItemChildClick
                // and toggle selection instead of opening the item.
                helper.addOnClickListener(R.id.iv_select);
                ImageView ivImage=helper.getView(R.id.iv_image);
                TextView tvSelect=helper.getView(R.id.iv_select);
                TextView tvGif=helper.getView(R.id.tv_gif);
                RelativeLayout layoutBg=helper.getView(R.id.layout_all_image_bg);
                ImageView ivPhoto=helper.getView(R.id.iv_take_photo);
                ImageView ivVideoThumbnail=helper.getView(R.id.iv_video_thumbnail);
                tvSelect.setVisibility(selectEnabled?View.VISIBLE:View.GONE);
                if (selectEnabled){
                    if (isSelected(item)){
                        tvSelect.setBackgroundResource(R.drawable.bg_album_select);
                        // The badge shows a 1-based order, e.g. "2" for the second pick, taken
                        // from getSelectedPosition.
                        tvSelect.setText(String.valueOf(getSelectedPosition(item)));
                    }else {
                        tvSelect.setText("");
                        tvSelect.setBackgroundResource(R.drawable.bg_album_unselect);
                    }
                }
                // Only adapter position 0 can be the camera tile, and only when showTakePhoto is
                // true.
                if (showTakePhoto && helper.getLayoutPosition()==0){
                    ivPhoto.setVisibility(View.VISIBLE);
                    layoutBg.setVisibility(View.GONE);
                }else {
                    ivPhoto.setVisibility(View.GONE);
                    layoutBg.setVisibility(View.VISIBLE);
                    if (item.isGif()){
                        tvGif.setVisibility(View.VISIBLE);
                    }else {
                        tvGif.setVisibility(View.GONE);
                    }
                    if (item.getContentUri()!=null) {
                        ivImage.setVisibility(View.VISIBLE);
                        ImageLoader.getRequestManager(ivImage.getContext()).load(item.getContentUri()).into(ivImage);
                    }else{
                        // INVISIBLE rather than GONE keeps the cell's layout space when the item
                        // has no URI.
                        ivImage.setVisibility(View.INVISIBLE);
                    }
                    if(item.isVideo()){
                        ivVideoThumbnail.setVisibility(View.VISIBLE);
                    }else{
                        ivVideoThumbnail.setVisibility(View.GONE);
                    }

                }

            }
        };
        // Badge taps go through toggleSelect, so the three-item limit and validation apply.
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_select) {
                    toggleSelect(items.get(position));
                }
            }
        });
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Camera tile: it sets a pending-dialog flag in the shared preferences and then
                // opens the camera through CameraUtils.
                if (showTakePhoto && i==0){
                    ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                    CameraUtils.takePhotoUri(getActivityContext(), new CameraUtils.OnUriResult() {
                        @Override
                        public void onResult(Uri uri) {
                            // In multi-select mode the new photo is not opened; the albums reload
                            // after 500 ms and the loadAlbums callback selects the photo via
                            // pendingUri.
                            if (selectEnabled){
                                pendingUri = uri;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadAlbums();
                                    }
                                },500);
                            }else {
                                // In single-select mode the captured photo opens in the edit page
                                // at once, wrapped with zero sizes and dimensions, and skips
                                // validateItem.
                                AlbumItem item= new AlbumItem(0,uri,"","",0,0,0,"",0,0,"",0,null, AlbumItemType.IMAGE);
                                Bundle bundle=new Bundle();
                                bundle.putParcelable("source",new AlbumItemWrapper(item,item,0));
                                ServiceRegistry.getInstance().getPreferences().startPage(AlbumEditFragment.class, bundle);
                            }
                        }
                    });

                }else{
                    // Single-select opens the edit page only if validateItem passes, which for a
                    // GIF happens later on the main thread.
                    if (!AlbumSession.getInstance().getConfig().isMultiSelect()){
                        AlbumItem clickedItem = items.get(i);
                        validateItem(clickedItem, new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("source", new AlbumItemWrapper(clickedItem,clickedItem,0));
                                ServiceRegistry.getInstance().getPreferences().startPage(AlbumEditFragment.class, bundle);
                            }
                        });
                    }else{
                        // Multi-select opens the detail pager on the whole items list at the
                        // tapped index; the index matches because the camera placeholder, if any,
                        // is in that list.
                        ServiceRegistry.getInstance().getPreferences().navigateTo(AlbumMultiDetailFragment.class);
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        if (fragment instanceof AlbumMultiDetailFragment ){
                            ((AlbumMultiDetailFragment) fragment).showItems(AlbumFragment.this.items,i);
                        }
                    }

                }
            }
        });
        // Three columns per row in the media grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(),3);
        imagesRecyclerView.setAdapter(imageAdapter);
        imagesRecyclerView.setLayoutManager(gridLayoutManager);
        // Starts the first query, and after 1.5 seconds shows the empty view unless data arrived
        // first; the loadAlbums callback cancels that delayed task.
        loadAlbums();
        emptyLayout.postDelayed(showEmptyRunnable,1500);
        updatePermissionTips();
    }

    /**
     * Adds a pick after validation or removes an existing one; when three are already selected, a
     * new pick is refused with a toast whose XXX placeholder is replaced by 3.
     */
    public final void toggleSelect(AlbumItem item) {
        if (!isSelected(item)) {
            if (selectedItems.size() >= 3) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0116).replace("XXX", "3"));
                return;
            }
            // The add runs inside the validation callback, so for a GIF it lands later, once the
            // background check has passed.
            validateItem(item, () -> {
                addSelected(item);
            });
        } else {
            deselectItem(item);
        }
    }

    /**
     * Delayed task posted on emptyLayout by initViews and removed from it when album data arrives.
     */
    public Runnable showEmptyRunnable=new Runnable() {
        @Override
        public void run() {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Stops the GIF check in flight so that a stale result cannot run its onValid action.
     */
    public final void disposeObserver(){
        if (disposable!=null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    /**
     * Runs checkGifLimits, which blocks on decoding, on an IO thread and delivers the pair of
     * results on the main thread.
     */
    public final Single<Pair<Boolean, Boolean>> checkItemAsync(AlbumItem item) {
        return Single.just(item)
                .map(this::checkGifLimits)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Runs onValid only when the item passes every check, and shows a toast and returns at the
     * first failed one; a null item does nothing.
     */
    public void validateItem(AlbumItem item, Runnable onValid) {
        if (item == null) return;
        // A configured GIF limit above zero takes the place of the fixed limits for GIFs, e.g. 6
        // MB of bytes is 6.0 and is rejected when the limit is 5.
        if (AlbumSession.getInstance().getConfig().getGifMaxSize()>0 && item.isGif()){
            if (item.getSize() / 1024f / 1024f > AlbumSession.getInstance().getConfig().getGifMaxSize()) {
                ToastUtil.showShort(AlbumSession.getInstance().getConfig().getGifTooLargeTip());
                return;
            }
        }else{
            // Otherwise, in multi-select mode any file above 15 MB is rejected, and in
            // single-select mode only GIFs above 2 MB are; sizes are bytes divided by 1024 twice.
            if (selectEnabled && item.getSize() / 1024f / 1024f > 15) {
                ToastUtil.showShortRes(R.string.G_1470_0118);
                return;
            } else if (!selectEnabled && item.isGif() && item.getSize() / 1024f / 1024f > 2) {
                ToastUtil.showShortRes(R.string.select_picture_string_GIF_too_large);
                return;
            }
        }

        // A width or height between 1 and 179 pixels is rejected, while 0 counts as unknown and
        // passes, e.g. 200x150 fails and 0x0 passes.
        if ((item.getWidth() > 0 && item.getWidth() < 180) || (item.getHeight() > 0 && item.getHeight() < 180)) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.select_picture_string_size_too_small));
            return;
        }

        // Only GIFs get the frame and memory check; any other item reaches onValid synchronously.
        if (item.isGif()) {
            disposeObserver();
            checkItemAsync(item).subscribe(new SingleObserver<Pair<Boolean, Boolean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable=d;
                }
                @Override
                public void onSuccess(Pair<Boolean, Boolean> booleanBooleanPair) {
                    boolean isValidFrameCount = booleanBooleanPair.first;
                    boolean isValidMemory = booleanBooleanPair.second;
                    // The frame count problem takes priority in the toast when both limits fail.
                    if (isValidFrameCount && isValidMemory) {
                        onValid.run();
                    } else {
                        if (!isValidFrameCount) {
                            ToastUtil.showShortRes(R.string.gif_too_many_frame);
                        } else {
                            ToastUtil.showShortRes(R.string.gif_too_large_memory);
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            onValid.run();
        }
    }

    /**
     * Shows the limited-access tips bar only on Android 14 and above, when neither full media
     * permission is granted but access to user-selected media is; in every other case it hides the
     * bar.
     */
    public void updatePermissionTips() {

        // On Android 13 and above, either READ_MEDIA_IMAGES or READ_MEDIA_VIDEO counts as full
        // access, so the bar hides and the method returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasImageOrVideoPermission =
                    ContextCompat.checkSelfPermission(
                            getActivityContext(), "android.permission.READ_MEDIA_IMAGES")
                            == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(
                            getActivityContext(), "android.permission.READ_MEDIA_VIDEO")
                            == PackageManager.PERMISSION_GRANTED;
            if (hasImageOrVideoPermission) {
                tipsLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && ContextCompat.checkSelfPermission(
                getActivityContext(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                == PackageManager.PERMISSION_GRANTED) {
            tipsLayout.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }else if (ContextCompat.checkSelfPermission(
                getActivityContext(), "android.permission.READ_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED){
            tipsLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        else {
            tipsLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }
    /**
     * Linear scan matching by content URI, so an item with a null URI can never count as selected.
     */
    public boolean isSelected(AlbumItem item) {
        for (AlbumItem selectedItem : selectedItems) {
            if (selectedItem.getContentUri() != null && selectedItem.getContentUri().equals(item.getContentUri())) return true;
        }
        return false;
    }

    /**
     * Returns the zero-based place of the match in selectedItems, or -1 when none of them has the
     * same URI.
     */
    public int indexOfSelected(AlbumItem item) {
        boolean  isFind=false;
        int index=-1;
        for (AlbumItem selectedItem : selectedItems) {
            index++;
            if (selectedItem.getContentUri() != null && selectedItem.getContentUri().equals(item.getContentUri())){
                isFind=true;
                break;
            }
        }
        if (isFind) return index;

        return -1;
    }
    /**
     * Blocks on the Glide request until it finishes, so it must run off the main thread;
     * checkGifLimits calls it on the IO scheduler.
     */
    public final int getFrameCount(AlbumItem item)  {
        RequestManager requestManager = null;
        FutureTarget<GifDrawable> target = null;
        try {
            requestManager = Glide.with(requireContext());
            target = requestManager
                    .asGif()
                    .load(item.getContentUri())
                    .submit();
            return target.get().getFrameCount();
        } catch (Exception e) {
            return 1; // 默认视为非 GIF
        } finally {
            // Clears the request in every case so that the decoded GIF is not held after its
            // frames are counted.
            if (requestManager != null && target != null) {
                requestManager.clear(target);
            }
        }
    }
    /**
     * Converts the zero-based index into the 1-based badge number, e.g. index 0 becomes 1, and -1
     * still means not selected.
     */
    public int getSelectedPosition(AlbumItem item) {
        if (selectedItems.isEmpty()) return -1;
        int index = indexOfSelected(item);
        return index < 0 ? index : index + 1;
    }

    /**
     * Returns whether the frame count and the estimated memory are within limits; the memory is
     * width × height × 4 bytes per frame multiplied by the frame count.
     */
    public final Pair<Boolean, Boolean> checkGifLimits(AlbumItem item) throws Exception {
        // 1. 快速解析原始尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        long baseMemory=0,estimatedMemory=0;
        int frameCount=1;
        // Only the bounds are decoded, so no pixels are loaded; if opening or decoding fails,
        // frameCount stays 1 and estimatedMemory stays 0.
        try (InputStream is = getActivityContext().getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(is, null, options);
            // 2. 快速获取帧数
            baseMemory = options.outWidth * options.outHeight * 4L; // ARGB_8888
            frameCount=getFrameCount(item);
            estimatedMemory = baseMemory * frameCount;
        }catch(Exception e){
            e.printStackTrace();
        }
        // 3. 阈值校验
        boolean isValidFrameCount = (frameCount <= 200);
        boolean isValidMemory = (estimatedMemory < (200 * 1024 * 1024)); // 200MB
        return new Pair<>(isValidFrameCount, isValidMemory);
    }
    public boolean getShowTakePhoto() {
        return showTakePhoto;
    }
    public LinkedList<AlbumItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Queries the media store and rebuilds both lists; it runs at start, after a permission
     * request and after a camera capture in multi-select mode.
     */
    public void loadAlbums(){
        showTakePhoto=AlbumSession.getInstance().getConfig().isShowTakePhoto();
        // Video in the config means a query of all media; otherwise GIFs allowed means all images,
        // and neither means static images only.
        AlbumQueryMode albumQueryMode = AlbumSession.getInstance().getConfig().isShowVideo() ? AlbumQueryMode.QUERY_ALL : AlbumSession.getInstance().getConfig().isShowGif() ? AlbumQueryMode.QUERY_IMAGES_ONLY : AlbumQueryMode.QUERY_STATIC_IMAGES_ONLY;
        // The query is always made in single mode; multi-selection is handled by this fragment
        // through selectedItems.
        AlbumConfig albumConfig = new AlbumConfig(albumQueryMode, showTakePhoto, AlbumMultiMode.MODE_SINGLE);
        YLAlbum.Companion.create((FragmentActivity) getActivityContext())
                .setConfig(albumConfig)
                .loadData(new Function1<List<AlbumSource>, Unit>(){
                    @Override
                    public Unit invoke(List<AlbumSource> albumSources) {
                        // Returns early when the grid views were never bound.
                        if (cateListView==null) {
                            return null;
                        }
                        // Data has arrived, so the delayed empty view is cancelled and hidden even
                        // if the result is empty.
                        emptyLayout.removeCallbacks(showEmptyRunnable);
                        emptyLayout.setVisibility(View.GONE);
                        if (AlbumSession.getInstance().getConfig().isMultiSelect()) {
                            selectView.setVisibility(View.VISIBLE);
                        }
                        Logger2.infoWithDefaultTag("album source ... " + albumSources);
                        // A null result keeps the earlier sources, while an empty list clears
                        // them.
                        if (albumSources!=null){
                            sources.clear();
                            sources.addAll(albumSources);
                        }
                        if (sources.isEmpty()){
                            titleBottomView.setClickable(false);
                            titleView.setClickable(false);
                        } else {
                            titleBottomView.setClickable(true);
                            titleView.setClickable(true);
                        }
                        cateAdapter.notifyDataSetChanged();

                        // The grid is rebuilt in a post after the album list has been notified,
                        // and it always shows the first source, labelled with the "all" title.
                        cateListView.post(new Runnable() {
                            @Override
                            public void run() {
                                items.clear();
                                if (showTakePhoto){
                                    AlbumItem albumItem= AlbumItem.Companion.createSimple(Uri.parse("camera://takephoto.com"), 0,0,0,"", AlbumItemType.IMAGE);
                                    items.add(albumItem);
                                }
                                if (albumSources!=null && albumSources.size()>0
                                        && albumSources.get(0)!=null && albumSources.get(0).getData()!=null){
                                    items.addAll(albumSources.get(0).getData());
                                    titleView.setText(ResourceUtils.getString(R.string.album_all_title)+"("+albumSources.get(0).getData().size()+")");
                                }else {
                                    titleView.setText(ResourceUtils.getString(R.string.album_all_title));
                                }

                                if (LocaleUtils.isArabic()) {
                                    titleBottomView.setCompoundDrawablesWithIntrinsicBounds(getActivityContext().getDrawable(R.drawable.album_arrow_down), null, null, null);
                                }else {
                                    titleBottomView.setCompoundDrawablesWithIntrinsicBounds(null,null, getActivityContext().getDrawable(R.drawable.album_arrow_down), null);
                                }
                                imageAdapter.notifyDataSetChanged();
                                // Matches by URI string the photo captured in multi-select mode
                                // and toggles it, so validation and the three-item limit still
                                // apply; pendingUri is then cleared even if no item matched.
                                if (pendingUri !=null){
                                    for (AlbumItem item:items){
                                        Uri uri = item.getContentUri();
                                        if (uri!=null && (TextUtils.equals(uri.toString(), pendingUri.toString()))){
                                            toggleSelect(item);
                                            break;
                                        }
                                    }
                                    pendingUri =null;
                                }
                            }
                        });
                        return null;
                    }
                });

    }

    /**
     * Appends the pick, then refreshes the send button while the select bar is visible, the detail
     * page's select view if that page exists, and the grid badges.
     */
    public void addSelected(AlbumItem item) {
        selectedItems.add(item);
        if(selectView.getVisibility()== View.VISIBLE){
            selectView.updateSendButton();
        }
        // The detail page holds its own select view, so it is refreshed here when an instance can
        // be found.
        Fragment fragment= ServiceRegistry.getInstance().getPreferences().findFragment(AlbumMultiDetailFragment.class);
        if (fragment instanceof AlbumMultiDetailFragment){
            ((AlbumMultiDetailFragment) fragment).refreshSelectView();
        }
        imageAdapter.notifyDataSetChanged();
    }
    /**
     * Removes the first stored item with the same URI, so a new AlbumItem object built by a reload
     * still removes the matching earlier pick.
     */
    public void removeSelected(AlbumItem item) {
        AlbumItem removedItem = null;
        for (AlbumItem selectedItem : selectedItems) {
            if (selectedItem.getContentUri() != null && selectedItem.getContentUri().equals(item.getContentUri())){
                removedItem = selectedItem;
                break;
            }
        }
        if (removedItem!=null){
            selectedItems.remove(removedItem);
        }
    }

    /**
     * Counterpart of addSelected: it removes by URI and then refreshes the same three views.
     */
    public void deselectItem(AlbumItem item) {
        removeSelected(item);
        if(selectView.getVisibility()== View.VISIBLE){
            selectView.updateSendButton();
        }
        Fragment fragment= ServiceRegistry.getInstance().getPreferences().findFragment(AlbumMultiDetailFragment.class);
        if (fragment instanceof AlbumMultiDetailFragment){
            ((AlbumMultiDetailFragment) fragment).refreshSelectView();
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Disposes the GIF check and clears delayed reloads so that neither touches views after they
     * are destroyed.
     */
    @Override
    public void onDestroyView() {
        disposeObserver();
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

}
