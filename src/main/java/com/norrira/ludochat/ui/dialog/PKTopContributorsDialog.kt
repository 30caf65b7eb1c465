/*
 * Shows, in a dialog themed red or blue, the ranked list of users who contributed to one side of a
 * PK match. When contributions are observed, the dialog tells MineLorManager which side is being
 * viewed and subscribes to ChannelBus channel "129". Each PKContribute it receives either empties
 * the list, closes the dialog when it belongs to another PK game or a closed one, or refills the
 * adapter and the total line. ContributorAdapter styles each row by its rank and by whether it
 * belongs to the current user. ClubNameSizeProvider keeps the last auto-sized club name in the
 * dialog's memberNameSize so that rows can reuse it.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.databinding.RoomDialogPkTopContributorsBinding
import com.norrira.ludochat.ext_fun.bindMemberLevel
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.formatArg
import com.norrira.ludochat.ext_fun.formatCount
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.playSvgaEffect
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setLayoutHeight
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKContribute
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.RoomMemberLevelView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.pk.PKHeadView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.proto.PKContributeUser
import holder.AdapterViewHolder
import bus.ChannelBus
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ext_fun.dp2pxF

class PKTopContributorsDialog(
	private val isRedTeam: Boolean,
	context: Context,
	lifecycleHostOwner: LifecycleOwner
) : LifecycleBaseDialog<RoomDialogPkTopContributorsBinding>(context, lifecycleHostOwner) {

	/**
	 * Cache of the last auto-size result, read and written only by ClubNameSizeProvider. Its first
	 * element is the name the result was computed for, and that name is compared to decide whether
	 * to recompute.
	 */
	private var memberNameSize = Triple("", 0f, "")

	/**
	 * One provider is shared by every row's bindMemberLevel call, so all rows go through the
	 * single memberNameSize cache.
	 */
	private val memberClubNameSizeBlock: RoomMemberLevelView.MemberNameSizeProvider by lazy { ClubNameSizeProvider(this) }


	/**
	 * Read once when the dialog is built, then compared with each row's userid to pick the
	 * highlight colours for the current user's row.
	 */
	private val myUserId = AccountManager.selfUid

	/**
	 * The adapter is built with the dialog, and its empty-state icon matches the team colour
	 * chosen by isRedTeam.
	 */
	private val adapter = ContributorAdapter(context, this,  R.layout.room_item_pk_top_contributors).apply {
		setEmptyFullScreen(true)
		setEmpty(getStringById(R.string.C_1400_120), if (isRedTeam) R.drawable.room_pk_red_empty_icon else R.drawable.room_pk_blue_empty_icon, R.color.room_E4E4E4)
	}

	/**
	 * The PK mode is set on MineLorManager before subscribing. Observing with this dialog as owner
	 * ties the subscription to the dialog's lifecycle.
	 */
	override fun observeContribute() {
		//监听Pk 贡献列表
		//当前房间进入的模式 蓝 红
		MineLorManager.getInstance().setPkMode(isRedTeam)
		ChannelBus.getChannel("129", PKContribute::class.java).observe(this) {
			updateContributors(it)
		}
	}

	/**
	 * tvTotal starts invisible rather than gone, which keeps its space in the layout, and it is
	 * shown only once valid contribution data arrives.
	 */
	override fun onBindRootView(rootView: View) {
		binding.tvTotal.setInvisible()

		binding.ivClose.clickWithTrigger {
			dismiss()
		}

		applyTheme(isRedTeam)

		binding.rvTopContributors.layoutManager = FixLinearLayoutManager(context)
		binding.rvTopContributors.adapter = adapter

		// clipToOutline must be on for the rounded outline from ContributorOutlineProvider to clip
		// the list's content.
		binding.rvTopContributors.clipToOutline = true
		binding.rvTopContributors.outlineProvider = ContributorOutlineProvider()

		adapter.showErrorIfNeeded()
	}

	/**
	 * A null payload clears the list into its empty state. A payload whose pkId does not match the
	 * current PK game closes the dialog, and a closed game does too. Only data for the live game
	 * reaches the list.
	 */
	private fun updateContributors(pkContribute: PKContribute?){
		if(pkContribute == null){
			adapter.setNewData(emptyList())
			adapter.showEmptyIfNeeded()
		}else {
			val curPkGame = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
			// If GameManager has no PK game, curPkGame?.pkid is null, so a non-null pkId counts as
			// a mismatch and the dialog is dismissed.
			if (pkContribute.pkId != curPkGame?.pkid || curPkGame.isClose) {
				dismiss()
			} else {
				adapter.setNewData(pkContribute.ranking.usersList)
				adapter.showEmptyIfNeeded()
				binding.tvTotal.setVisible()
				val getNum = pkContribute.ranking.usersList.size
				// The string with id C_1400_125 is used only when exactly one user is listed.
				// Counts such as 0 or 3 use C_1400_015, with the count inserted through formatArg.
				val getString = if (getNum == 1) R.string.C_1400_125 else R.string.C_1400_015
				binding.tvTotal.text = getStringById(getString).formatArg(getNum.toString())
			}
		}
	}

	/**
	 * Swaps the title, background and close drawables together, so the whole header follows one
	 * team colour.
	 */
	private fun applyTheme(isRed: Boolean) {
		val closeIcon = if (isRed) R.drawable.room_result_red_close_icon else R.drawable.room_result_blue_close_icon
		val bgIcon = if (isRed) R.drawable.room_result_red_bg else R.drawable.room_result_blue_bg
		val titleIcon = if (isRed) R.drawable.room_pk_contributors_red_title_icon else R.drawable.room_pk_contributors_blue_title_icon

		binding.ivTitle.setImageResource(titleIcon)
		binding.ivBg.setImageResource(bgIcon)
		binding.ivClose.setImageResource(closeIcon)
	}

	private class ContributorAdapter(
		private val dialogContext: Context,
		private val dialog: PKTopContributorsDialog,
		layoutId: Int
	) : BaseAdapter<PKContributeUser>(dialogContext, layoutId) {

		private val selfTextColor = getColorById(R.color.room_color_FDFCC7)
		private val otherTextColor = getColorById(R.color.room_E4E4E4)
		private val selfStrokeColor = getColorById(R.color.room_color_1F477D)
		private val otherStrokeColor = getColorById(R.color.room_color_4A000000)

		private val selfRankColor = getColorById(R.color.room_color_E5E4A4)
		private val otherRankColor = getColorById(R.color.room_color_E3EBF5)
		private val selfRankStrokeColor = getColorById(R.color.room_color_1F477D)
		private val otherRankStrokeColor = getColorById(R.color.room_color_4A000000)


		/**
		 * Binds one contributor row. Rank comes from the row's position and colours come from
		 * whether the row is the current user's.
		 */
		override fun convert(helper: AdapterViewHolder, item: PKContributeUser) {
			val pkHeadView = helper.getView<PKHeadView>(R.id.pkHeadView)
			val ivRank = helper.getView<ImageView>(R.id.ivRank)
			val tvRank = helper.getView<CustomStrokeTextView>(R.id.tvRank)
			val tvName = helper.getView<CustomStrokeTextView>(R.id.tvName)
			val tvScore = helper.getView<CustomStrokeTextView>(R.id.tvScore)
			val lineView = helper.getView<View>(R.id.lineView)
			// Position is zero-based, so the row at position 0 gets rank 1 and the row at position
			// 4 gets rank 5.
			val rank = helper.layoutPosition + 1

			when(rank){
				1 -> {
					ivRank.setVisible()
					tvRank.setGone()

					// Rows are recycled, so the else branch undoes every first-place change: scale
					// goes back to 1, the background is cleared, the height returns to 62dp and
					// the foreground is removed.
					pkHeadView.scaleX = 1.2f
					pkHeadView.scaleY = 1.2f
					helper.itemView.setBackgroundResource(if (dialog.isRedTeam) R.drawable.room_pk_red_contributor else R.drawable.room_pk_blue_contributor)
					helper.itemView.setLayoutHeight(dpToPx(78))
					pkHeadView.setPkForeGround(getMirroredDrawable(R.drawable.room_result_no1_icon, false))

					lineView.setGone()
				}
				else -> {
					// The divider is hidden under the last row, and also under the first-place
					// row.
					if(helper.layoutPosition == data.lastIndex){
						lineView.setGone()
					}else{
						lineView.setVisible()
					}

					helper.itemView.background = null
					helper.itemView.setLayoutHeight(dpToPx(62))
					ivRank.setGone()
					tvRank.setVisible()

					pkHeadView.scaleX = 1f
					pkHeadView.scaleY = 1f
					pkHeadView.setPkForeGround(null)
					tvRank.text = rank.toString()
				}
			}

			val isMyContribution = item.userid == dialog.myUserId

			// These locals shadow the fields of the same name, so this. is needed to read the
			// field values.
			val selfTextColor = if(isMyContribution) this.selfTextColor else otherTextColor
			val selfStrokeColor = if(isMyContribution) this.selfStrokeColor else otherStrokeColor
			val selfRankColor = if(isMyContribution) this.selfRankColor else otherRankColor
			val selfRankStrokeColor = if(isMyContribution) this.selfRankStrokeColor else otherRankStrokeColor

			tvName.setStrokeColor(selfStrokeColor)
			tvName.setTextColor(selfTextColor)
			tvScore.setStrokeColor(selfStrokeColor)
			tvScore.setTextColor(selfTextColor)
			tvRank.setStrokeColor(selfRankStrokeColor)
			tvRank.setTextColor(selfRankColor)

			GlideUtil.loadDrawable(dialogContext, item.headptoto?.resolveUrl(), R.drawable.user_default, true)?.into(pkHeadView)

			val royalView = helper.getView<LudoSVGAView>(R.id.royalView)
			royalView.playSvgaEffect(
				item.royallevel,
				item.royalvisibility,
				item.userid
			)

			val roomMemberLevelView = helper.getView<RoomMemberLevelView>(R.id.roomMemberLevelView)
			roomMemberLevelView.bindMemberLevel(item.userRoomLevel, item.position, dialog.memberClubNameSizeBlock)

			val ivSmallFlameTag = helper.getView<ImageView>(R.id.ivSmallFlameTag)
			// The flame tag shows only for room members whose isShowFlame is set. Otherwise it is
			// reset to GONE, so a recycled row cannot carry over a previous flame.
			if (RoomIdentity.isMember(item.position)) {
				ivSmallFlameTag.visibility = if (item.isShowFlame) View.VISIBLE else View.GONE
			} else {
				ivSmallFlameTag.visibility = View.GONE
			}

			// The score is shortened with formatCount and then inserted into the C_1450_0263
			// template.
			val scoreString = getStringById(R.string.C_1450_0263).formatArg(item.score.formatCount())

			helper.setText(R.id.tvName, item.username)
				.setText(R.id.tvScore, scoreString)
		}
	}

	/**
	 * Gives the list rounded corners. Rect objects are reused across calls instead of being
	 * allocated each time.
	 */
	private class ContributorOutlineProvider : ViewOutlineProvider() {

		private val clipRect = Rect()
		private val outlineRect = Rect()

		override fun getOutline(view: View, outline: Outline) {
			// Only the size of the global visible rect is used. For example, a visible rect from
			// (10,100) to (310,500) becomes a local outline from (0,0) to (300,400), and its
			// corners are rounded by 9dp.
			view.getGlobalVisibleRect(clipRect)
			outlineRect.set(0, 0, clipRect.right - clipRect.left,
				clipRect.bottom - clipRect.top)
			outline.setRoundRect(outlineRect, dp2pxF(9f))
		}
	}

	//俱乐部名称尺寸
	private class ClubNameSizeProvider(private val dialog: PKTopContributorsDialog) : RoomMemberLevelView.MemberNameSizeProvider {
		/**
		 * The auto-size block runs only when the name differs from the cached one. A run of rows
		 * with the same club name computes it once and returns the same Triple for each of them.
		 */
		override fun provideSizeMemberName(
			name: String,
			paint: Paint,
			autoSizeBlock: (Paint, String) -> Triple<String, Float, String>
		): Triple<String, Float, String> {
			if (dialog.memberNameSize.first != name) {
				dialog.memberNameSize = autoSizeBlock.invoke(paint, name)
			}
			return dialog.memberNameSize
		}
	}
}
