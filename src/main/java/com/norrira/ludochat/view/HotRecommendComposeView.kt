/*
 * Embeds a Compose recommendation card in a classic ConstraintLayout so view-based screens can
 * host it. The content is set once in init, and the card reads two Compose state fields. The owner
 * pushes new data through the update methods, and each write recomposes HotRecommend without
 * calling setContent again. Close and join taps are forwarded to nullable callbacks that the owner
 * can assign at any time.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.ludochat.databinding.RoomHotTopComposeRecommendBinding
import com.norrira.ludochat.model.RoomHotRecommendModel
import com.norrira.ludochat.ui.compose.base.theme.LudoChatTheme

class HotRecommendComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val TAG = "HotRecommendComposeView"
    private val binding: RoomHotTopComposeRecommendBinding =
        RoomHotTopComposeRecommendBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Backed by snapshot state, so assigning a new model through updateRoomRecommendModel
     * recomposes BodyLayout; it starts as a default model until the first update.
     */
    private var roomRecommendModelState: RoomHotRecommendModel by mutableStateOf(RoomHotRecommendModel())
    /**
     * Countdown seconds, starting at 0; each updateTimeDown call, for example once per tick,
     * triggers recomposition.
     */
    private var timeDownSecondState: Int by mutableIntStateOf(0)
    var joinCall: (() -> Unit)? = null
    var closeCall: (() -> Unit)? = null

    init {
        // A clickable view consumes touch events, so taps on the card's empty areas do not fall
        // through to views underneath.
        this.isClickable = true
        binding.cvHotTopRecommend.setContent {
            LudoChatTheme {
                BodyLayout()
            }
        }
    }

    @Composable
    fun BodyLayout() {
        // The lambdas read closeCall and joinCall only when tapped, so callbacks assigned after
        // init still apply, and a null callback makes the tap do nothing.
        HotRecommend(roomRecommendModelState, timeDownSecondState, { closeCall?.invoke() }, {
            joinCall?.invoke()
        })
    }

    fun updateRoomRecommendModel(roomRecommendModel: RoomHotRecommendModel) {
        roomRecommendModelState = roomRecommendModel
    }

    fun updateTimeDown(second: Int) {
        timeDownSecondState = second
    }
}
