/*
 * Displays a diagnosis result. It takes the URL passed in the "result_url" extra and asks
 * RequestHomeViewModel for the result identified after "user_enc=". The observer set up in
 * createObserver then either shows the empty view or fills the summary and the list. Tapping a row
 * opens SuggestActivity with that row's name, and "again" closes this screen and opens a fresh
 * DiagnosisWebActivity. The adapter is handed mBus, and this activity's Otto subscriber only logs
 * ViewDiagnosisDetailEvent items.
 */
package com.ralreza.health.ui.ai

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityAiBinding
import com.ralreza.health.event.ViewDiagnosisDetailEvent
import com.ralreza.health.ui.adapter.ai.DiagnosisResultAdapter
import com.ralreza.health.ui.home.suggest.SuggestActivity
import com.ralreza.health.viewmodel.request.RequestHomeViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import timber.log.Timber

@SuppressLint("NotifyDataSetChanged")
class AiActivity : BaseActivityLi<BaseViewModel, ActivityAiBinding>(), View.OnClickListener {

    private lateinit var resultAdapter: DiagnosisResultAdapter
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    /**
     * Stays empty unless the launching intent carries "result_url".
     */
    private var resultURL: String = ""

    override fun initStatusBar() {
    }
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestHomeViewModel)
        statusBarWhiteColor(this)
        initView()
        // resultAdapter is lateinit and is used by the result observer, so it is created here,
        // before the request below is sent.
        initRecycler()

        if (intent.hasExtra("result_url")) {
            resultURL = intent.getStringExtra("result_url")!!
        }
        // the part after "user_enc=" identifies the diagnosis result to load
        val params = resultURL.split("user_enc=")
        // For a URL ending in "user_enc=abc", params[1] is "abc"; if the marker occurred twice,
        // only the text between the two occurrences would be sent.
        requestHomeViewModel.getDiagnosisResult(params[1])

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.tv_again -> {
                finish()
                startActivity(Intent(this, DiagnosisWebActivity::class.java))
            }
        }
    }

    override fun createObserver() {
        requestHomeViewModel.diagnosisResultDataState.observe(this) {
            if (it.isSuccess) {
                if (it.data!!.res.rst.isNotEmpty() && it.data!!.res.rst.size != 0) {
                    mDatabind.llEmptyView.visibility = View.GONE
                    mDatabind.llData.visibility = View.VISIBLE
                    mDatabind.tvSummary.text = it.data!!.res.user_info.stem
                    // Clearing before adding replaces the rows, so a repeated delivery does not
                    // duplicate them.
                    resultAdapter.data.clear()
                    resultAdapter.data.addAll(it.data!!.res.rst)
                    resultAdapter.notifyDataSetChanged()
                } else {
                    mDatabind.llEmptyView.visibility = View.VISIBLE
                    mDatabind.llData.visibility = View.GONE
                }

            } else {
                // On failure only a toast appears, and the empty and data views keep their
                // previous visibility.
                showToast(it.errorMsg)
            }
        }
    }

    private fun initView() {
        mDatabind.llBack.setOnClickListener(this)
        mDatabind.tvAgain.setOnClickListener(this)
    }

    private fun initRecycler() {
        resultAdapter = DiagnosisResultAdapter(arrayListOf(), mBus)
        resultAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, SuggestActivity::class.java)
            // position indexes the adapter's current data, and that row's name becomes the
            // "keyword" extra.
            intent.putExtra("keyword", resultAdapter.data[position].name)
            startActivity(intent)
        }
        mDatabind.recycler.run {
            layoutManager = LinearLayoutManager(this@AiActivity)
            adapter = resultAdapter
        }
    }

    @Subscribe
    fun onViewDiagnosisDetailEvent(event: ViewDiagnosisDetailEvent) {
        Timber.e("diagnosis item---%s", Gson().toJson(event.item))
    }

}
