/*
 * Splash ad screen shown before the main screen. It reads an AdsEntrance from the "data" extra and
 * plays it as a video or shows it as an image, depending on content_type. A three-second countdown
 * updates tvTime each second and then opens MainActivity and finishes. The skip control and a tap
 * on the ad both cancel the timer and leave. onDestroy releases the video and cancels the timer.
 */
package com.ralreza.health.ui.login

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.AdsEntrance
import com.ralreza.health.databinding.ActivityAdsBinding
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.utils.GlideUtils
import kotlin.math.roundToInt
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AdsActivity : BaseActivityLi<BaseViewModel,ActivityAdsBinding>() {

    private var ads: AdsEntrance?=null
    private var mCountDownTimer: MyCountDownTimer?=null
    override fun initView(savedInstanceState: Bundle?) {
        ads = intent.getParcelableExtra("data")
        // 3000 ms total with a tick every 1000 ms, so the label counts down from about 3 before
        // onFinish fires.
        mCountDownTimer = MyCountDownTimer(this,3 * 1000, 1 * 1000,mDatabind)
        mCountDownTimer!!.start()
        ads?.let {
            // Any other content_type, or a missing extra, leaves both views as the layout defines
            // them while the countdown still runs.
            when(it.content_type) {
                "video" -> {
                    mDatabind.ivImg.visibility = View.GONE
                    mDatabind.video.visibility = View.VISIBLE
                    mDatabind.video.setUp(it.content_to, true, "")
                    mDatabind.video.startPlayLogic()
                }
                "image" -> {
                    mDatabind.ivImg.visibility = View.VISIBLE
                    mDatabind.video.visibility = View.GONE
                    Glide.with(appContext).load(GlideUtils.getUrl(it.content_to))
                        .placeholder(R.mipmap.bg_start)
                        .fallback(R.mipmap.bg_start)
                        .error(R.mipmap.bg_start)
                        .into(mDatabind.ivImg)
                }
                else -> {}
            }
        }
        mDatabind.llJump.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // Released and cancelled before finishing so playback and the countdown stop at once.
            // onDestroy repeats both calls.
            mDatabind.video.release()
            mCountDownTimer?.cancel()
            finish()
        }
        // MainActivity is started before the ad target, so the target opens on top of it. As with
        // the skip, the timer is cancelled and this screen finished, so no second MainActivity follows.
        mDatabind.viewJump.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            ads?.let {
                val url = Uri.parse(it.target_to)
                val intent = Intent(Intent.ACTION_VIEW, url)
                try {
                    // When no app can handle the target URI the exception is ignored, and the
                    // screen still cancels the timer and finishes.
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            mCountDownTimer?.cancel()
            finish()
        }
    }

    /**
     * The CountDownTimer runs independently of the activity. Cancelling it here stops onFinish
     * from starting MainActivity after this screen is gone, for example after a back press.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.video.release()
        mCountDownTimer?.cancel()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .init()
    }

    /**
     * Holds the activity and its binding so the callbacks can update the label and navigate.
     * onFinish opens MainActivity and finishes the ad screen.
     */
    class MyCountDownTimer(var adsActivity: AdsActivity,millisInFuture:Long,
    countDownInterval:Long,var bind:ActivityAdsBinding):
        CountDownTimer(millisInFuture,countDownInterval){
        override fun onFinish() {
            val intent = Intent(adsActivity, MainActivity::class.java)
            adsActivity.startActivity(intent)
            adsActivity.finish()
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Rounds to the nearest second, so a tick at 2995 ms shows "3" rather than "2".
            bind.tvTime.text = (millisUntilFinished.toDouble() / 1000).roundToInt().toString()
        }

    }


}
