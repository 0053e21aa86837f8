/*
 * Hosts two tabs, experts and diseases, in a ViewPager and fills both from a single getMyFocus
 * request. The fragments are created and attached before the request starts, and the response is
 * routed to each one by its type.
 */
package com.ralreza.mine.focus

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.http.HttpObserver
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.MyFollow
import kotlinx.android.synthetic.main.activity_my_focus.*

class MyFocusActivity : BaseActivity() {
    private val mFragments = ArrayList<Fragment>()
    // Tab titles, paired by index with mFragments.
    private val mTitles = arrayOf("专家", "疾病")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        setContentView(R.layout.activity_my_focus)

        mFragments.add(MyExpertFragment())
        mFragments.add(MyDiseaseFragment())
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, mFragments)

        HealthApi.getInstance().getMyFocus()
            .execute(object : HttpObserver<MyFollow>() {
                override fun onNext(data: MyFollow) {
                    updateUI(data)
                }
            }, this)
    }

    // Goes by fragment type rather than position, so the doctor list reaches MyExpertFragment and
    // the disease list reaches MyDiseaseFragment whatever the tab order.
    private fun updateUI(data: MyFollow) {
        mFragments.forEach {
            if (it is MyExpertFragment) {
                it.updateUI(data.doctor.toMutableList())
            }
            if (it is MyDiseaseFragment) {
                it.updateUI(data.disease.toMutableList())
            }
        }
    }
}
