/*
 * Shows a room's blacklist as a paged list with pull-to-refresh, lets the user look up one
 * blacklisted member by numeric id, and removes members after a confirmation dialog. initViews
 * wires the top bar, search box and list, then loads page 1 through requestData. Refresh and
 * load-more both go through requestData, which tracks pageIndex and rolls it back when a later
 * page fails. A search replaces the list with at most one row. The adapter creates and reuses the
 * fragment's removeDialog, and a confirmed delete removes the matching row locally once the server
 * reports success.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.trackRoomDuration
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.games.common.view.LevelFlagView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.applyRtlAlignment
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.notifyRoomAdmin
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.dialog.PageDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.SexImageView
import com.norrira.ludochat.view.SimpleTopBar
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.RoomViewModel
import app.util2.KeyboardUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RoomBlackListFragment : YLBaseFragment() {



    /**
     * Created on the first delete tap in BlackUserAdapter and reused after that. Its confirm
     * action is replaced on every tap, so it acts on the row tapped most recently.
     */
    private var removeDialog: MessageDialog? = null





    /**
     * Lazy because requireContext only works once the fragment is attached. requestData sets the
     * blacklist empty state again on each load, because search and delete switch it to the "no
     * search results" wording.
     */
    private val adapter: BlackUserAdapter by lazy {
        BlackUserAdapter(this, requireContext(), R.layout.room_item_room_black_list).apply {
            setEmptyFullScreen(true)
            setEmpty(
                R.string.room_empty_black_list,
                R.drawable.tips_no_data,
                R.color.room_8a9
            )
            setError(
                R.string.room_network_request_failed,
                R.drawable.tips_error
            )
        }
    }




    private lateinit var simpleTopBar: SimpleTopBar
    /**
     * Holds the search box text from the previous afterTextChanged call, so the watcher can tell
     * when the box has just gone from non-empty to empty.
     */
    private var searchText: String = ""
    private var refreshLayout: SmartRefreshLayout? = null
    private var clearSearchButton: ImageView? = null
    private var searchInput: EditText?=null


    private val viewModel: RoomViewModel by lazy {
        ViewModelProvider(this)[RoomViewModel::class.java]
    }

    /**
     * 1-based number of the last page requested.
     */
    private var pageIndex = 1


    init {
      setHallBackgroundFlag(true)
    }



    /**
     * A refresh resets to page 1 and empties the search box; a load-more asks for the next page.
     * For example, after pages 1 and 2 have loaded, pageIndex is 2. A failing load-more requests 3
     * and then steps back to 2, so the next attempt asks for page 3 again.
     */
    private fun requestData(isRefresh:Boolean=true) {
        if (isRefresh)
            {
                pageIndex = 1
                clearSearchInput()
            }
         else
            pageIndex++
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            viewModel.getRoomBlackList(pageIndex).collectLatest {
                if (it?.isSuccess == true) {
                    val response = it.getOrNull()
                    if (isRefresh) {
                        // Closes the refresh header with a 500 ms delay.
                        refreshLayout?.finishRefresh(500)
                        adapter?.setNewData(response?.data)
                    } else {
                        response?.data?.let {
                            adapter?.addData(it)
                        }
                    }
                    // Restores the blacklist empty wording, which search or delete may have
                    // replaced.
                    adapter?.setEmpty(
                        R.string.room_empty_black_list,
                        R.drawable.tips_no_data,
                        R.color.room_8a9
                    )
                    adapter?.showEmptyIfNeeded()
                }
                // On failure a refresh only stops the spinner, while a load-more undoes the page
                // increment.
                it.exceptionOrNull()?.let {
                    if (isRefresh) refreshLayout?.finishRefresh() else pageIndex--
                     adapter?.showErrorIfNeeded()
                    it.printStackTrace()
                }
            }
        }
    }

    /**
     * Built on the first tap of the top bar's start menu.
     */
    private val ruleDialog by lazy { RuleDialog(this, activityContext) }














    override fun adjustNotch() {
        super.adjustNotch()
       // Pads the top by the status bar height so the content starts below the status bar.
       mRootView.findViewById<ConstraintLayout>(R.id.clRoomContainer).setPadding(
          0,
          getStatusBarHeight(),
          0,0
       )
    }

    /**
     * Hides the keyboard before the base class finishes the page.
     */
    override fun finish() {
        hideKeyboard()
        super.finish()
    }

    override fun initViews() {
        super.initViews()
        simpleTopBar = findViewById(R.id.simpleTopBar)
        simpleTopBar.apply {
            pageCenterTitle(contentRes = R.string.room_forbidden_from_entering)
            pageEndBack {
                finish()
            }
            pageStartMenu(R.drawable.description_rule){
                ruleDialog.show()
            }
        }
        // The root view gets the same listener so that a tap outside the controls reaches the else
        // branch of onViewTouched and hides the keyboard.
        mRootView?.setOnClickListener(this)
        findViewById<View>(R.id.ivSearch).setOnClickListener(this)
        clearSearchButton = findViewById<ImageView>(R.id.ivSearchCancel).apply {
            setOnClickListener(this@RoomBlackListFragment)
        }
        refreshLayout = findViewById(R.id.refresh)
        refreshLayout?.setOnRefreshListener { requestData() }



            val rv: RecyclerView = findViewById(R.id.rv)
            context?.let { context ->
                rv.layoutManager = LinearLayoutManager(context)
                rv.adapter = adapter
                // Scrolling to the end asks requestData for the next page.
                adapter.enableLoadMore(rv,{
                    requestData(false)
                },50)
            }

        searchInput = findViewById<EditText>(R.id.edtSearch)?.apply {
             applyRtlAlignment()
        }
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val newText = s.toString()
                // If the box now has text, the clear button shows. If it became empty and held
                // text before, the clear button's click runs as though the user tapped it, and the
                // button then hides. If it was already empty, the button just stays hidden.
                if (s != null) {
                    when {
                        s.isNotEmpty() -> clearSearchButton?.showView()
                        searchText.isNotEmpty() -> {
                            clearSearchButton?.performClick()
                            clearSearchButton?.makeInvisible()
                        }
                        else -> clearSearchButton?.makeInvisible()
                    }
                }

                searchText = newText
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

        })
        searchInput?.setOnEditorActionListener(TextView.OnEditorActionListener{ _, actionId, event ->
              if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                  actionId == EditorInfo.IME_ACTION_GO ||
                  event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                  // A hardware Enter key sends both ACTION_DOWN and ACTION_UP. Only the down event
                  // submits, and the up event is consumed so it does nothing else.
                  if (event != null && event.action != KeyEvent.ACTION_DOWN) return@OnEditorActionListener true
                  submitSearch()
                  return@OnEditorActionListener true
              }
            // Any other editor action is passed on to the default handling.
            return@OnEditorActionListener false
        })



        // First load when the view is built.
        requestData()
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        when (view.id) {
            R.id.ivSearch -> {
                submitSearch()
            }

            // Empties the box and reloads page 1, which replaces any search result with the full
            // list.
            R.id.ivSearchCancel -> {
                clearSearchInput()
                requestData()
            }

            else -> hideKeyboard()
        }
    }

    private fun clearSearchInput() {
        val input = searchInput ?: return
        // Calls setText only when there is text, so an empty box does not fire the watcher again.
        if (input.text?.isNotEmpty() == true) {
            input.setText("")
        }
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboardIfActive(searchInput, context)
    }



    private fun deleteRoomBlackMember(blackUserId:Long){

           // The collecting block is suspended while the fragment is not resumed.
           lifecycleScope.launchWhenResumed {
              viewModel.deleteRoomBlackMember(blackUserId).toResult().collectLatest {
                  if(it?.isSuccess==true){
                      adapter?.apply {
                          // Finds the row by userId. A missing row gives -1, which fails the
                          // bounds check, so nothing is removed.
                          val index = data.indexOfFirst { it1 -> it1.userId == blackUserId }
                          if(index>=0 && index < data.size)
                            remove(index)
                      }
                      // If this removal empties the list, the empty state uses the "no search
                      // results" wording.
                      adapter?.setEmpty(
                          R.string.room_No_search_results,
                          R.drawable.icon_search_nodata,
                          R.color.room_8a9
                      )
                      adapter?.showEmptyIfNeeded()
                  }
              }
          }
    }


    private fun submitSearch() {
        val input = searchInput ?: return
        if (input.text.isNullOrEmpty()) {
            return
        }
        // Only a whole number that fits a Long is searched. For example, "12345" becomes 12345L,
        // while "abc" gives null, so the method returns without searching.
        val userId = searchInput?.text?.toString()?.toLongOrNull() ?: return
        input.clearFocus()
        hideKeyboard()
        searchRoomBlackMember(userId)
    }

    private fun searchRoomBlackMember(searchNumber:Long){

               lifecycleScope.launchWhenResumed {
                   viewModel.searchRoomBlackMember(searchNumber).toResult().collectLatest {
                       if(it?.isSuccess==true){
                           val response = it.getOrNull()
                           val searchResult  = response?.data
                           // The lookup counts as a hit only if a user with a positive userId
                           // comes back. Otherwise the list is emptied and shows the "no search
                           // results" state.
                           if(searchResult!=null && searchResult.userId>0)
                               adapter?.setNewData(mutableListOf(searchResult))
                           else
                            adapter?.setNewData(mutableListOf())
                           adapter?.setEmpty(
                               R.string.room_No_search_results,
                               R.drawable.icon_search_nodata,
                               R.color.room_8a9
                           )
                           adapter?.showEmptyIfNeeded()
                       }
                       // On failure the list only shows its error state. pageIndex is not touched,
                       // because a search does not page.
                       if(it?.exceptionOrNull()!=null)
                           adapter?.showErrorIfNeeded()
                   }
               }
    }

    override fun onHide() {
        trackRoomDuration(100020)
        super.onHide()
    }

    override fun setView(): Int = R.layout.room_forbidden_enter_room_list

    /**
     * Keeps a reference to the fragment so a row can reuse the shared removeDialog and call
     * deleteRoomBlackMember.
     */
    class BlackUserAdapter(
        private val fragment: RoomBlackListFragment,
        context:Context,
        listRes:Int
    ) :  BaseAdapter<RoomBlackUser>(context,listRes){
        override fun convert(helper: BaseViewHolder, item: RoomBlackUser) {
            // Rows alternate colours by position: even rows are transparent and odd rows are
            // tinted, so position 0 is clear and position 1 is shaded.
            helper.itemView.setBackgroundColor(if (helper.layoutPosition % 2 == 0) Color.TRANSPARENT
            else getColor(R.color.room_color_dfe)
            )
            GlideUtil.loadImage(
                mContext,
                item.headUrl.resolveUrl(),
                R.drawable.user_default,
                helper.getView(R.id.ivUserHead)
            )
            helper.setText(R.id.tvName, item.userName.orEmpty())
            helper.getView<SexImageView>(R.id.ivSex).setSex(item.sex)
            helper.getView<LevelFlagView>(R.id.tvLevel).setLevel(item.userLevel)


            helper.getView<View>(R.id.ivDelete).setOnClickListener{
                // Creates the dialog only once, with a confirm that just dismisses it. The block
                // below replaces that confirm right away.
                if(isNull(fragment.removeDialog)){
                    fragment.removeDialog = MessageDialog(fragment.requireContext(),fragment).apply {
                        setContentText(getString3(R.string.room_remove_user_from_blacklist))
                        setConfirm {
                            dismiss()
                        }
                    }
                }
                fragment.removeDialog?.apply {
                    // Binds confirm to this row's userId each time, so a reused dialog deletes the
                    // user whose delete button was tapped.
                    setConfirm {
                        this@BlackUserAdapter.fragment.deleteRoomBlackMember(item.userId)
                    }
                    show()
                }
            }
            helper.itemView.setOnClickListener {
                // Passes the userId converted with toInt and the current room id. The "as Long"
                // cast throws if roomIdLive holds null or a value of another type.
                notifyRoomAdmin(item.userId.toInt(), RoomStateStore.roomIdLive.value as Long)
            }
        }
    }

    /**
     * Page dialog that lists three blacklist rule strings, with a close button.
     */
    class RuleDialog(fragment: RoomBlackListFragment, activity: Activity) : PageDialog(activity, fragment) {
        init {
            setContentLayout(R.layout.room_dialog_forbidden_enter_room_rule)

            findView<View>(R.id.iv_x_dialog).setOnClickListener(this)
            findView<RecyclerView>(R.id.rv_instructions).apply {
                layoutManager = LinearLayoutManager(context)
                adapter  = RuleAdapter(context, R.layout.room_item_rule, listOf(
                    getString3(R.string.room_blacklist_rule1),
                    getString3(R.string.room_blacklist_rule2),
                    getString3(R.string.room_blacklist_rule3)
                ))
            }

        }

        override fun onDialogClick(view: View) {
            super.onDialogClick(view)
            // Only the close icon dismisses the dialog here; other clicks are left to PageDialog.
            if(view.id== R.id.iv_x_dialog){
                dismiss()
            }
        }

        /**
         * Sets each rule string as the row's text only when the row root is a TextView; otherwise
         * the row is left unchanged.
         */
        class RuleAdapter(context: Context, listRes: Int, data: List<String>):BaseAdapter<String>(context, listRes, data){
            override fun convert(helper: BaseViewHolder, item: String) {
                (helper.itemView as? TextView)?.text = item
            }

        }
    }

}
