/*
 * Runs the country and language filter in the hot room list header. At construction it starts
 * collectors on the view model's selected country and selected language flows, which keep the
 * header label and flag in step. It also wires the two header buttons to dropdown popups. Opening
 * a popup disables both buttons through setFilterEnabled. The popup's dismiss callback re-enables
 * them if nothing was picked; otherwise it stores the pick, leaves them disabled and triggers a
 * list refresh. popupWindow tracks the popup last opened, so dismissPopup and reset can close it
 * from outside.
 */
package com.norrira.ludochat.ui.helper

import android.graphics.Rect
import com.norrira.ludochat.utils.dpToPxInt
import android.widget.PopupWindow
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomAllFragmentBinding
import com.norrira.ludochat.databinding.RoomLayoutRankHeadViewBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.dialog.CountryScreeningPopup
import com.norrira.ludochat.ui.dialog.ScreeningLanguagePopup
import com.norrira.ludochat.ui.frag.HotFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoomCountryListViewModel
import app.util2.LocaleUtils
import app.util2.NationalityRepository
import tracking.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class HotCountryLanguageController(
    private val fragment: HotFragment,
    private val headViewBinding: RoomLayoutRankHeadViewBinding,
    private val binding: RoomAllFragmentBinding,
    private val countryListViewModel: RoomCountryListViewModel,
) {
    /**
     * Popup currently shown. It is cleared by the popup's own dismiss callback or by dismissPopup.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * In-flight country list load. It is kept so repeated taps on an empty list do not start loads
     * in parallel.
     */
    private var dataJob: Job? = null

    /**
     * Wiring happens once here, so the header views and the fragment's view lifecycle scope must
     * be ready when the controller is built.
     */
    init {
        initCountryOrLanguageView()
    }

    /**
     * Public and also called from init. Each extra call launches another pair of collectors on the
     * same flows.
     */
    fun initCountryOrLanguageView() {
        // ================================================================================
        // ================================ 下拉列表 =======================================
        // ================================================================================
        // 初始化展示下拉框
        fragment.viewLifecycleScope.launch {
            // collectLatest cancels an unfinished update when a newer selection arrives.
            countryListViewModel.selectCountryStateFlow.collectLatest {
                headViewBinding.tvCountry.text = it.countryName;
                // If the id is not found, bean is null, and the image load gets a null URL along
                // with the default country drawable.
                val bean = NationalityRepository.findById(it.countryId);
                GlideUtil.loadRoundedImage(fragment.fragmentSafeContext(), bean?.flagUrl, headViewBinding.ivCountry, R.drawable.room_country_default, 1f.dpToPx(), getColor(R.color.room_color_47C2A6), 3f.dpToPx())
            }
        }
        fragment.viewLifecycleScope.launch {
            countryListViewModel.selectLanguageStateFlow.collectLatest {
                headViewBinding.tvLanguage.text = LocaleUtils.getLanguageNameRes(it).getString3()
            }
        }

        // ================================ 国家点击 =======================================
        headViewBinding.ivCountryBg.clickWithTrigger {
            val countryList = countryListViewModel.currentCountryList()
            // With no cached countries the tap opens nothing. It starts a load and shows a toast,
            // so the user taps again once the data has arrived.
            if(countryList.isEmpty()) {
                val job = dataJob
                // Only start loading when no load is already running
                if (job == null || !job.isActive) {
                    // The load gives up after 15 seconds. catch swallows that timeout and any
                    // other error, so the flow ends quietly, and launchIn ties it to the view
                    // lifecycle.
                    dataJob = countryListViewModel.realRoomCountryListFlow()
                        .timeout(15.seconds)
                        .catch { }
                        .launchIn(fragment.viewLifecycleScope)
                }
                ToastUtil.showShort(R.string.C_1492_0004.getString3())
            } else {
                // Both buttons are disabled before showing, so neither can open a second popup
                // while this one is up.
                setFilterEnabled(false)
                val rect = Rect(dpToPxInt(0), dpToPxInt(0), dpToPxInt(0), dpToPxInt(1))
                val popup = CountryScreeningPopup(
                    it.context,
                    headViewBinding.clCountryOrLanguage.width,
                    countryList.indexOfFirst { it.countryId == countryListViewModel.selectedCountryIdOrDefault() },
                    countryListViewModel.selectedCountryIdOrDefault(),
                    countryList.toMutableList(),
                    rect,
                    {
                        headViewBinding.ivCountryArrow.setImageResource(R.drawable.room_country_or_language_arrow_up)
                        headViewBinding.ivCountryBg.setBackgroundResource(R.drawable.room_hall_hot_country_open_bg)
                    },
                    { model ->
                        popupWindow = null
                        // A null model means the popup closed without a choice, so the buttons
                        // become usable again.
                        if (model == null) {
                            setFilterEnabled(true)
                        } else {
                            // The new country is stored before autoRefresh, so the refresh sees
                            // it. The buttons stay disabled here, and this class never re-enables
                            // them on this path.
                            countryListViewModel.selectCountry(model)
                            setFilterEnabled(false)
                            binding.smartRefreshLayout.autoRefresh()
                        }
                        headViewBinding.ivCountryArrow.setImageResource(R.drawable.room_country_or_language_arrow_down)
                        headViewBinding.ivCountryBg.setBackgroundResource(R.drawable.room_hall_hot_country_closed_bg)
                    }
                )
                popupWindow = popup
                popup.showAnchored(headViewBinding.clCountryOrLanguage)
            }
        }
        // ================================ 语言点击 =======================================
        headViewBinding.ivLanguageBg.clickWithTrigger {
            // Unlike the country button, this one never needs loaded data; it opens straight away
            // with the selected or default language.
            setFilterEnabled(false)
            val rect = Rect(dpToPxInt(0), dpToPxInt(0), dpToPxInt(0), dpToPxInt(1))
            val popup = ScreeningLanguagePopup(
                it.context,
                headViewBinding.clCountryOrLanguage.width,
                countryListViewModel.selectedLanguageOrDefault(),
                rect,
                {
                    headViewBinding.ivLanguageArrow.setImageResource(R.drawable.room_country_or_language_arrow_up)
                    headViewBinding.ivLanguageBg.setBackgroundResource(R.drawable.room_hall_hot_country_open_bg)
                },
                { language ->
                    popupWindow = null
                    // A null language means the popup closed without a choice.
                    if (language == null) {
                        setFilterEnabled(true)
                    } else {
                        countryListViewModel.selectLanguage(language)
                        setFilterEnabled(false)
                        binding.smartRefreshLayout.autoRefresh()
                    }
                    headViewBinding.ivLanguageArrow.setImageResource(R.drawable.room_country_or_language_arrow_down)
                    headViewBinding.ivLanguageBg.setBackgroundResource(R.drawable.room_hall_hot_country_closed_bg)
                }
            )
            popupWindow = popup
            popup.showAnimated(headViewBinding.clCountryOrLanguage)
        }
    }


    /**
     * When no popup is open, only the field is cleared.
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Clears the view model selection first, then closes any open popup. The popup's callback may
     * still run on dismiss.
     */
    fun reset() {
        countryListViewModel.clearSelection()
        dismissPopup()
    }

    /**
     * The enabled check keeps a programmatic click from opening a popup while one is showing or
     * while buttons are held disabled after a pick.
     */
    fun performCountryClick() {
        if (headViewBinding.ivCountryBg.isEnabled) {
            headViewBinding.ivCountryBg.performClick()
        }
    }

    /**
     * When the language filter is off, the stored language is cleared as well as hidden. A stale
     * choice therefore cannot keep filtering the list.
     */
    fun loadCountryAndLanguage(isOpenLanguageFilter: Boolean) {
        if(isOpenLanguageFilter) {
            headViewBinding.groupLanguage.showView()
            return
        }
        // 没有开启过滤的时候直接关闭所有的
        countryListViewModel.clearSelectedLanguage()
        headViewBinding.groupLanguage.hideView()
    }

    /**
     * Both buttons always switch together. This is the only guard against two popups being open at
     * once.
     */
    fun setFilterEnabled(enable: Boolean) {
        headViewBinding.ivCountryBg.isEnabled = enable
        headViewBinding.ivLanguageBg.isEnabled = enable
    }
}
