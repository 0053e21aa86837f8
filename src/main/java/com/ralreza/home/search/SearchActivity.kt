/*
 * Runs the search entry screen, where a saved keyword history, server hot words and the input
 * field each open SearchResultActivity with a "keyword" extra. The history lives in mHistoryList,
 * is read from local storage as JSON on create, and is written back as JSON after every change.
 * Picks go through saveSearchHistory, and setAdapterData must follow each list change so the
 * adapter and visibility stay in step.
 */
package com.ralreza.home.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.hideKeyboard
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.HotWords
import kotlinx.android.synthetic.main.activity_search.*
import org.jetbrains.anko.startActivity

class SearchActivity : BaseActivity() {

    /**
     * The adapter receives mHistoryList itself through setNewData, so list positions and adapter
     * positions match.
     */
    private lateinit var mHistoryAdapter: SearchHistoryAdapter

    /**
     * Most recent keyword first, with no duplicates once saved through saveSearchHistory.
     */
    private lateinit var mHistoryList: ArrayList<String>

    /**
     * Once set true it stays true for the life of the activity, so the show-all button never
     * reappears.
     */
    private var isShownAll = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        // The ?: fallback gives an empty list when Gson returns null, so the later list operations
        // have a list to work on.
        mHistoryList = Gson().fromJson<ArrayList<String>>(
            local.searchHistoryJsonString,
            object : TypeToken<ArrayList<String>>() {}.type
        ) ?: arrayListOf()
        setHistoryViewVisibility()
        mHistoryAdapter = SearchHistoryAdapter()
        mHistoryAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mSearchHistoryWordDeleteBtn) {
                // The position indexes mHistoryList directly, and storage is rewritten right away
                // so the deletion persists.
                mHistoryList.removeAt(position)
                local.searchHistoryJsonString = Gson().toJson(mHistoryList)
                setAdapterData()
            } else {
                mSearchInputEt.setText(mHistoryList[position])
                mSearchInputEt.setSelection(mHistoryList[position].length)
                // saving moves the word to the front, so keep it before the list changes
                val keyword = mHistoryList[position]
                saveSearchHistory(keyword)
                startActivity<SearchResultActivity>("keyword" to keyword)
                setAdapterData()
            }
        }
        mRecyclerView.adapter = mHistoryAdapter
        setAdapterData()

        mCancelTv.onClickWithoutShake {
            hideKeyboard()
            finish()
        }

        // Hot words are requested once per onCreate for the current user, and each response clears
        // and rebuilds the layout.
        HealthApi.instance.getHotWords(local.userId).execute(
            object : HttpObserver<List<HotWords>>() {
                override fun onNext(data: List<HotWords>) {
                    LogUtils.i("hotWord:$data")
                    mHotWordLayout.removeAllViews()
                    data.forEachIndexed { index, words ->
                        val textView =
                            layoutInflater.inflate(R.layout.item_hot_word, mHotWordLayout, false) as TextView
                        textView.text = words.name
                        // Only the first three hot words, at indexes 0 to 2, keep their compound
                        // drawables.
                        if (index > 2) {
                            textView.setCompoundDrawables(null, null, null, null)
                        }
                        textView.onClickWithoutShake {
                            mSearchInputEt.setText(words.name)
                            mSearchInputEt.setSelection(words.name.length)
                            saveSearchHistory(words.name)
                            startActivity<SearchResultActivity>("keyword" to words.name)
                            setAdapterData()
                        }
                        mHotWordLayout.addView(textView)
                    }
                }

            }, this
        )
        mSearchInputEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The field is set to the trimmed text so it matches the keyword being sent.
                mSearchInputEt.setText(mSearchInputEt.getTrimmedText())
                startActivity<SearchResultActivity>("keyword" to mSearchInputEt.getTrimmedText())
                if (mSearchInputEt.getTrimmedText().isNotEmpty()) saveSearchHistory(mSearchInputEt.getTrimmedText())
                // Returning false lets the IME's default action handling continue.
                return@setOnEditorActionListener false
            }
            false
        }
        mCleanHistoryTv.onClickWithoutShake {
            mHistoryList.clear()
            // Storing "" leaves nothing to parse, so the next onCreate falls back to an empty
            // list.
            local.searchHistoryJsonString = ""
            setAdapterData()
        }
        // The flag is passed to the adapter before setAdapterData so the refreshed list uses it.
        mShowAllSearchHistoryTv.onClickWithoutShake {
            isShownAll = true
            mHistoryAdapter.setIsShownAll(isShownAll)
            setAdapterData()
        }
    }

    /**
     * The whole history block is hidden while the list is empty.
     */
    private fun setHistoryViewVisibility() {
        if (mHistoryList.isEmpty()) {
            mSearchHistoryLl.visibility = View.GONE
        } else {
            mSearchHistoryLl.visibility = View.VISIBLE
        }
    }

    fun setAdapterData() {
        // With 4 entries and isShownAll false the button shows, while 3 or fewer entries hide it.
        if (mHistoryList.size <= 3) {
            mShowAllSearchHistoryTv.visibility = View.GONE
        } else {
            mShowAllSearchHistoryTv.visibility = View.VISIBLE
        }
        if (isShownAll) {
            mShowAllSearchHistoryTv.visibility = View.GONE
        }
        mHistoryAdapter.setNewData(mHistoryList)
        setHistoryViewVisibility()
    }

    /**
     * Every pick funnels through here, so ordering and persistence stay in one place.
     */
    fun saveSearchHistory(word: String) {
        // Saving "b" into [a, b, c] gives [b, a, c], so a repeated word moves up rather than
        // appearing twice.
        if (mHistoryList.contains(word)) {
            mHistoryList.remove(word)
        }
        mHistoryList.add(0, word)
        local.searchHistoryJsonString = Gson().toJson(mHistoryList)
        setAdapterData()
    }

}
