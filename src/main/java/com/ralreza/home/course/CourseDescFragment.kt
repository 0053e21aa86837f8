/*
 * Fills a course description screen from a CourseDetail: a coupon row, a doctor card, the disease
 * name, an HTML detail body in a WebView, and two follow buttons. initData does nothing, so the
 * screen stays empty until updateUI is called. updateUI must run after the view exists, because
 * every view is reached through synthetic lookups on it. Tapping the coupon row assumes the host
 * activity is a CourseDetailActivity, and onDestroyView tears the WebView down before the base
 * teardown.
 */
package com.ralreza.home.course

import android.annotation.SuppressLint
import android.view.View
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.getHtmlData
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.CourseDetail
import com.ralreza.home.expert.ExpertDetailActivity
import kotlinx.android.synthetic.main.fragment_course_desc.*
import org.jetbrains.anko.startActivity

class CourseDescFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_course_desc

    override fun initData(view: View) {
    }

    @SuppressLint("SetTextI18n")
    fun updateUI(data: CourseDetail) {

        with(data) {
            // Only the first coupon is shown, but tapping the row passes the whole list to the
            // host's dialog.
            if (coupon.isNotEmpty()) {
                mCouponLayout.visibility = View.VISIBLE
                tv_coupon.text = coupon[0].name
                // is_receive "0" gets the green unclaimed style, and any other value, including an
                // empty string, gets the gray claimed style.
                if (coupon[0].is_receive == "0") {
                    mReceiveBtn.text = "领取"
                    mReceiveBtn.setBackgroundResource(R.drawable.bg_border_green)
                    mReceiveBtn.setTextColor(getColorFromRes(mContext, R.color.textGreen))
                } else {
                    mReceiveBtn.setBackgroundResource(R.drawable.bg_border_gray)
                    mReceiveBtn.setTextColor(getColorFromRes(mContext, R.color.gray))
                    mReceiveBtn.text = "已领取"
                }

                mCouponLayout.setOnClickListener {
                    (activity as CourseDetailActivity).showReceiveDialog(coupon)
                }
            } else {
                mCouponLayout.visibility = View.GONE
            }

            ImageLoader.loadCircleImage(mContext, media_url, mDoctorAvatarIv)
            // The avatar URL is also written to the shared local object, so it remains readable
            // after this screen is gone.
            local.mediaDoctorAvatarUrl = media_url
            mDoctorNameTv.text = doctor_name
            mDoctorDescTv.text = job
            mFlowerTv.text = "X ${ratio}朵"

            onClickWithoutShake(mDoctorView) {
                requireActivity().startActivity<ExpertDetailActivity>("expertId" to doctor_id)
            }

            mDiseaseNameTv.text = disease_name

            // The base URL is null, so the detail body is loaded as plain HTML text after
            // getHtmlData processes it.
            mWebView.loadDataWithBaseURL(null, getHtmlData(detail), "text/html", "utf-8", null)

            // Only "1" changes the label; any other value leaves the text set by the layout.
            if (is_disease_follow == "1") {
                mDiseaseFocusBtn.text = "已关注"
            }
            if (is_doctor_follow == "1") {
                mDoctorFocusBtn.text = "已关注"
            }

            // Each follow request toggles the button label once the server answers
            onClickWithoutShake(mDiseaseFocusBtn) {
                execute(HealthApi.getInstance().followDisease(disease_id), object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        toast(this@CourseDescFragment, data.msg)
                        // The new label is chosen from the current label, not from the server
                        // reply, so "已关注" becomes "+关注" and anything else becomes "已关注". Only
                        // onNext changes it.
                        mDiseaseFocusBtn.text = if (mDiseaseFocusBtn.text == "已关注") "+关注" else "已关注"
                    }
                })
            }
            onClickWithoutShake(mDoctorFocusBtn) {
                execute(HealthApi.getInstance().followExpert(doctor_id), object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        toast(this@CourseDescFragment, data.msg)
                        mDoctorFocusBtn.text = if (mDoctorFocusBtn.text == "已关注") "+关注" else "已关注"

                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        // The synthetic view lookup goes through the fragment's view, which may be missing if it
        // was never created, so mWebView can be null here.
        if (mWebView != null) {
            // The clients are cleared before destroy so no page callbacks reach this fragment
            // while its view is being torn down.
            mWebView.webViewClient = null
            mWebView.webChromeClient = null
            mWebView.clearHistory()
            mWebView.clearCache(true)
            mWebView.destroy()
        }
        // The WebView cleanup runs before super.onDestroyView, while the synthetic lookup can
        // still find the view.
        super.onDestroyView()
    }
}
