/*
 * Plays looping audio with a matching background image for one entry of a list loaded by the
 * request view model, and lets the user step through that list, pause or resume, open the store
 * screen or share the current entry. The current entry is kept in CacheUtil.basement: the observer
 * restores or sets it on load, next and previous find their position from its id, and sharing
 * builds its link from it. Otto events bring new tracks from elsewhere and carry the QQ or Weibo
 * share choice back from the bottom sheet, and both SDKs report results through onActivityResult.
 */
package com.ralreza.health.ui.home.find

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.common.UiError as WbUiError
import com.squareup.otto.Subscribe
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.BasementStoreItem
import com.ralreza.health.databinding.ActivityBasementBinding
import com.ralreza.health.event.BasementMediaEvent
import com.ralreza.health.event.ShareUrlEvent
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestBasementStoreViewModel
import com.ralreza.health.viewmodel.state.BasementStoreViewModel
import com.ralreza.health.widget.ShareBottomSheet
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID

class BasementActivity : BaseActivityLi<BasementStoreViewModel, ActivityBasementBinding>(),
    View.OnClickListener {
    private val requestBasementStoreViewModel: RequestBasementStoreViewModel by viewModels()
    /**
     * Assigned only when tabDataState emits, so the next and previous handlers depend on the list
     * having loaded first.
     */
    private lateinit var listDatas: ArrayList<BasementStoreItem>


    /**
     * One player serves the whole screen; every later track change calls reset() before
     * setDataSource, since a MediaPlayer only accepts a new source from the idle state.
     */
    private var mMediaPlayer = MediaPlayer()
    private lateinit var valueAnimator: ValueAnimator


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestBasementStoreViewModel)
        requestBasementStoreViewModel.getData()
        mDatabind.llNext.setOnClickListener(this)
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.llPre.setOnClickListener(this)
        mDatabind.llShare.setOnClickListener(this)
        mDatabind.llStore.setOnClickListener(this)
        mDatabind.ivRadio.setOnClickListener(this)

        // Six evenly spaced keyframes fade ivUp from opaque to invisible once over 2000 ms; with
        // the default accelerate-decelerate timing the midpoint, 1000 ms, gives alpha 0.5.
        valueAnimator = ValueAnimator.ofFloat(1f, 0.8f, 0.6f, 0.4f, 0.2f,0f)
        valueAnimator.addUpdateListener {
            val floatValue = valueAnimator.animatedValue as Float
            mDatabind.ivUp.alpha = floatValue

        }

        valueAnimator.duration = 2000
        valueAnimator.start()
        mMediaPlayer.isLooping = true


        // Shared by sendToQQ and onActivityResult; errors and cancellation are shown as toasts,
        // and success and warnings are ignored.
        iu = object : IUiListener {
            override fun onError(e: UiError?) {
                showToast(e!!.errorMessage)
            }

            override fun onCancel() {
                showToast("取消授权")
            }

            override fun onComplete(response: Any?) {

            }

            override fun onWarning(p0: Int) {

            }

        }
    }

    override fun createObserver() {
        // On first load the audio is only prepared, with no prepared listener, so nothing plays
        // until the radio button is tapped; the pause icon therefore marks the stopped state.
        requestBasementStoreViewModel.tabDataState.observe(this) {

            listDatas = it.listData
            // When an entry is stored, the one whose id matches is shown and marked selected; if
            // no id matches, no image or audio is loaded.
            if (CacheUtil.getIsBasement()) {
                for (item in it.listData) {
                    if (item.id == CacheUtil.basement?.id) {
                        item.background_url?.let { pic ->
                            Glide.with(this).load(GlideUtils.getUrl(pic)).centerCrop()
                                .into(mDatabind.ivRoot)
                        }
                        mMediaPlayer.setDataSource(item.music_url)
                        mMediaPlayer.prepareAsync()
                        mDatabind.ivRadio.setImageDrawable(getDrawable(R.drawable.icon_basement_pause))
                        item.select = true
                    }
                }
            } else {
                // With no stored entry, the first item becomes the stored selection so next,
                // previous and share have a starting point.
                CacheUtil.basement = it.listData[0]
                Glide.with(this).load(GlideUtils.getUrl(it.listData[0].background_url)).centerCrop()
                    .into(mDatabind.ivRoot)
                mMediaPlayer.setDataSource(it.listData[0].music_url)
                mMediaPlayer.prepareAsync()
                mDatabind.ivRadio.setImageDrawable(getDrawable(R.drawable.icon_basement_pause))
                it.listData[0].select = true
            }
        }
    }

    @Subscribe
    fun onBasementMediaEvent(basementMediaEvent: BasementMediaEvent) {
        if (basementMediaEvent.img != null) {
            // The application context is used for Glide here, so the load is not tied to this
            // activity's lifecycle; the image is optional, but the audio is always replaced.
            Glide.with(MyApplication.instance).load(GlideUtils.getUrl(basementMediaEvent.img))
                .into(mDatabind.ivRoot)
        }
        mMediaPlayer.reset()
        mMediaPlayer.setDataSource(basementMediaEvent.mp3Url)
        mMediaPlayer.prepareAsync()
        // Playback starts as soon as preparation finishes, so the play icon is set straight away.
        mMediaPlayer.setOnPreparedListener {
            mMediaPlayer.start()
        }

        mDatabind.ivRadio.setImageDrawable(getDrawable(R.drawable.icon_basement_play))

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_radio -> {
                VibratorUtils.getVibrator(this)
                // Icon convention: the play icon is shown while audio runs and the pause icon
                // while it is stopped.
                if (mMediaPlayer.isPlaying) {
                    mDatabind.ivRadio.setImageDrawable(getDrawable(R.drawable.icon_basement_pause))

                    mMediaPlayer.pause()
                } else {
                    mDatabind.ivRadio.setImageDrawable(getDrawable(R.drawable.icon_basement_play))

                    mMediaPlayer.start()
                }
            }
            R.id.ll_next -> {
                VibratorUtils.getVibrator(this)

                // A linear scan by id; if nothing matches, index stays 0. With three items and the
                // stored one at index 1, item 2 plays; at index 2 the toast is shown and nothing
                // changes.
                var index = 0

                for (item in listDatas) {
                    if (item.id == CacheUtil.basement?.id) {
                        index = listDatas.indexOf(item)
                    }
                }
                if (index == listDatas.size - 1) {
                    showToast("已经是最后一首~")
                    return
                }

                val nextItem = listDatas[index + 1]
                mMediaPlayer.reset()
                mMediaPlayer.setDataSource(nextItem.music_url)
                mMediaPlayer.prepareAsync()
                // Setting the listener after prepareAsync still works because the prepared
                // callback arrives later; each call replaces the earlier listener.
                mMediaPlayer.setOnPreparedListener {
                    mMediaPlayer.start()
                }
                mDatabind.ivRadio.setImageDrawable(getDrawable(R.drawable.icon_basement_play))

                Glide.with(this).load(GlideUtils.getUrl(nextItem.background_url)).centerCrop().into(mDatabind.ivRoot)
                // Stored last, so the next step, sharing and the next load all start from this
                // item.
                CacheUtil.basement = nextItem
            }
            R.id.ll_pre -> {
                VibratorUtils.getVibrator(this)

                var index = 0

                for (item in listDatas) {
                    if (item.id == CacheUtil.basement?.id) {
                        index = listDatas.indexOf(item)
                    }
                }
                // Mirrors the next handler; an unmatched id also yields 0, so the first-item toast
                // is shown.
                if (index == 0) {
                    showToast("已经是第一首~")
                    return
                }

                val nextItem = listDatas[index - 1]
                mMediaPlayer.reset()
                mMediaPlayer.setDataSource(nextItem.music_url)
                mMediaPlayer.prepareAsync()
                mMediaPlayer.setOnPreparedListener {
                    mMediaPlayer.start()

                }
                Glide.with(this).load(GlideUtils.getUrl(nextItem.background_url)).centerCrop().into(mDatabind.ivRoot)
                mDatabind.ivRadio.setImageDrawable(getDrawable(R.drawable.icon_basement_play))
                CacheUtil.basement = nextItem

            }
            R.id.ll_share -> {
                VibratorUtils.getVibrator(this)

                // Nothing opens when no entry is stored; the link is the fixed prefix plus the id,
                // so id 42 gives a link ending in id=42. The bus is passed in so the sheet can
                // post ShareUrlEvent back here.
                CacheUtil.basement?.let {
                    ShareBottomSheet(
                        this,
                        mBus,
                        9,
                        0,
                        it.title,
                        "https://share.example/h5/sleep?id=" + it.id
                    ).show(
                        supportFragmentManager, ""
                    )
                }

            }
            R.id.ll_store -> {
                VibratorUtils.getVibrator(this)

                startActivity(Intent(this, BasementStoreActivity::class.java))
            }
            else -> {
                valueAnimator.cancel()
                mMediaPlayer.pause()
                mDatabind.ivRadio.setImageDrawable(getDrawable(R.drawable.icon_basement_pause))
                mMediaPlayer.release()
                finish()
            }
        }
    }

    /**
     * The back key releases the player and is reported as handled; every other key returns false,
     * whatever super returned.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        super.onKeyDown(keyCode, event)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            valueAnimator.cancel()
            mMediaPlayer.pause()
            mDatabind.ivRadio.setImageDrawable(getDrawable(R.drawable.icon_basement_pause))
            mMediaPlayer.release()
            return true
        }
        return false
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).titleBar(mDatabind.toolBar, false).transparentBar()
            .init()
    }

    /**
     * Set in initView and read only when sharing to QQ or handling its result.
     */
    lateinit var iu: IUiListener

    @Subscribe
    fun onShareUrlEvent(shareEvent: ShareUrlEvent) {
        // Any type other than "qq" or "sina" is ignored.
        if (shareEvent.type == "qq") {
            sendToQQ(shareEvent.title, shareEvent.url)
        } else if (shareEvent.type == "sina") {

            sendToSina(shareEvent.title, shareEvent.url)
        }
    }

    private fun sendToSina(title: String, url: String?) {
        val mediaMessage = WeiboMultiMessage()

        val webpage = WebpageObject()
        // A fresh random UUID for each share gives every webpage object its own identifier.
        webpage.identify = UUID.randomUUID().toString() // 保证所创建的唯一性
        webpage.title = title
        webpage.description = "描述"
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.logo) //这里设置缩略图图片
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The logo is compressed to JPEG at quality 85 as the thumbnail; if that throws, thumbData
        // stays unset and the share still goes ahead.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)
            webpage.thumbData = byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                byteArrayOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        webpage.actionUrl = url
        mediaMessage.mediaObject = webpage
        // Sent through the Weibo API object held by the application.
        MyApplication.instance.mWBAPI.shareMessage(this, mediaMessage, false)
    }

    private fun sendToQQ(title: String, url: String?) {
        Tencent.setIsPermissionGranted(true)
        // A new Tencent instance is created for each share, using the file provider authority
        // given here.
        val mTencent: Tencent =
            Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.ralreza.health.fileprovider")

        val params = Bundle()
        params.putInt("req_type", 2)
        //标题
        params.putString("title", title)
        //摘要
        params.putString("summary", "要分享的摘要")
        //跳转链接
        params.putString("targetUrl", url)
        //资源链接
        params.putString("audio_url", url)
        //应用名称
        params.putString("appName", "示例应用")
        // The result comes back through iu, either directly or via onActivityResult.
        mTencent.shareToQQ(this, params, iu)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The QQ result is passed to the Tencent SDK first, then the same intent is offered to
        // Weibo, whose callbacks do nothing, so Weibo outcomes are ignored; super runs last.
        Tencent.onActivityResultData(requestCode, resultCode, data, iu)
        // QQ 分享回调
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, iu)
            }
        }
        if (MyApplication.instance.mWBAPI != null) {
            MyApplication.instance.mWBAPI.doResultIntent(data, object : WbShareCallback {
                override fun onCancel() {
                }

                override fun onComplete() {
                }

                override fun onError(p0: WbUiError?) {
                }
            })
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
