/*
 * Hosts SuggestFragment and, when it is launched with a "keyword" extra, starts that fragment's
 * suggestion request.
 */
package com.ralreza.health.ui.home.suggest

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivitySuggestBinding
import com.ralreza.health.ext.showLoadingExt
import com.ralreza.health.viewmodel.state.BasementStoreViewModel

class SuggestActivity : BaseActivityLi<BasementStoreViewModel, ActivitySuggestBinding>() {


    override fun initStatusBar() {
        statusBarWhiteColor(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the container does not hold a SuggestFragment.
        val fragment = supportFragmentManager.findFragmentById(findViewById<FragmentContainerView>(R.id.fragment).id)
        as SuggestFragment
        val bundleExtra = intent.getStringExtra("keyword")
        if (bundleExtra != null) {
            // Loading is shown before the fragment's model fetches suggestions for the passed
            // keyword.
            fragment.showLoadingExt()
            fragment.requestSuggestModel.getKeywordSuggestData(bundleExtra)
        }
        mDatabind.llBack.setOnClickListener {
            finish()
        }
    }
}
