/*
 * A search screen that loads the user's search history and a keyword tree through
 * RequestSearchViewModel. History is shown as wrapping chips and the tree as a vertical list. The
 * chosen query goes back to other screens as a SearchEvent posted on the Otto bus, and then the
 * screen finishes. initView registers the loading observer, starts the request, wires the clicks,
 * builds both adapters and focuses the input. The observers in createObserver fill the lateinit
 * adapters, so they must not fire before initList has run. Cancel and Back post an empty
 * SearchEvent flagged false.
 */
package com.ralreza.health.ui.search

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivitySearchBinding
import com.ralreza.health.event.SearchEvent
import com.ralreza.health.event.SearchHistoryDelEvent
import com.ralreza.health.ui.adapter.search.SearchHistoryAdapter
import com.ralreza.health.ui.adapter.search.SearchOneAdapter
import com.ralreza.health.ui.mine.widget.CommonUnbindDialog
import com.ralreza.health.utils.UIUtils
import com.ralreza.health.viewmodel.request.RequestSearchViewModel
import com.ralreza.health.viewmodel.state.SearchViewModel

class SearchActivity : BaseActivityLi<SearchViewModel, ActivitySearchBinding>() {

    private val requestSearchViewModel : RequestSearchViewModel by viewModels()

    private lateinit var searchHistoryAdapter: SearchHistoryAdapter

    private lateinit var searchOneAdapter: SearchOneAdapter

    override fun initStatusBar() {
        statusBarWhiteColor(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestSearchViewModel)
        // The result arrives asynchronously through searchOneState, which is observed in
        // createObserver.
        requestSearchViewModel.getData()
        initClick()
        initList()
        initEdit()
    }

    override fun createObserver() {
        requestSearchViewModel.searchOneState.observe(this) {
            if (it.isSuccess){
                it.data?.let { data ->
                    data.history?.let { history ->
                        if (history.size > 0){
                            mDatabind.llHistory.visibility = View.VISIBLE
                            mDatabind.rvHistory.visibility = View.VISIBLE
                            // Appends to whatever the adapter already holds, then redraws the
                            // whole list.
                            searchHistoryAdapter.data.addAll(history)
                            searchHistoryAdapter.notifyDataSetChanged()
                        }else{
                            mDatabind.llHistory.visibility = View.GONE
                            mDatabind.rvHistory.visibility = View.GONE
                        }
                        // This sits inside the history let, so the keyword tree is filled only
                        // when history is non-null, even if that list is empty.
                        it.data?.let {data ->
                            data.keywords_tree?.let {tree ->
                                searchOneAdapter.data.addAll(tree)
                                searchOneAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }else {
                showToast(it.errorMsg)
            }
        }

        requestSearchViewModel.clearHistoryState.observe(this) {
            if (it.isSuccess){
                searchHistoryAdapter.data.clear()
                searchHistoryAdapter.notifyDataSetChanged()
                mDatabind.llHistory.visibility = View.GONE
                mDatabind.rvHistory.visibility = View.GONE
            }else {
                showToast(it.errorMsg)
            }
        }
    }

    private fun initEdit(){
        mDatabind.etContent.isFocusable = true
        mDatabind.etContent.isFocusableInTouchMode = true
        mDatabind.etContent.requestFocus()
        showKeyboard(this,mDatabind.etContent)

        // Runs on every layout pass and estimates keyboard height as screen height minus
        // status-bar height minus visible height. Example: 2000 - 60 - 1100 = 840, so llEdit moves
        // up by 840 px. With the keyboard closed, about 1940 px are visible, giving roughly 0, so
        // llEdit returns to 0.
        mDatabind.etContent.viewTreeObserver.addOnGlobalLayoutListener {
            //获取当前界面可视部分
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            //获取屏幕的高度
            val visibleHeight = r.bottom - r.top
            val screenHeight = window.decorView.height
            var statusBarHeight: Int
            try {
                // Reads the internal status_bar_height resource id by reflection. On any failure
                // the height counts as 0, which makes the estimate larger by the status bar's
                // height.
                var c = Class.forName("com.android.internal.R\$dimen")
                var obj = c.newInstance()
                var field = c.getField("status_bar_height")
                var x = Integer.parseInt(field.get(obj).toString())
                statusBarHeight = resources.getDimensionPixelSize(x)
            } catch (e: Exception) {
                statusBarHeight = 0
                e.printStackTrace()
            }
            //获取键盘高度
            var heightDifference = screenHeight - statusBarHeight - visibleHeight
            // Differences of 200 px or less are treated as keyboard closed.
            if (heightDifference > 200) {
                val translationY = ObjectAnimator.ofFloat(mDatabind.llEdit, "translationY", -heightDifference.toFloat())
                // A 5 ms duration makes the move look nearly instant.
                translationY.duration = 5
                translationY?.start()
            } else {
                val translationY = ObjectAnimator.ofFloat(mDatabind.llEdit, "translationY", 0f)
                translationY.duration = 5
                translationY?.start()
            }
        }

        mDatabind.etContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 3 is EditorInfo.IME_ACTION_SEARCH; the typed text, possibly empty, is sent as a
                // confirmed search.
                if (actionId == 3){
                    mBus.post(SearchEvent(mDatabind.etContent.text.toString(),true))
                    hideKeyboard(this@SearchActivity,mDatabind.etContent)
                    finish()
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false
            }

        })
    }

    private fun initList(){
        searchHistoryAdapter = SearchHistoryAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                mBus.post(SearchEvent(searchHistoryAdapter.data[position].keyword,true))
                hideKeyboard(this@SearchActivity,mDatabind.etContent)
                finish()
            }
        }
        mDatabind.rvHistory.apply {
            layoutManager = FlowLayoutManager()
            setHasFixedSize(true)
            // The 6 dp gap is converted to pixels for the decoration.
            addItemDecoration(SpaceItemDecoration(UIUtils.dp2px(context,6f)))
            adapter = searchHistoryAdapter
        }

        searchOneAdapter = SearchOneAdapter(this,arrayListOf(),mBus)
        mDatabind.rvSs.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            setHasFixedSize(true)
            adapter = searchOneAdapter
        }
    }

    private fun initClick(){
        mDatabind.tvCancel.setOnClickListener {
            hideKeyboard(this@SearchActivity,mDatabind.etContent)
            mBus.post(SearchEvent("",false))
            finish()
        }
        mDatabind.ivDel.setOnClickListener {
            // Both delete controls open the same dialog; the clear request itself is sent only
            // from onSearchHistoryDelEvent.
            CommonUnbindDialog(this@SearchActivity,mBus,6,"").show()
        }
        mDatabind.tvDel.setOnClickListener {
            CommonUnbindDialog(this@SearchActivity,mBus,6,"").show()
        }
        mDatabind.ivClearKey.setOnClickListener {
            mDatabind.etContent.text.clear()
        }
    }

    /**
     * Called by the bus for SearchHistoryDelEvent; the outcome arrives in clearHistoryState, which
     * empties and hides the history section on success.
     */
    @Subscribe
    fun onSearchHistoryDelEvent(event: SearchHistoryDelEvent){
        requestSearchViewModel.clearHistory()
    }

    /**
     * Back is reported handled and also posts the cancel event; other keys keep default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Super runs first, so the default Back handling still takes place before the cancel event
        // is posted.
        val handled = super.onKeyDown(keyCode, event)
        if (keyCode == KeyEvent.KEYCODE_BACK){
            mBus.post(SearchEvent("",false))
        }
        return keyCode == KeyEvent.KEYCODE_BACK || handled
    }

    override fun finish() {
        super.finish()
        // Runs after every finish path, with no enter animation for the screen below while this
        // one leaves with anim_bottom_out.
        this.overridePendingTransition(0, R.anim.anim_bottom_out)
    }

}
