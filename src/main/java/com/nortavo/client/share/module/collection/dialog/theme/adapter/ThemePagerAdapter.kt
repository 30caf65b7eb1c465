/*
 * Drives a pager with one page per theme, and each page holds a nested card list. createView
 * installs an empty ThemeCardAdapter. bindViewWithData colours the header and background by the
 * theme colour tag, fills in progress and reward, switches between the claimed and unclaimed
 * views, then swaps in a new card adapter built from the theme's cards. Card clicks, reward claims
 * and page changes go out through the three callback properties, which are read when each event
 * fires. setData only swaps the list reference.
 */
package com.nortavo.client.share.module.collection.dialog.theme.adapter

import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.gen.collection.ThemeCardItemBinding
import com.nortavo.client.share.module.collection.configCardBgColor
import com.nortavo.client.share.module.collection.configCardNameStrokeColor
import com.nortavo.client.share.module.collection.configThemeBg
import com.nortavo.client.share.module.collection.configThemeHeaderBg
import com.nortavo.client.share.module.collection.showRewards
import com.nortavo.client.share.module.collection.startRotate
import com.nortavo.client.share.module.collection.startShake
import com.nortavo.client.share.module.collection.stopRotate
import com.nortavo.client.share.module.collection.stopShake
import com.nortavo.client.share.module.collection.dialog.theme.state.ThemeCardState
import com.nortavo.client.share.module.collection.dialog.theme.state.ThemePageState
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.platform.post
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.PagerViewAdapter

class ThemePagerAdapter(private var themes: List<ThemePageState>) : PagerViewAdapter {

    var onCardClick: ((ThemeCardState) -> Unit)? = null
    var onClaimReward: ((ThemePageState) -> Unit)? = null
    var onPageSelected: ((Int) -> Unit)? = null

    override fun dataSize(): Int {
        return themes.size
    }

    override fun createView(w: Number, h: Number): IView {
        val cell = ThemeCardItemBinding()

        // ✅ 初始化卡片列表
        cell.themeCardList.setAdapter(ThemeCardAdapter(emptyList()))
        // The nested list gets real cards later, when bindViewWithData replaces this adapter.
        return cell.root
    }

    override fun bindViewWithData(position: Int, view: IView) {

        // An out-of-range position returns early and leaves the page as it was.
        val data = themes.getOrNull(position) ?: return
        val cell = ThemeCardItemBinding(view)

        cell.headerBg.configThemeHeaderBg(data.themeColorTag)
        cell.themeBg.configThemeBg(data.themeColorTag)

        cell.themeIcon.configCardBgColor(data.themeColorTag)
        cell.themeIcon.setUrl(data.themeIcon)

        cell.themeName.setText(data.themeName)
        cell.themeName.configCardNameStrokeColor(data.themeColorTag, true)

        cell.headerTitle.configCardNameStrokeColor(data.themeColorTag, true)
        // On Android only, the progress bar switches to its own background and fill images; other
        // platforms keep whatever images are already set.
        if(deviceType == DeviceType.ANDROID){
            cell.themeProgress.setBackgroundRes("shared_theme_detail_process_bg_and")
            cell.themeProgress.setProcessImg("shared_theme_detail_process_and")
        }
        cell.themeProgress.setProcess(data.progress)
        cell.themeProgressText.setText(data.progressText)

        cell.diamondIcon.showRewards(data.reward)
        cell.diamondCount.setText(data.rewardText)
        cell.headerCompleted.configCardNameStrokeColor(data.themeColorTag, true)

        // Rotation and shake run only while a reward is claimable and are stopped otherwise, so a
        // recycled page does not keep animating from an earlier theme.
        if (data.rewardClaimable) {
            cell.diamondBg.startRotate()
            cell.diamondIcon.startShake()
        } else {
            cell.diamondBg.stopRotate()
            cell.diamondIcon.stopShake()
        }

        // -------------------------
        // 成就完成态 / 未完成态
        // -------------------------
        if (data.rewardClaimed) {
            // 已领取
            cell.headerTitle.setVisible(false)
            cell.headerCompleted.setVisible(true)
            cell.ivCompleteCheck.setVisible(true)
            cell.progressReward.setVisible(false)
            cell.diamondBg.setVisible(false)
            // An empty listener replaces any claim handler left over from an earlier bind, so
            // tapping a claimed reward does nothing.
            cell.diamondInfo.setOnClickListener { }
        } else {
            // 未完成 / 未领取
            cell.headerTitle.setVisible(true)
            cell.headerCompleted.setVisible(false)
            cell.ivCompleteCheck.setVisible(false)

            cell.progressReward.setVisible(true)
            // Within the unclaimed branch, the diamond background shows only when the reward is
            // claimable; for example, with rewardClaimable false it is hidden while progressReward
            // stays visible.
            cell.diamondBg.setVisible(data.rewardClaimable)

            if (data.rewardClaimable) {
                cell.diamondInfo.setOnClickListener {
                    onClaimReward?.invoke(data)
                }
            } else {
                cell.diamondInfo.setOnClickListener { }
            }
        }


        // 设置卡片列表数据

        val adapter = ThemeCardAdapter(data.cards)
        // Each bind builds a new adapter whose clicks go through onCardClick. That property is
        // read at click time, so assigning it later still takes effect.
        adapter.onItemClick = { card ->
            onCardClick?.invoke(card)
        }

        // On Android the adapter swap and flush are deferred through post rather than run during
        // binding; other platforms do both right away.
        if(deviceType == DeviceType.ANDROID){
            post {
                cell.themeCardList.setAdapter(adapter)
                cell.themeCardList.flushData()
            }
        }else{
            cell.themeCardList.setAdapter(adapter)
            cell.themeCardList.flushData()
        }

    }

    /**
     * Inside the class, this name resolves to the nullable property, so the selected index goes to
     * its listener if one is set.
     */
    override fun onPageSelected(position: Int) {
        onPageSelected?.invoke(position)
    }

    /**
     * Replaces the themes without telling the pager; pages already bound keep their old data until
     * they are bound again.
     */
    fun setData(data: List<ThemePageState>) {
        themes = data
    }
}
