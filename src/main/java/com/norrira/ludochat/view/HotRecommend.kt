/*
 * Draws a recommended-room banner with the room avatar, its name, an online-count pill with an
 * animated bar, a hint line, a go-to-room button with a seconds label under it, and a close icon
 * over the top-end corner. The composable keeps no state of its own. The caller supplies the
 * model, the remaining seconds and both callbacks, and must recompose with a new timeDownSecond
 * for the label to change. In inspection mode the avatar address is used as given; otherwise it
 * passes through resolveUrl once for each distinct image string.
 */
package com.norrira.ludochat.view

import androidx.compose.foundation.Image
import com.norrira.ludochat.ext_fun.resolveUrl
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrira.ludochat.model.RoomHotRecommendModel
import com.norrira.ludochat.ui.compose.base.ext.avoidFastClick
import com.norrira.ludochat.ui.compose.base.ext.imageBackground
import com.norrira.ludochat.ui.compose.base.ext.LudoNetImage
import com.norrira.ludochat.ui.compose.base.ext.LudoStrokeText
import com.norrira.ludochat.ui.compose.base.ext.LudoText
import com.norrira.ludochat.ui.compose.base.ext.RhythmLoop
import com.norrira.ludochat.R
import theme.AppColors

/**
 * 热门推荐房间
 */
@Composable
fun HotRecommend(
    roomHotRecommendModel: RoomHotRecommendModel,
    timeDownSecond: Int,
    closeAction: () -> Unit,
    goRoomAction: () -> Unit
){

    // One radius feeds both the border shape and the clip shape, so the avatar's outline and its
    // cut-out corners always line up.
    val cornerRadius = remember { 5.dp }
    // 预览模式下直接使用原始地址
    val headImage = if (LocalInspectionMode.current){
        // In inspection mode the raw model string goes straight to the image loader, so previews
        // never call resolveUrl.
        roomHotRecommendModel.image
    } else {
        // Keyed on the image string, so resolveUrl runs again only when the model's image changes,
        // not on every countdown tick.
        remember(roomHotRecommendModel.image) { roomHotRecommendModel.image.resolveUrl() }
    }

    // The outer Box stacks the close icon over the card. The Row's 3dp padding insets the card so
    // the corner icon overhangs its edge.
    Box {
        // The card is fixed at 71dp tall. On the avatar inside it, the border is drawn first, then
        // 0.5dp padding, then the clip, so the picture sits just inside the 1dp frame instead of
        // covering it.
        Row(
            modifier = Modifier
                .padding(3.dp)
                .fillMaxWidth()
                .height(71.dp)
                .imageBackground(R.drawable.room_hot_recommend_bg),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 房间头像
            LudoNetImage(
                headImage,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(50.dp)
                    .border(1.dp, AppColors.avatarBorder, RoundedCornerShape(cornerRadius))
                    .padding(0.5.dp)
                    .clip(RoundedCornerShape(cornerRadius)),
                holderResourceId = R.drawable.room_default
            )
            // 房间名以及房间当前在线人数
            Column(
                modifier = Modifier
                    .padding(7.dp)
                    .weight(1f)
            ) {
                // The column has weight(1f), so the name gets only the width left between the
                // avatar and the button area. A long name, like the one in the preview, is cut to
                // one line with an ellipsis instead of pushing the button off the card.
                LudoText(
                    roomHotRecommendModel.name,
                    color = AppColors.white,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // A 7dp corner radius is half of the 14dp height, which gives the pill fully
                // rounded ends.
                Row(
                    modifier = Modifier
                        .padding(top = 2.dp, bottom = 2.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(7.dp))
                        .background(AppColors.black),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 5dp start padding here mirrors the 5dp end padding on the count text, so
                    // the pill's contents sit evenly inside it.
                    RhythmLoop(
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .size(11.dp, 8.dp),
                        color = AppColors.rhythmBar
                    )
                    // Purely decorative, so no content description is given.
                    Image(
                        painter = painterResource(id = R.drawable.room_hot_recommend_icon_member_count),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 2.dp, end = 2.dp)
                            .size(9.dp, 9.dp)
                    )
                    // The online count is shown exactly as the model's string, with no number
                    // formatting. For example, "5366" appears as 5366.
                    LudoText(
                        roomHotRecommendModel.onLineNum,
                        modifier = Modifier.padding(end = 5.dp),
                        color = AppColors.onlineText,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The hint text comes from a string resource and is drawn over its own background
                // image, kept to one line.
                LudoText(stringResource(id = R.string.C_1393_107),
                    modifier = Modifier.imageBackground(R.drawable.room_hot_recommend_bg_hint),
                    color = AppColors.white,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
            }
            // fillMaxHeight stretches this box to the card's 71dp, so the button can be centred
            // while the countdown is pinned to the bottom edge of the same box. requiredSize keeps
            // the button at 88 by 26dp even if the parent offers less room.
            Box(modifier = Modifier
                .fillMaxHeight()
                .padding(end = 8.dp)
            ){
                // 立即前往房间
                Box(modifier = Modifier
                    .avoidFastClick { goRoomAction() }
                    .requiredSize(88.dp, 26.dp)
                    .imageBackground(R.drawable.room_hot_recommend_icon_go_room)
                    .align(Alignment.Center),
                    contentAlignment = Alignment.Center){
                    // The label is drawn with a 1dp outline in a separate colour so it stands out
                    // against the button image.
                    LudoStrokeText(
                        stringResource(id = R.string.C_1360_72),
                        modifier = Modifier,
                        color = AppColors.goRoomText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        strokeColor = AppColors.goRoomStroke,
                        strokeWidth = 1.dp
                    )
                }
                // 倒计时秒数
                Row(modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 3.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Decorative timer icon with no content description.
                    Image(
                        painter = painterResource(id = R.drawable.icon_recommend_time_down),
                        contentDescription = null ,
                        modifier = Modifier.size(10.dp,10.dp)
                    )
                    // The label is rebuilt only when the seconds value changes. For example, 8
                    // becomes "8s". No clamping is done, so a negative value would show as
                    // written, such as "-3s".
                    val timeText = remember(timeDownSecond) { "${timeDownSecond}s" }
                    LudoText(
                        timeText,
                        modifier = Modifier.padding(start = 2.dp),
                        color = AppColors.countdownText,
                        fontSize = 11.sp
                    )
                }
            }
        }

        // The close icon is placed last in the Box, so it draws above the card. Its taps go
        // through avoidFastClick before reaching closeAction, just as the button's taps do before
        // goRoomAction.
        Image(
            modifier = Modifier
                .avoidFastClick { closeAction() }
                .size(23.dp,23.dp)
                .align(Alignment.TopEnd),
            painter = painterResource(id = R.drawable.room_hot_recommend_icon_close),
            contentDescription = null)

    }
}

/**
 * The preview feeds a long name, an empty image string, an online count of 5366 and 8 seconds,
 * with callbacks that do nothing. It exercises the ellipsis and the placeholder paths.
 */
@Composable
@Preview
fun PreviewHotRecommend(){
    HotRecommend(RoomHotRecommendModel(
        "Hot Recommend Room Hot Recommend Room Hot Recommend Room",
        "",
        "5366"
        ),
        8,
        {},
        {}
    )
}
