/*
 * Lets the user raise a bid for pinning a room top card in steps of 500 above the card's current
 * price, capped at 10,000,000, and submit it through the owning fragment. setTopCardData sets the
 * minimum and starting bid. Every price change goes through refreshPriceViews, which enables or
 * disables the step buttons and stops the repeat job of any button it disables. Touch listeners
 * track whether a finger stays on a button, and onLongClick repeats that button's step every 100
 * ms while the finger is there. Submitting checks the cap and the diamond balance before bidding.
 */
package com.norrira.ludochat.ui.dialog

import app.core.SessionHub
import tracking.EventReporter
import android.graphics.drawable.ShapeDrawable
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.drawable.shapes.RoundRectShape
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.containsScreenPoint
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.utils.FormatUtils
import com.norrira.ludochat.model.RoomTopCardData
import com.norrira.ludochat.ui.frag.PurchaseTopCardFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import app.game.ServiceRegistry
import tracking.ToastUtil

class BidTopCardDialog(private val ownerFragment: PurchaseTopCardFragment) :
	PageDialog(ownerFragment.activityContext, ownerFragment), View.OnLongClickListener {

	private var topCardData: RoomTopCardData? = null
	/**
	 * Current bid. It stays 0 until setTopCardData runs.
	 */
	private var currentPrice = 0
	/**
	 * Lowest bid the subtract button allows, 500 above the card's price. Unlike currentPrice, it
	 * is not capped.
	 */
	private var minPrice = 0
	private val subtractButton: ImageView
	private val plusButton: ImageView
	private val priceView: CustomTextView

	/**
	 * Long-press repeat jobs, one per button. Each new long press on a button replaces its job,
	 * and the job is cancelled on release, on moving off the button, or when the button is
	 * disabled.
	 */
	private var subtractJob: Job? = null
	private var plusJob: Job? = null
	/**
	 * These flags become true on ACTION_DOWN and follow ACTION_MOVE inside the button, so the
	 * long-press repeat runs only while the finger stays inside.
	 */
	private var subtractPressed = false
	private var plusPressed = false

	init {
		setCanceledOnTouchOutside(false)
		setContentLayout(R.layout.room_dialog_bid_top_card)
		subtractButton = findView(R.id.iv_subtract)
		subtractButton.setOnClickListener(this)
		subtractButton.setOnLongClickListener(this)
		// Returning false leaves the event to the view, so click and long-click handling still
		// run.
		subtractButton.setOnTouchListener { view, event ->
			if (event.action == MotionEvent.ACTION_DOWN && view.id == R.id.iv_subtract) {
				subtractPressed = true
			} else if (event.action == MotionEvent.ACTION_MOVE && view.id == R.id.iv_subtract) {
				// Raw screen coordinates are used so the check holds wherever the dialog sits on
				// screen.
				subtractPressed = view.containsScreenPoint(event.rawX.toInt(), event.rawY.toInt())
				if (!subtractPressed) {
					subtractJob?.cancelJob()
				}
			} else if (event.action == MotionEvent.ACTION_UP && view.id == R.id.iv_subtract) {
				subtractPressed = false
				subtractJob?.cancelJob()
			}
			false
		}
		plusButton = findView(R.id.iv_plus)
		plusButton.setOnClickListener(this)
		plusButton.setOnLongClickListener(this)
		// Returning false leaves the event to the view, so click and long-click handling still
		// run.
		plusButton.setOnTouchListener { view, event ->
			if (event.action == MotionEvent.ACTION_DOWN && view.id == R.id.iv_plus) {
				plusPressed = true
			} else if (event.action == MotionEvent.ACTION_MOVE && view.id == R.id.iv_plus) {
				plusPressed = view.containsScreenPoint(event.rawX.toInt(), event.rawY.toInt())
				if (!plusPressed) {
					plusJob?.cancelJob()
				}
			} else if (event.action == MotionEvent.ACTION_UP && view.id == R.id.iv_plus) {
				plusPressed = false
				plusJob?.cancelJob()
			}
			false
		}
		findView<View>(R.id.bt_buy).setOnClickListener(this)
		findView<View>(R.id.iv_x_dialog).setOnClickListener(this)

		priceView = findView(R.id.tv_price)
		val radius = context.dpToPx(8F)
		val cardValue = ShapeDrawable(RoundRectShape(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null))
		cardValue.paint.color = ContextCompat.getColor(context, R.color.room_c5e)
		findView<View>(R.id.view).background = cardValue
	}

	override fun onDialogClick(view: View) {
		when (view.id) {
			R.id.iv_subtract -> {
				decreasePrice()
			}

			R.id.iv_plus -> {
				increasePrice()
			}

			R.id.bt_buy -> {
				submitBid()
			}

			R.id.iv_x_dialog -> {
				EventReporter.logFirebaseEvent("InRoom_pinontop_yourbid_close")
				dismiss()
			}

			else -> {
			}
		}
	}

	private fun submitBid() {
		EventReporter.logFirebaseEvent("InRoom_pinontop_yourbid_pay")
		// A balance that has not loaded yet counts as 0, so any positive bid opens the
		// insufficient-diamonds dialog.
		val balance = AccountManager.getSelfDiamondLive().value ?: 0L
		if (currentPrice > 10000000) {
			ToastUtil.showShort(getString3(R.string.C_1392_126))
		} else if (balance < currentPrice) {
			showInsufficientDiamondsDialog()
		} else {
			// With no card data, nothing is sent. The dialog closes only in the callback passed to
			// bidTopCard.
			topCardData?.let { target ->
				ownerFragment.bidTopCard(target.setTopId, currentPrice, target.times) {
					dismiss()
				}
			}
		}
	}

	fun setTopCardData(roomTopCardData: RoomTopCardData): BidTopCardDialog {
		topCardData = roomTopCardData
		// Example: a price of 1,000 gives minPrice 1,500 and a starting bid of 1,500, so subtract
		// starts disabled. A price of 9,999,800 gives minPrice 10,000,300 but a starting bid of
		// 10,000,000.
		minPrice = roomTopCardData.price + 500
		currentPrice = (roomTopCardData.price + 500).coerceAtMost(10000000)
		refreshPriceViews()
		return this
	}

	private fun increasePrice() {
		currentPrice = (currentPrice + 500).coerceAtMost(10000000)
		refreshPriceViews()
	}

	private fun decreasePrice() {
		// No lower bound is applied here. This relies on refreshPriceViews disabling subtract once
		// the bid is at or below minPrice, and on the repeat loop checking isEnabled each round.
		currentPrice = (currentPrice - 500)
		refreshPriceViews()
	}

	private fun refreshPriceViews() {
		priceView.text = FormatUtils.moneyFormat(currentPrice.toString())
		// Example: a bid of 1,500 with minPrice 1,500 disables subtract.
		subtractButton.isEnabled = currentPrice > minPrice
		if (!subtractButton.isEnabled) {
			subtractJob?.cancelJob()
		}
		subtractButton.setImageResource(if (subtractButton.isEnabled) R.drawable.btn_reduce else R.drawable.btn_reduce_unable)
		// Plus stays enabled only while another 500 fits: 9,999,500 keeps it enabled, and
		// 10,000,000 disables it.
		plusButton.isEnabled = currentPrice + 500 <= 10000000
		if (!plusButton.isEnabled) {
			plusJob?.cancelJob()
		}
		plusButton.setImageResource(if (plusButton.isEnabled) R.drawable.btn_add else R.drawable.btn_add_unable)
	}

	private fun showInsufficientDiamondsDialog() {
		// Offers to close or to recharge, which opens the mailbox content. This bid dialog
		// dismisses itself right after showing it.
		val messageDialog = MessageDialog(context, ownerFragment)
		messageDialog.setContentText(getString3(R.string.room_Insufficient_diamonds))
		messageDialog.setConfirm {
			messageDialog.dismiss()
		}
		messageDialog.setRefuse(getString3(R.string.room_btn_Recharge)) {
			SessionHub.getInstance().getMailBox().showContent()
			messageDialog.dismiss()
		}
		messageDialog.show()
		dismiss()
	}

	override fun onClick(view: View) {
		// Clearing both flags makes any running repeat loop stop at its next check.
		plusPressed = false
		subtractPressed = false
		super.onClick(view)
	}

	override fun onLongClick(view: View): Boolean {

		when (view.id) {
			R.id.iv_subtract -> {
				subtractJob?.cancelJob()
				// The job is tied to the dialog's lifecycle. Each round posts one step to the
				// view's thread and then waits 100 ms, so a one-second hold adds about ten steps
				// of 500.
				subtractJob = dialog.lifecycleScope.launch {
					while (subtractPressed && view.isEnabled) {
						if (isActive) {
							view.post {
								decreasePrice()
							}
						}
						delay(100)
					}
				}
			}

			R.id.iv_plus -> {
				plusJob?.cancelJob()
				plusJob = dialog.lifecycleScope.launch {
					while (plusPressed && view.isEnabled) {
						if (isActive) {

							view.post {
								increasePrice()
							}
						}
						delay(100)
					}
				}
			}

			else -> return false
		}
		// Returning true consumes the long press, so no click follows on release.
		return true
	}

	/**
	 * Cancels the job only if it is still active.
	 */
	private fun Job.cancelJob() {
		if (isActive) {
			cancel()
		}
	}

	companion object
}
