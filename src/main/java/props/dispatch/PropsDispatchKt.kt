/*
 * Routes a tapped props item to exactly one handler callback chosen by its PropsType, forwarding
 * only the arguments that callback takes. Four game types go through usePropsWithPermission, each
 * paired with a fixed AdminPermission; no other branch names a permission here.
 */
package props.dispatch

import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter

fun dispatchProps(
        handler: PropsActionHandler,
        dialog: BasePropsDialog<*>,
        item: GarraRexModel,
        propsType: PropsType,
        adapter: GarraRexItemAdapter,
        position: Int
    ) {
        // Each branch calls one handler method and nothing runs after the when, so a type's whole
        // behaviour lives in that callback.
        when (propsType) {
            // These three callbacks receive only the dialog and item, with no adapter or position.
            PropsType.GAME_DICE -> handler.onChildrenRequested(dialog, item)
            PropsType.GAME_LUCKY_NUMBER -> handler.onLuckyNumberClick(dialog, item)
            PropsType.GAME_TIMING -> handler.onItemRendered(dialog, item)

            // For example, GAME_VOTE becomes usePropsWithPermission(dialog, GAME_VOTE, SetVote,
            // item, adapter, position); a new gated game needs its own line here with its
            // permission.
            PropsType.GAME_TREASURE_CHEST -> handler.usePropsWithPermission(dialog, propsType, AdminPermission.TreasureChest, item, adapter, position)
            PropsType.GAME_VOTE -> handler.usePropsWithPermission(dialog, propsType, AdminPermission.SetVote, item, adapter, position)
            PropsType.GAME_CROCODILE_DENTIST -> handler.usePropsWithPermission(dialog, propsType, AdminPermission.CrocodileDentistGame, item, adapter, position)
            PropsType.GAME_XO_CHESS -> handler.usePropsWithPermission(dialog, propsType, AdminPermission.XOChess, item, adapter, position)

            PropsType.GAME_FRUIT -> {
                handler.onPropsItemSelected2(dialog, item, adapter, position)
            }

            // Event notice and the lottery branch below pass only the dialog, not the item.
            PropsType.GAME_EVENT_NOTICE -> {
                handler.onDialogReady(dialog)
            }

            PropsType.GAME_LOTTERY -> {
                handler.onDialogShown(dialog)
            }

            // The scoreboard branch forwards propsType and adapter but no position.
            PropsType.GAME_GIFT_SCOREBOARD -> {
                handler.onPropsTypeChanged(dialog, propsType, item, adapter)
            }

            PropsType.GAME_PK -> {
                handler.onItemUse(dialog, item, adapter, position)
            }

            PropsType.GAME_THUNDER -> {
                handler.onPropsItemTap(dialog, item, adapter, position)
            }

            // Rocket chest is the only ungated branch that forwards both propsType and position.
            PropsType.GAME_ROCKET_CHEST -> {
                handler.onPropsAction(dialog, propsType, item, adapter, position)
            }
            PropsType.GAME_BALL -> {
                handler.onPropsItemPrepared(dialog, item, adapter, position)
            }

            PropsType.GAME_MUSIC -> {
                handler.onItemClick(dialog, item, adapter, position)
            }

            PropsType.GAME_GUESS_WHAT -> {
                handler.onItemSelected(dialog, item, adapter, position)
            }

            PropsType.GAME_UNDERCOVER -> {
                //谁是卧底
                handler.onItemDoubleTap(dialog, item, adapter, position)
            }

            PropsType.GAME_TOPIC -> {
                //话题
                handler.onPropsItemClick(dialog, item, adapter, position)
            }

            PropsType.GAME_OTHER -> {
                handler.onPropsItemSelected(dialog, item, adapter, position)
            }

            PropsType.ACTIVITY_AI_LYRICS -> {
                handler.onItemShown(dialog, item, adapter, position)
            }

            // More props passes only dialog and item, like the first three branches.
            PropsType.MORE_PROPS -> {
                handler.onItemPreview(dialog, item)
            }

            PropsType.GIFT_RED_PACKET -> {
                //抢红包
                handler.onItemRefresh(dialog, item, adapter, position)
            }

            PropsType.GAME_SINGING -> {
                //唱歌大会
                handler.onItemClickConfirm(dialog, item, adapter, position)
            }

            // Item and position are dropped here; the callback gets just the dialog and adapter.
            PropsType.GAME_YOUTUBE_VIDEO -> {
                //youtube视频点歌
                handler.onAdapterReady(dialog, adapter)
            }

            PropsType.GAME_BIRTHDAY_PARTY -> {
                handler.onItemLoad(dialog, item, adapter, position)
            }

            PropsType.GAME_INTERVIEW -> {
                //采访对话框
                handler.onItemAction(dialog, item, adapter, position)
            }
        }
    }
