/*
 * Shows one list that switches between recommended users and paged user-search results in the same
 * RecyclerView. onViewCreated builds two adapters, attaches the recommendation adapter first and
 * loads recommendations through getData. onSearchTextChanged either falls back to recommendations
 * for empty text or queries searchVM, swapping in the search adapter on a refresh. The search
 * adapter's load-more callback re-enters onSearchTextChanged with the stored searchMsg and
 * isRefresh false, so pageIndex, searchMsg and searchUsersList carry state from the first query to
 * later pages. Both view models are created in onCreate, before any view callback can use them.
 */
package com.norrira.ludochat.ui.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norrira.games.app.ActivityTracker
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.core.event.bus.live.EventBus
import com.norrira.games.core.utils.Analytics
import com.norrira.games.core.utils.Analytics2
import app.listener.ImageLoader
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.colourString
import com.norrira.ludochat.ext_fun.utf8ToUnicode
import com.norrira.ludochat.model.RecommendUserModel
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.ludochat.view_model.SearchViewModel
import com.norrira.yallagames.StringDecoder
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.ext_fun.getColor

class SearchUsersFragment : YLBaseFragment() {

    private lateinit var searchVM: SearchViewModel
    private lateinit var roomHallVM: RoomHallViewModel
    private lateinit var recommendUsersAdapter: BaseAdapter<RecommendUserModel>
    /**
     * Last loaded recommendations; onSearchTextChanged only requests them again while this list is
     * still empty.
     */
    private var recommendUsersList: MutableList<RecommendUserModel> = mutableListOf()

    private lateinit var searchUsersAdapter: BaseAdapter<SearchUserModel>
    private var searchUsersList: MutableList<SearchUserModel> = mutableListOf()
    /**
     * Page number sent with the next search request: reset to 1 on a refresh and advanced only
     * after a successful response, so a failed page is requested again on the next load-more.
     */
    private var pageIndex = 1
    // Text of the last successful search; used to highlight matches and to load further pages
    var searchMsg: String? = null


    override fun setView(): Int {
        return R.layout.fragment_search_users_layout
    }

    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this), and the
     * lateinit fields must be set here because onViewCreated and getData use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchVM = ViewModelProvider(this).get(SearchViewModel::class.java)
        roomHallVM = ViewModelProvider(this).get(RoomHallViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = requireActivity()
        recommendUsersAdapter =
            object : BaseAdapter<RecommendUserModel>(act, R.layout.item_search_users) {
                override fun convert(holder: BaseViewHolder, item: RecommendUserModel?) {
                    item?.apply {
                        // The sex icon's visibility is set on every bind because rows are
                        // recycled; the else branch sets it the other way when sex matches neither
                        // decoded constant.
                        holder.setGone(R.id.iv_search_user_sex,true)
                        when (sex) {
                            StringDecoder.decode("") -> holder.setImageResource(R.id.iv_search_user_sex, R.drawable.male)
                            StringDecoder.decode("") -> holder.setImageResource(R.id.iv_search_user_sex, R.drawable.female)
                            else -> {
                                holder.setGone(R.id.iv_search_user_sex, false)
                            }

                        }

                        // The URL goes through a conversion call before loading, with user_default
                        // given as the default image for the head view.
                        item.imageurl?.apply {
                            ImageLoader.loadImage(act, lll1llIlIIIl1.ll1l1IIIl1I.lll1lIIIIlIII.ll1l1IIIl1I.ll1l1IIIl1I_2.ll1l1IIIl1I(this),
                                R.drawable.user_default, holder.getView(R.id.iv_search_user_head)
                            )
                        }
                        holder.setText(R.id.tv_search_user_name, item.name)
                        holder.setGone(R.id.tv_search_user_id, false)
                    }
                }
            }.apply {
                // getItem is type-checked before use; only rows with a non-null id open a profile,
                // and the id string is converted to Int for the router with 0L as the second
                // argument.
                setOnItemClickListener { _, _, position ->
                    Analytics.trackClick()
                    val item = getItem(position)
                    if (item is RecommendUserModel) {
                        item.id?.apply {
                            Analytics2.logEvent(StringDecoder.decode(""))
                            EventBus.get<Unit>(StringDecoder.decode("")).post(null)
                            Analytics2.logEvent(StringDecoder.decode(""))

                            ActivityTracker.getInstance().getRouter().openUserProfile(this.toInt(), 0L)
                        }
                    }
                }
                // Empty and error states use full-screen placeholders; they appear through
                // showEmptyIfNeeded and showErrorIfNeeded in getData.
                setEmpty(R.string.no_data, R.drawable.icon_search_nodata)
                setError(R.string.network_request_failed, R.drawable.tips_error)
                isEmptyFullScreen = true
            }
        // The layout manager is set once, and both adapters share this RecyclerView; later code
        // only swaps the adapter.
        requireView().findViewById<RecyclerView>(R.id.rv_search_users)?.layoutManager = FixLinearLayoutManager(act)
        requireView().findViewById<RecyclerView>(R.id.rv_search_users)?.adapter = recommendUsersAdapter

        // Search rows use the same item layout as recommendations, but also set the official badge
        // and an ID line, and highlight the query text.
        searchUsersAdapter = object : BaseAdapter<SearchUserModel>(act, R.layout.item_search_users) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: SearchUserModel?) {
                item?.apply {
                    holder.setGone(R.id.iv_official_user, isOfficial)
                    holder.setGone(R.id.iv_search_user_sex,true)
                    when (item.sex) {
                        StringDecoder.decode("") -> holder.setImageResource(R.id.iv_search_user_sex, R.drawable.male)
                        StringDecoder.decode("") -> holder.setImageResource(R.id.iv_search_user_sex, R.drawable.female)
                        else -> {
                            holder.setGone(R.id.iv_search_user_sex, false)
                        }

                    }

                    item.headurl?.apply {
                        ImageLoader.loadImage(act, lll1llIlIIIl1.ll1l1IIIl1I.lll1lIIIIlIII.ll1l1IIIl1I.ll1l1IIIl1I_2.ll1l1IIIl1I(this),
                            R.drawable.user_default, holder.getView(R.id.iv_search_user_head)
                        )
                    }
                    holder.setGone(R.id.tv_search_user_id,true)

                    // Prefers idx unless it is null or blank, otherwise falls back to id, with a
                    // decoded prefix in front; for example idx "" and id "42" gives prefix + "42",
                    // while idx "A7" gives prefix + "A7".
                    val idStr = idx?.let {
                        if (it.isBlank()) {
                            StringDecoder.decode("") + id
                        } else {
                            StringDecoder.decode("") + idx
                        }
                    } ?: StringDecoder.decode("") + id

                    // Once a search has succeeded, both name and ID have the stored query coloured
                    // with color_ea4; before that, plain text is shown.
                    searchMsg?.apply {
                        holder.setText(R.id.tv_search_user_name, nickname?.colourString(this, getColor(R.color.color_ea4),true))
                        holder.setText(R.id.tv_search_user_id,idStr.colourString(this, getColor(R.color.color_ea4),true))
                    } ?: kotlin.run {
                        holder.setText(R.id.tv_search_user_name, nickname)
                        holder.setText(R.id.tv_search_user_id,idStr )
                    }
                }
            }

        }.apply {
            // Loading more re-runs the stored query with isRefresh false, so the next page is
            // appended. Nothing is requested while searchMsg is still null.
            enableLoadMore(requireView().findViewById(R.id.rv_search_users), {
                searchMsg?.apply { onSearchTextChanged(this, false) }
            }, 0, false)
            setEmpty(R.string.No_search_results, R.drawable.icon_search_nodata)
            setError(R.string.network_request_failed, R.drawable.tips_error)
            isEmptyFullScreen = true

            setOnItemClickListener { _, _, position ->
                Analytics.trackClick()
                val item = getItem(position)
                if (item is SearchUserModel) {
                    item.id?.apply {
                        EventBus.get<Unit>(StringDecoder.decode("")).post(null)
                        Analytics2.logEvent(StringDecoder.decode(""))

                        ActivityTracker.getInstance().getRouter().openUserProfile(this.toInt(), 0L)
                    }
                }
            }
        }
        // Initial load, so recommendations are visible before anything is typed.
        getData()
    }

    /**
     * isRefresh true starts a new query from page 1 and replaces the list; false fetches the next
     * page for the same text.
     */
    fun onSearchTextChanged(searchText: String, isRefresh: Boolean) {
        if (isRefresh) pageIndex = 1
        // Empty text shows the tip, reuses cached recommendations when present and puts the
        // recommendation adapter back.
        if (searchText.isEmpty()) {
            requireView().findViewById<CustomTextView>(R.id.tv_search_users_tip)?.visibility = View.VISIBLE
            if (recommendUsersList.isEmpty()) getData()
            requireView().findViewById<RecyclerView>(R.id.rv_search_users)?.adapter = recommendUsersAdapter
        } else {
            // The text sent to the server is converted by utf8ToUnicode, while the raw searchText
            // is what gets stored for highlighting; this local name shadows the field.
            val searchMsg = utf8ToUnicode(searchText)
            searchVM.searchUsers(searchMsg, pageIndex.toString()).observe(viewLifecycleOwner, Observer {
                // The adapter is swapped only once the first response arrives, so recommendations
                // stay on screen until then.
                if (isRefresh) requireView().findViewById<RecyclerView>(R.id.rv_search_users)?.adapter = searchUsersAdapter
                if (it.isSuccess) {
                    searchMsg.apply { this@SearchUsersFragment.searchMsg = searchText }
                    // Example: a refresh sets pageIndex to 1, success moves it to 2, the next
                    // load-more requests page 2 and success moves it to 3.
                    pageIndex++
                    it.data?.apply {
                        // The field holds only the latest page: setNewData replaces the rows on a
                        // refresh, addData appends them otherwise. disableLoadMoreIfNotFullPage
                        // turns off load-more when the first page does not fill the screen.
                        searchUsersList = this as MutableList<SearchUserModel>
                        if (isRefresh) {
                            searchUsersAdapter.setNewData(searchUsersList)
                            searchUsersAdapter.disableLoadMoreIfNotFullPage()
                            requireView().findViewById<CustomTextView>(R.id.tv_search_users_tip)?.visibility = View.GONE
                        } else {
                            searchUsersAdapter.addData(searchUsersList)
                        }
                        searchUsersAdapter.notifyDataSetChanged()
                    }
                    // This runs even when data is null, so a successful empty response still shows
                    // the no-results placeholder.
                    searchUsersAdapter.showEmptyIfNeeded()
                } else {
                    // On failure, pageIndex is left unchanged, and the load-more footer is marked
                    // failed so the same page can be retried.
                    searchUsersAdapter.loadMoreFail()
                    searchUsersAdapter.showErrorIfNeeded()
                }
            })
        }
    }

    /**
     * Success with data replaces the cached recommendations, success without data shows the empty
     * state, and failure shows the error state. The tip is made visible right away, before the
     * response arrives.
     */
    private fun getData() {
        roomHallVM.recommendUsers().observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                it.data?.apply {
                    recommendUsersList = this as MutableList<RecommendUserModel>
                    recommendUsersAdapter.setNewData(recommendUsersList)
                }
                recommendUsersAdapter.showEmptyIfNeeded()
            } else {
                recommendUsersAdapter.showErrorIfNeeded()
            }
        })
        requireView().findViewById<CustomTextView>(R.id.tv_search_users_tip)?.visibility = View.VISIBLE
    }

}
