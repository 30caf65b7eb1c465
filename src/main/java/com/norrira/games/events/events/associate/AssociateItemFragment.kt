/*
 * Shows a season's league list passed in through the fragment arguments and routes a tapped league
 * into AssociateFragment. initViews reads "season_name" and "leagueInfo_list" from the arguments,
 * appends a placeholder row, binds a LeagueAdapter to the RecyclerView and registers this fragment
 * with the SocketManager singleton for login and socket events. On the first onShow, if the socket
 * is not logged in, it requests a reconnect and shows a loading dialog, which onLoggedIn
 * dismisses. onDestroyView removes both listeners, so registration follows the view's lifecycle.
 */
package com.norrira.games.events.events.associate

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.codec.LoginListener
import app.codec.SocketManager
import app.event.WebSocketCallback
import app.game.ServiceRegistry
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.dialog.LoadingDialog
import com.norrira.games.events.R
import com.norrira.games.events.databinding.FragmentAssociateItemBinding
import com.norrira.games.events.entity.AssociateLeagueInfo
import com.norrira.games.events.entity.AssociateUserState
import com.norrira.games.events.events.associate.watch.AssociateWatchFragment
import tracking.EventReporter
import tracking.SoundManager
import tracking.ToastUtil

/**
 * Of the socket callbacks, only onLoggedIn and onConnecting do any work; the WebSocketCallback
 * methods below are empty.
 */
class AssociateItemFragment : BaseFragment(), View.OnClickListener, WebSocketCallback, LoginListener {

    companion object {}

    lateinit var dataBinding: FragmentAssociateItemBinding

    /**
     * Read from the arguments and also handed to the adapter; click positions are used as indexes
     * into this list.
     */
    var leagueList: List<AssociateLeagueInfo>? = null
    lateinit var adapter: BaseQuickAdapter<AssociateLeagueInfo, BaseViewHolder>
    private var loadingDialog: LoadingDialog? = null
    /**
     * Makes onShow check the connection only on the first show after creation, not each time the
     * page comes back into view.
     */
    private var pendingConnect = true

    override fun setView(): Int = R.layout.fragment_associate_item

    override fun adjustNotch() {
        super.adjustNotch()
        // Adds top padding equal to the status bar height so the main layout starts below it.
        findViewById<RelativeLayout>(R.id.rl_main).setPadding(0,ScreenUtils.getStatusBarHeight(),0,0)
    }
    override fun initViews() {
        super.initViews()
        dataBinding = FragmentAssociateItemBinding.bind(mRootView)
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.ivSetting.setOnClickListener(this)

        dataBinding.tvSeason.text = arguments?.getString("season_name")
        // Null when the arguments are missing; in that case no placeholder is added and the
        // adapter receives null.
        leagueList = arguments?.getParcelableArrayList("leagueInfo_list")

        // Trailing placeholder entry (leagueId 0) shown as the footer item
        if (leagueList != null) {
            (leagueList as ArrayList<AssociateLeagueInfo>).add(AssociateLeagueInfo("",0,0,0,0,0,null,0,0,"",""))
        }

        adapter = LeagueAdapter(R.layout.item_list_associate, leagueList)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                SoundManager.playClick()
                val info = leagueList?.get(position)
                if (info != null){
                    // The placeholder row has leagueId 0, so a tap on it only plays the click
                    // sound and never reaches enterLeague.
                    if (info.leagueId == 0L) {
                        return
                    }
                    // Reports the click with the league id as a string before navigating.
                    EventReporter.trackEventType1(10119,"${info.leagueId}")
                    enterLeague(info)
                }
            }
        })

        val layoutManager = LinearLayoutManager(activityContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.rcyList.layoutManager = layoutManager
        dataBinding.rcyList.adapter = adapter

        SocketManager.getInstance().addLoginListener(this)
        SocketManager.getInstance().addListener(this)
        // Both timeouts are set to 3000 again each time this view is created.
        SocketManager.getInstance().setTimeouts(3000, 3000)
    }

    override fun onShow() {
        super.onShow()
        if (pendingConnect) {
            pendingConnect = false
            if (!SocketManager.getInstance().isLoggedIn()) {
                SocketManager.getInstance().reconnect()
                // Shows the loading dialog right after the reconnect request; onLoggedIn dismisses
                // it later.
                onConnecting()
            }
        }
    }

    override fun onOpen() {}

    override fun onMessage(message: String?) {}

    override fun onBinaryMessage(bytes: ByteArray?) {}

    override fun onClosed(code: Int, reason: String?, remote: Boolean) {}

    override fun onError(ex: Throwable?) {}

    override fun onLoggedIn() {
        loadingDialog?.dismiss()
    }

    /**
     * With no session, or a session whose leagueId is 0, any league opens AssociateFragment. A
     * user already bound to a league can open a different one only when their state is
     * CANCEL_SIGN_UP or EMPTY; otherwise a toast appears and the page stays. Example: session
     * leagueId 5 with another state shows the toast for league 7 but opens league 5. On success
     * this page finishes after it starts the new one.
     */
    fun enterLeague(info: AssociateLeagueInfo){
        val sessionInfo = AssociatePresenter.getInstance().getUserInfo()
        if (sessionInfo != null && sessionInfo.leagueId != 0L){
            if (sessionInfo.leagueId == info.leagueId
                || sessionInfo.state == AssociateUserState.CANCEL_SIGN_UP.ordinal
                || sessionInfo.state == AssociateUserState.EMPTY.ordinal){
                val args = Bundle()
                args.putParcelable("leagueInfo", info)
                ServiceRegistry.getInstance().getPreferences().startPage(AssociateFragment::class.java, args)
                finish()
            }else{
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_88))
            }
        }else{
            val args = Bundle()
            args.putParcelable("leagueInfo", info)
            ServiceRegistry.getInstance().getPreferences().startPage(AssociateFragment::class.java, args)
            finish()
        }
    }

    override fun onClick(v: View) {
        if (v === dataBinding.ivClose) {
            finish()
        }
        if (v === dataBinding.ivSetting) {

        }
    }

    override fun onConnecting() {
        // If a dialog is already showing, nothing happens, so repeated connecting calls do not
        // stack dialogs.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
        } else {
            loadingDialog = LoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity()).apply {
                setTips(ResourceUtils.getString(R.string.in_the_load)+ "...")
            }
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.setCancelable(true)
            loadingDialog?.showCloseButton()
            // Closing the dialog leaves this page and navigates to AssociateWatchFragment.
            loadingDialog?.setCloseClickListener { view: View? ->
                SoundManager.playClosePanel()
                finish()
                ServiceRegistry.getInstance().getPreferences().navigateTo(AssociateWatchFragment::class.java)
            }
            loadingDialog?.setBindFragment(this)
            loadingDialog?.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in initViews; the dismiss also closes a loading dialog that is
        // still open.
        SocketManager.getInstance().removeLoginListener(this)
        SocketManager.getInstance().removeListener(this)
        loadingDialog?.dismiss()
    }
}
