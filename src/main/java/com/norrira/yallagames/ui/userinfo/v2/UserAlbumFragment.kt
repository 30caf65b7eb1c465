/*
 * Shows one player's photo album as a two-column grid; the owner can add and delete pictures, and
 * other players can like the album. initViews reads the owner idx and Player from the arguments
 * and works out the royal-level album gain. It then builds the adapter, registers observers on
 * UserAlbumViewModel and asks it to load the albums; all later screen changes come from those
 * LiveData emissions. Uploads go through uploadImage, then FileUploader, then addAlbumPicture and
 * finally addSuccess, which reloads the album. Likes play playRotateAnimation and call likeAlbum,
 * and currentAlbumLikeCount writes back likeState and the like icon. Shared state includes
 * likeState, firstLoad, loadingDialog and two Sputils keys.
 */
package com.norrira.yallagames.ui.userinfo.v2

import android.animation.Animator
import com.norrira.ludochat.utils.dpToPxInt
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.request.target.ImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.game.base.utils.Sputils
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.dialog.LoadingDialog
import com.norrira.games.common.dialog.NoteDialog
import com.norrira.games.common.ext.setSpannedText as applySpans
import com.norrira.games.common.ext.getDrawable
import com.norrira.games.common.ext.setThrottledClickListener
import com.norrira.games.common.ext.viewBinding
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.service.entity.ImagePreviewBean
import com.norrira.games.service.entity.Player
import com.norrira.yallagames.GameNavigator
import com.norrira.yallagames.R
import com.norrira.yallagames.databinding.FragmentUserAlbumBinding
import com.norrira.yallagames.entity.UserAlbumItem
import app.util2.ScreenUtils
import app.util2.ResourceUtils
import app.util2.LocaleUtils
import app.util2.ViewUtils
import app.chat.emoji.DrawableSpan
import app.game.ServiceRegistry
import app.upload2.FileUploader
import app.upload2.UploadCallback
import app.upload2.UploadOptions2
import event.Message2
import tracking.EventObserver
import tracking.EventReporter
import tracking.ImageLoader
import tracking.ImageUrlUtils
import tracking.SoundManager
import tracking.ToastUtil
import java.util.ArrayList

/**
 * UserAlbumFragment
 *
 * 用户相册展示界面
 */
class UserAlbumFragment : BaseFragment() {

    /**
     * Bound to fragment_user_album, the layout that setView returns.
     */
    private val binding by viewBinding<FragmentUserAlbumBinding>()

    /**
     * Stays null until initViews assigns it. The click handlers and updateLikeButtonLayout read
     * its data through safe calls, so a null adapter counts as no data.
     */
    private var albumAdapter: BaseQuickAdapter<UserAlbumItem, BaseViewHolder>? = null

    /**
     * Created lazily and scoped to this fragment, so every observer and call below talks to the
     * same instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[UserAlbumViewModel::class.java] }

    companion object {
        /**
         * The value is read as text and parsed as a Double, then truncated to Int, so "3.7" gives
         * 3 and the number 4 gives 4 (via "4"). A null map, a missing key or a null value gives
         * default, and so does unparseable text, because the exception is caught.
         */
        fun Map<String, Any?>?.getIntOrDefault(key: String, default: Int): Int = try {
            if (this != null) {
                val value = this[key]?.toString() ?: default.toString()
                value.toDouble().toInt()
            } else {
                default
            }
        } catch (e: Exception) {
            default
        }

        /**
         * 根据royalLevel获取相册额度
         */
        fun Int.getAlbumLimit(): Int {
            // Levels below 2 give 0, and levels 2 to 5 read their own key with the level as the
            // fallback. Every level above 5 reads key "6" with a fallback of 6. Example: level 7
            // with the config {"6": 8} gives 8, and with an empty config it gives 6.
            val map = GameNavigator.getInstance().getRoyalAlbumLimit()
            return when {
                this < 2 -> 0
                this == 2 -> {
                    map.getIntOrDefault("2", 2)
                }

                this == 3 -> {
                    map.getIntOrDefault("3", 3)

                }

                this == 4 -> {
                    map.getIntOrDefault("4", 4)
                }

                this == 5 -> {
                    map.getIntOrDefault("5", 5)
                }

                else -> {
                    map.getIntOrDefault("6", 6)
                }
            }
        }
    }

    /**
     * loading框
     * */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Taken from the "player" argument; it is the only source of royalLevel and is passed on to
     * the image preview.
     */
    private var player: Player? = null

    /**
     * idx of the album owner, from the "idx" argument (0 when absent); it is used for every load,
     * like and like-count key.
     */
    private var albumIndex: Int = 0

    /**
     * Makes the new-like comparison in the likeCount observer run only on the first emission.
     */
    private var firstLoad = true

    private var royalLevel = 0

    /**
     * Album limit at the current royal level minus the limit at the level stored at the last
     * visit; it is set only when viewing your own album and stays 0 otherwise. Example: stored
     * level 2 (limit 2) and current level 4 (limit 4) give 2. A drop in level gives a negative
     * value.
     */
    private var royalLevelGain = 0

    /**
     * Recomputed on every access against the logged-in user's idx, not cached.
     */
    private val isSelf: Boolean
        get() = albumIndex == ServiceRegistry.getInstance().userSession.me.idx

    /**
     * Limit used by the like click check and by the showMaxPhotos toast; it is the configured
     * getLikeCount when positive, otherwise 5.
     */
    private val maxPhotos: Int
        get() {
            val configService = GameNavigator.getInstance()
            val configLikeCount = configService.getLikeCount()
            return if (configLikeCount > 0) {
                configLikeCount
            } else {
                5
            }
        }

    override fun initViews() {
        super.initViews()
        albumIndex = arguments?.getInt("idx", 0) ?: 0
        player = arguments?.getParcelable("player")
        royalLevel = player?.realRoyLevel ?: 0
        // The stored level has to be read before putEncodedApply overwrites it, or the gain would
        // always be 0. On a later visit at the same level the two limits match and the gain is 0.
        if (isSelf) {
            //    上次相册加载过，记录的royalLevel
            val lastAlbumRoyalLevel = Sputils.getValue("last_album_royal_level", 0) as Int
            //    根据royalLevel计算已获得的相册额度
            royalLevelGain = royalLevel.getAlbumLimit() - lastAlbumRoyalLevel.getAlbumLimit()
            //    更新本地记录的royalLevel
            Sputils.putEncodedApply("last_album_royal_level", royalLevel)
        }

        binding.ivClose.setThrottledClickListener {
            SoundManager.playClick()
            finish()
        }
        // At the like limit the click does nothing but reset the like result; other players'
        // albums are the only ones where a like request can be sent.
        binding.btnLike.setThrottledClickListener(200) {
            SoundManager.playClick()
            if (isSelf) {
                ToastUtil.showShortRes(R.string.G_1460_0111)
            } else {
                // Counts as having a picture when any item's id is not -1; with no adapter it
                // assumes true. An empty list therefore ignores the click.
                val hasPicture = albumAdapter?.data?.any { it.id != -1 } ?: true
                if (!hasPicture) return@setThrottledClickListener
                // Tourists and players below the configured minimum level get a toast with that
                // level in place of "XXX", and no request is sent.
                if (!ServiceRegistry.getInstance().userSession.me.isTourist()
                    && ServiceRegistry.getInstance().userSession.me.level >= GameNavigator.getInstance().getLikeMinLevel()
                ) {
                    // likeState stays -1 until currentAlbumLikeCount first emits, so this limit check cannot
                    // trigger before then. At the limit, no animation or request is started.
                    if (likeState >= maxPhotos) {
                        viewModel.resetLikeResult()
                        return@setThrottledClickListener
                    }
                    // The filled icon is shown at once. currentAlbumLikeCount later sets fill or hollow from
                    // the returned like state.
                    binding.ivLike.setImageResource(R.drawable.ic_user_album_like_fill)
                    // The animation starts before the request returns, so it plays whatever the
                    // server answers.
                    playRotateAnimation(binding.ivLike)
                    viewModel.likeAlbum(albumIndex)
                } else {
                    ToastUtil.showShort(
                        ResourceUtils.getString(R.string.G_1460_0011)
                            .replace("XXX", GameNavigator.getInstance().getLikeMinLevel().toString())
                    )
                }
            }
        }
        // The pivot sits at 3/16 and 11/16 of a 25dp box, in the lower left of the icon, so the
        // tilt swings about that corner. Example: if 25dp is 75px, the pivot is at (14.06, 51.56).
        val size = ScreenUtils.dpToPxApp(25f)
        binding.ivLike.pivotX = size * 3f / 16f
        binding.ivLike.pivotY = size * 11f / 16f

        // Posted so that it runs once the current initViews pass ends. It adds llBg.bottomOffset
        // to the margin and padding, so calling it twice would stack the offset.
        binding.btnLike.post {
            updateLikeButtonLayout()
        }

        binding.rvAlbum.layoutManager = GridLayoutManager(requireContext(), 2)
        // Square pixel size (144dp minus 15dp) used both for the resized image URL and for the
        // decode override.
        val ivSize = dpToPxInt(144) - dpToPxInt(15)
        albumAdapter = object : BaseQuickAdapter<UserAlbumItem, BaseViewHolder>(
            R.layout.item_user_album_picture, emptyList()
        ) {
            // Every overlay is hidden, the picture click is cleared and any pending Glide request
            // on the view is cancelled first. Recycled holders would otherwise keep the previous
            // item's state or get its late bitmap. A null item leaves the cell blank.
            override fun convert(helper: BaseViewHolder, item: UserAlbumItem?) {
                val ivPicture = helper.getView<ImageView>(R.id.iv_picture)
                helper.setGone(R.id.iv_del, false)
                helper.setGone(R.id.rl_add, false)
                helper.setGone(R.id.rl_no_photo, false)
                helper.setGone(R.id.rl_unlock, false)
                helper.setGone(R.id.iv_new_tag, false)
                helper.setGone(R.id.rl_placeholder, false)
                helper.setGone(R.id.ctv_gif_tag, false)
                ivPicture.setOnClickListener { }
                ImageLoader.getRequestManager(this@UserAlbumFragment.context).clear(ivPicture)
                if (item == null) return
                // A cell has one of three states: locked (unlockLevel > 0), picture (imgUrl set),
                // or empty slot (add button for the owner, no-photo view for others).
                if (item.unlockLevel > 0) {
                    helper.setImageDrawable(R.id.iv_picture, null)
                    helper.setGone(R.id.iv_del, false)
                    helper.setGone(R.id.rl_add, false)
                    helper.setGone(R.id.rl_no_photo, false)
                    helper.setGone(R.id.rl_unlock, true)
                    helper.setGone(R.id.ctv_gif_tag, false)
                    // Levels above 5 use a fixed text, and lower levels put the level in place of
                    // "XXX". The two leading spaces give the span below a first character to
                    // replace.
                    val text = if (item.unlockLevel > 5) {
                        "  ${ResourceUtils.getString(R.string.G_1460_0082)}"
                    } else {
                        "  ${ResourceUtils.getString(R.string.G_1460_0081).replace("XXX", item.unlockLevel.toString())}"
                    }
                    val tvUnlockLevel = helper.getView<StrokeTextView>(R.id.tv_unlock_level)
                    // The first character (range 0 until 1) is drawn as the lock icon at 11x12dp.
                    tvUnlockLevel.applySpans(text) {
                        addSpan(0 until 1) {
                            DrawableSpan(
                                getDrawable(
                                    R.drawable.ic_user_album_locked,
                                    Rect(0, 0, dpToPxInt(11), dpToPxInt(12))
                                )
                            )
                        }
                    }
                } else {
                    if (!item.imgUrl.isNullOrEmpty()) {
                        helper.setGone(R.id.iv_del, isSelf)
                        helper.setGone(R.id.rl_add, false)
                        helper.setGone(R.id.rl_no_photo, false)
                        helper.setGone(R.id.rl_unlock, false)
                        // The per-position name is handed to openImagePreview as the
                        // shared-element transition name.
                        ivPicture.transitionName = "shared_element_${item.position}"
                        ImageLoader.loadFragmentBitmap(
                            this@UserAlbumFragment, ImageUrlUtils.getResizedImageUrl(
                                item.imgUrl, ivSize, ivSize
                            )
                        )
                            .override(ivSize, ivSize)
                            .centerCrop()
                            .into(object : ImageViewTarget<Bitmap>(ivPicture) {
                                // The placeholder is hidden only when a bitmap arrived. The GIF
                                // tag shows when the URL ends in "gif" in any letter case, so
                                // "a.GIF" matches; in Arabic it uses a mirrored background and a
                                // 10dp start margin instead of 6dp.
                                override fun setResource(resource: Bitmap?) {
                                    if (resource != null) {
                                        helper.setGone(R.id.rl_placeholder, false)
                                    }
                                    ivPicture.setImageBitmap(resource)
                                    if (resource != null && item.imgUrl.isNotEmpty()) {
                                        if (item.imgUrl.lowercase().endsWith("gif")) {
                                            val tvTag =
                                                helper.getView<CustomTextView>(R.id.ctv_gif_tag)
                                            if (LocaleUtils.isArabic()) {
                                                tvTag.setBackgroundResource(R.drawable.bg_user_grallery_gif_ar)
                                                ViewUtils.setMarginStart(tvTag, ScreenUtils.dpToPxApp(10f))
                                            } else {
                                                tvTag.setBackgroundResource(R.drawable.bg_user_grallery_gif)
                                                ViewUtils.setMarginStart(tvTag, ScreenUtils.dpToPxApp(6f))
                                            }
                                            helper.setVisible(R.id.ctv_gif_tag, true)
                                        } else {
                                            helper.setGone(R.id.ctv_gif_tag, false)
                                        }
                                    } else {
                                        helper.setGone(R.id.ctv_gif_tag, false)
                                    }
                                }

                                // Shows the placeholder until setResource receives a bitmap.
                                override fun onLoadStarted(placeholder: Drawable?) {
                                    helper.setGone(R.id.rl_placeholder, true)
                                    super.onLoadStarted(placeholder)
                                }
                            })

                        helper.setOnClickListener(R.id.iv_picture) { _ ->
                            SoundManager.playClick()
                            // Collects every item that has a URL, in adapter order, and then finds
                            // the tapped item by id; the last match wins and 0 is used if none
                            // match. Example: [locked, a(id 5), empty, b(id 8)] with a tap on b
                            // gives the list [a, b] and index 1.
                            val imagePreviewBeans = ArrayList<ImagePreviewBean>()
                            albumAdapter?.data?.forEach {
                                if (!it.imgUrl.isNullOrEmpty()) {
                                    imagePreviewBeans.add(
                                        ImagePreviewBean(
                                            it.imgUrl, it.id, it.position
                                        )
                                    )
                                }
                            }
                            var index = 0
                            for (i in 0 until imagePreviewBeans.size) {
                                if (item.id == imagePreviewBeans[i].id) {
                                    index = i
                                }
                            }
                            ServiceRegistry.getInstance().preferences.openImagePreview(
                                this@UserAlbumFragment,
                                player,
                                imagePreviewBeans,
                                index,
                                ivPicture,
                                ivPicture.transitionName
                            )
                        }
                    } else {
                        // Empty slot: the owner sees the add button and other players see the
                        // no-photo view.
                        helper.setImageDrawable(R.id.iv_picture, null)
                        helper.setGone(R.id.iv_del, false)
                        helper.setGone(R.id.rl_add, isSelf)
                        helper.setGone(R.id.rl_no_photo, !isSelf)
                        helper.setGone(R.id.rl_unlock, false)
                        helper.setGone(R.id.ctv_gif_tag, false)
                        helper.setOnClickListener(R.id.rl_add) {
                            SoundManager.playClick()
                            // When the ViewModel reports a reason, the upload is not started.
                            if (viewModel.showReasonMessage()) return@setOnClickListener
                            uploadImage(item.position)
                        }
                    }
                }
                // Applied after every state branch, so a new tag can show on locked, picture and
                // empty cells alike.
                helper.setGone(R.id.iv_new_tag, item.showNewTag)
                // Bound on every cell, though iv_del is visible only on the owner's picture cells.
                // Removal by item id happens only after Yes in the dialog.
                helper.setOnClickListener(R.id.iv_del) {
                    SoundManager.playClick()
                    NoteDialog(this@UserAlbumFragment.context) {
                        viewModel.removeAlbumPicture(item.id)
                    }
                        .setContentText(
                            ResourceUtils.getString(R.string.G_1460_0003)
                        )
                        .setContentTextSize(14)
                        .setShowYesButton(true)
                        .setShowNoButton(true)
                        .setNoText(ResourceUtils.getString(R.string.cancel))
                        .setYesText(ResourceUtils.getString(R.string.confirm))
                        .show()
                }
            }
        }
        binding.rvAlbum.adapter = albumAdapter

        // After a successful add the album reloads with false as the third argument, where the
        // first load passes true.
        viewModel.addSuccess.observe(this, EventObserver {
            viewModel.loadAlbums(albumIndex, royalLevel, false, royalLevelGain)
        })

        // Button visibility is only adjusted once it has been measured; before that the posted
        // updateLikeButtonLayout sets it. setNewData replaces the whole list.
        viewModel.albums.observe(this) {
            if (binding.btnLike.measuredHeight > 0) {
                adjustLikeBtnVisibleState(it)
            }
            albumAdapter?.setNewData(it)
        }

        // Positive counts show as "+n", capped at "+99999"; zero or less hides the row.
        viewModel.newLikeCount.observe(this) {
            if (it > 0) {
                if (it > 99999) {
                    binding.tvNewLikeCount.text = "+99999"
                } else {
                    binding.tvNewLikeCount.text = "+$it"
                }
                if (binding.llNewLike.visibility != View.VISIBLE) {
                    binding.llNewLike.visibility = View.VISIBLE
                }
            } else {
                if (binding.llNewLike.visibility != View.GONE) {
                    binding.llNewLike.visibility = View.GONE
                }
            }
        }

        // On your own album the first emission is compared with the count stored under a per-idx
        // key, and the difference is clamped at 0. Example: stored 10 and now 13 show +3. Each
        // emission then overwrites the stored count, so the next visit counts from there. Other
        // players' albums only display the count.
        viewModel.likeCount.observe(this) {
            if (isSelf) {
                if (firstLoad) {
                    //    第一次加载,同时维护更新新增点赞数量的临时数据
                    val lastCount = Sputils.getValue("user_album_like_count${albumIndex}", 0) as Int
                    val newCount = (it - lastCount).coerceAtLeast(0)
                    if (newCount > 0) {
                        viewModel.showNewLikeCount(newCount)
                    }
                    firstLoad = false
                }
                //    更新相册获取点赞的数量的临时更新数据
                Sputils.putEncodedApply(
                    "user_album_like_count${albumIndex}",
                    it
                )
            }
            setLikeCount(it)
        }

        // likeState gates the like click. The icon is made visible on the first emission (an SVGA
        // view is also set to resume on attach). A positive count selects the filled icon and zero
        // selects the hollow one.
        viewModel.currentAlbumLikeCount.observe(this) {
            likeState = it
            if (this.binding.ivLike.visibility != View.VISIBLE) {
                this.binding.ivLike.let { v ->
                    if (v.visibility != View.VISIBLE) {
                        v.visibility = View.VISIBLE
                        if (v is LudoSVGAView) {
                            v.setResumeOnAttach(true)
                        }
                    }
                }
            }
            if (it > 0) {
                setLikeImageRes(R.drawable.ic_user_album_like_fill)
            } else {
                setLikeImageRes(R.drawable.ic_user_album_like_hollow)
            }
        }

        // Empty messages are ignored, and any other message opens a dialog with only an OK button.
        viewModel.errorMessage.observe(this, EventObserver {
            if (it.isNotEmpty()) {
                showDialogMessage(it)
            }
        })

        viewModel.likeResult.observe(this, EventObserver {
            showMaxPhotos(it)
        })

        viewModel.albumStatus.observe(this, EventObserver {
            showLevelRequired(it)
        })

        // First load after all observers are registered; the third argument is true here and false
        // for reloads after an upload.
        viewModel.loadAlbums(albumIndex, royalLevel, true, royalLevelGain)
    }

    /**
     * Pads the root down by the system status_bar_height dimension, or by 0 when the platform has
     * none.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            this.resources.getDimensionPixelSize(resourceId)
        } else 0
        binding.rlMain.setPadding(0, statusBarHeight, 0, 0)
    }


    override fun onEventMainThread(message: Message2<*>?) {
        super.onEventMainThread(message)
        // Only messages whose what is 179 are handled here, and their obj is cast to Int and
        // passed to onAlbumRemoved.
        if (message != null && message.what == 179) {
            viewModel.onAlbumRemoved(message.obj as Int)
        }
    }

    override fun setView(): Int {
        return R.layout.fragment_user_album
    }

    /**
     * Shows the same minimum-level toast as the like click, whatever the status value.
     */
    private fun showLevelRequired(status: Int) {
        ToastUtil.showShort(
            ResourceUtils.getString(R.string.G_1460_0011)
                .replace("XXX", GameNavigator.getInstance().getLikeMinLevel().toString())
        )
    }

    /**
     * Adds llBg.bottomOffset to the like button's bottom margin and to the grid's bottom padding.
     * Both are added to the current values, so the method must run only once. Visibility follows
     * the same rule as adjustLikeBtnVisibleState.
     */
    private fun updateLikeButtonLayout() {
        (binding.btnLike.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin += binding.llBg.bottomOffset
            binding.btnLike.layoutParams = this
        }

        binding.btnLike.let {
            val hasPicture = albumAdapter?.data?.any { item -> item.id > 0 } == true
            if (hasPicture || isSelf) {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            } else if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }
        binding.rvAlbum.setPadding(
            binding.rvAlbum.paddingLeft,
            binding.rvAlbum.paddingTop,
            binding.rvAlbum.paddingRight,
            binding.rvAlbum.paddingBottom + binding.llBg.bottomOffset
        )
    }

    /**
     * -1 until currentAlbumLikeCount first emits; afterwards it holds the latest like count of
     * this album.
     */
    private var likeState: Int = -1
    /**
     * The like button shows when any item has a positive id or the viewer owns the album;
     * otherwise it is GONE.
     */
    private fun adjustLikeBtnVisibleState(list: List<UserAlbumItem>) {
        binding.btnLike.let {
            val hasPicture = list.any { it.id > 0 } || isSelf
            if (hasPicture) {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            } else if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Adds a LikeActionPopView above the like button, overlapping it by 15dp and centred on it.
     * The view is created GONE so that it stays hidden while the set waits behind the rotation.
     * Over 800ms it fades from 1 to 0 and rises 30dp, and the view is removed when the rise ends,
     * which a cancel also triggers. Each call adds one view.
     */
    private fun createLikePopAnimator(): Animator {
        val contentView = LikeActionPopView(context).apply {

            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        // Bottom edge pinned to the button's top with a -15dp margin, and start and end tied to
        // the button, which centres it horizontally.
        binding.rlMain.addView(contentView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                bottomToTop = binding.btnLike.id
                bottomMargin = -ScreenUtils.dpToPxApp(15f)
                startToStart = binding.btnLike.id
                endToEnd = binding.btnLike.id
            })
        val animatorSet = AnimatorSet()

        val alphaAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(contentView, View.ALPHA, 1f, 0f).apply {
                duration = 800
            }

        val animator31 = ObjectAnimator.ofFloat(
            contentView, View.TRANSLATION_Y,
            0f, dpToPxInt(-30).toFloat()
        ).apply {
            duration = 800
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    contentView.apply {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.rlMain.removeView(contentView)
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        animatorSet.playTogether(
            alphaAnimator, animator31
        )
        return animatorSet
    }

    /**
     * Adds two 12dp icons to the right of the like button, both hidden until their horizontal
     * drift starts. The heart moves 5dp right and 10dp up, and the second icon 10dp right and 5dp
     * up. Each fades over 700ms and moves over 750ms, then removes itself when its X animator
     * ends. The pop animator is played in the same set.
     */
    private fun createHeartAnimator(): Animator {
        val size = ScreenUtils.dpToPxApp(12f)
        //region 红心
        val heart1 = AppCompatImageView(requireContext()).apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
            // The alpha animator starts at 1f, so this 0.5 only holds until the set begins.
            alpha = 0.5f
            setImageResource(R.drawable.ic_user_album_heart)
        }.let {
            binding.rlMain.addView(
                it,
                ConstraintLayout.LayoutParams(size, size).apply {
                    bottomToTop = binding.btnLike.id
                    bottomMargin = -ScreenUtils.dpToPxApp(15f)
                    rightToRight = binding.btnLike.id
                    rightMargin = ScreenUtils.dpToPxApp(25f)
                })
            it
        }

        //endregion

        //region 笑心
        val heart2 = AppCompatImageView(requireContext()).apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
            alpha = 0.5f
            setImageResource(R.drawable.ic_user_album_happy)
        }.let {
            binding.rlMain.addView(
                it,
                ConstraintLayout.LayoutParams(
                    size, size
                ).apply {
                    bottomToTop = binding.btnLike.id
                    bottomMargin = -ScreenUtils.dpToPxApp(25f)
                    rightToRight = binding.btnLike.id
                    rightMargin = ScreenUtils.dpToPxApp(20f)
                })
            it
        }
        //endregion
        val animatorSet = AnimatorSet()

        val h1AlphaAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(heart1, View.ALPHA, 1f, 0f).apply {
                duration = 700
            }

        val animator31 = ObjectAnimator.ofFloat(
            heart1, View.TRANSLATION_X,
            0f, dpToPxInt(5).toFloat()
        ).apply {
            duration = 750
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    heart1.apply {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.rlMain.removeView(heart1)
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }

        val animator32 = ObjectAnimator.ofFloat(
            heart1,
            View.TRANSLATION_Y,
            0f,
            dpToPxInt(-10).toFloat()
        ).apply {
            duration = 750
            interpolator = LinearInterpolator()
        }

        val h2AlphaAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(heart2, View.ALPHA, 1f, 0f).apply {
                duration = 700
            }

        val animator41 = ObjectAnimator.ofFloat(
            heart2, View.TRANSLATION_X,
            0f, dpToPxInt(10).toFloat()
        ).apply {
            duration = 750
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    heart2.apply {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.rlMain.removeView(heart2)
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }

        val animator42 = ObjectAnimator.ofFloat(
            heart2,
            View.TRANSLATION_Y,
            0f,
            dpToPxInt(-5).toFloat()
        ).apply {
            duration = 750
            interpolator = LinearInterpolator()
        }

        // All seven run together, so the set lasts as long as the longest one, the 800ms pop.
        animatorSet.playTogether(
            h1AlphaAnimator, animator31, animator32,
            h2AlphaAnimator, animator41, animator42,
            createLikePopAnimator()
        )
        return animatorSet
    }


    /**
     * Counts above 99,999,999 show as "99999999+", and anything else shows in full.
     */
    private fun setLikeCount(count: Int) {
        if (count > 99999999) {
            binding.tvLikeCount.text = "99999999+"
        } else {
            binding.tvLikeCount.text = count.toString()
        }
    }

    /**
     * Tilts to -45 degrees in 300ms, springs back in 300ms with overshoot tension 1.5, then plays
     * the heart and pop set. The heart views are added to the layout now but stay hidden until
     * their own start, about 600ms later.
     */
    private fun playRotateAnimation(view: View) {
        val animatorSet = AnimatorSet()

        // 第一个旋转动画（0度到-45度）
        val animator1 = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -45f)
        animator1.duration = 300

        // 第二个旋转动画（-45度回到0度，并带有回弹效果）
        val animator2 = ObjectAnimator.ofFloat(view, View.ROTATION, -45f, 0f).apply {
            duration = 300
            interpolator = OvershootInterpolator(1.5f) // 1.5是回弹的程度
        }

        // 将两个动画添加到AnimatorSet中，并依次播放
        val animator3 = createHeartAnimator()
        animatorSet.playSequentially(animator1, animator2, animator3)

        // 开始执行动画
        animatorSet.start()
    }

    private fun setLikeImageRes(drawableRes: Int) {
        binding.ivLike.apply {
            setImageResource(drawableRes)
        }
    }

    private fun showDialogMessage(message: String) {
        NoteDialog(context)
            .setContentText(message)
            .fitHeightToText(message, 12f)
            .setContentTextSize(14)
            .setShowYesButton(true)
            .setShowNoButton(false)
            .setYesText(ResourceUtils.getString(R.string.ok))
            .show()
    }

    /**
     * The toast puts maxPhotos in place of "XXX"; the parameter does not affect it.
     */
    private fun showMaxPhotos(i: Int) {
        ToastUtil.showShort(
            ResourceUtils.getString(R.string.G_1460_0012)
                .replace("XXX", maxPhotos.toString())
        )
    }

    //上传图片
    private fun uploadImage(position: Int) {
        // A new uploader is built per tap with these options. The size bounds work out to
        // 10,485,760 and 524,288 bytes, and the prefix text puts "10" in place of "X".
        val uploader = FileUploader()
        val options = UploadOptions2().apply {
            isLossless = false
            isKeepRatio = false
            reportEvents = false
            minWidth = 3840
            maxWidth = 3840
            quality = 80
            maxSize = 10 * 1024 * 1024L
            minSize = 512 * 1024L
            format = Bitmap.CompressFormat.JPEG
            rotation = 1
            isAutoRotate = true
            isKeepOriginal = true
            scale = 10.0f
            prefix = ResourceUtils.getString(R.string.G_1480_0157).replace("X", "10")
        }
        uploader.setOptions(options)
        uploader.setCallback(object : UploadCallback {
            // Error and empty-result toasts put "10" in place of "XXX" and close the loading
            // dialog.
            override fun onError(error: String?) {
                ToastUtil.showShort(
                    ResourceUtils.getString(R.string.G_1460_0079)
                        .replace("XXX", "10")
                )
                loadingDialog?.dismiss()
            }

            override fun onSuccess(result: String?) {
                //成功回调地址，后台返回值异常，做个判断
                if (result.isNullOrEmpty()) {
                    ToastUtil.showShort(
                        ResourceUtils.getString(R.string.G_1460_0079)
                            .replace("XXX", "10")
                    )
                    loadingDialog?.dismiss()
                    return
                }
                // Reported only for a non-empty result, just before the picture is added at the
                // tapped slot.
                EventReporter.reportEvent(10429, "", null)
                //添加相册图片
                viewModel.addAlbumPicture(result, position)
                loadingDialog?.let {
                    it.dismiss()
                }
            }

            // A timeout closes the loading dialog without a toast.
            override fun onTimeOut() {
                loadingDialog?.dismiss()
            }

            // Any earlier dialog is dismissed before the field is replaced, so at most one loading
            // dialog is tracked. It cannot be cancelled, and it stays until an error, success,
            // empty result or timeout dismisses it.
            override fun onFileReady(path: String?, uri: Uri) {
                loadingDialog?.dismiss()
                val loading = LoadingDialog(ServiceRegistry.getInstance().preferences.activity)
                loading.setTips(ResourceUtils.getString(R.string.G_1393_142))
                loading.setCanceledOnTouchOutside(false)
                loading.setCancelable(false)
                loading.show()
                loadingDialog = loading
            }

        })
        // Starts the media picker; everything afterwards happens in the callbacks above.
        uploader.requestPickMedia()
    }
}
