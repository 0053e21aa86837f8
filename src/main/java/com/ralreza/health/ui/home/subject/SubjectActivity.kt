/*
 * Opens a subject passed as an AllSubjectItem under "bean" and chooses the content fragment for
 * R.id.fragment by topic_type. Type 6 first asks RequestSubjectModel for a URL, and the
 * urlDataState observer adds the HtmlSubjectFragment once it succeeds. Types 2 and 4 show a share
 * icon that opens ShareBottomSheet. A ShareUrlEvent received by onShareUrlEvent is then sent to QQ
 * or Weibo. onActivityResult hands the share results back to both SDKs, using the iu listener
 * built in initView.
 */
package com.ralreza.health.ui.home.subject

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.squareup.otto.Subscribe
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.data.model.bean.UrlResponse
import com.ralreza.health.databinding.ActivitySubjectBinding
import com.ralreza.health.event.ShareUrlEvent
import com.ralreza.health.viewmodel.request.RequestSubjectModel
import com.ralreza.health.widget.ShareBottomSheet

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @des 课程界面
 */
class SubjectActivity : BaseActivityLi<BaseViewModel, ActivitySubjectBinding>() {

    private val requestSubjectModel : RequestSubjectModel by viewModels()

    //QQ授权
    lateinit var iu: IUiListener

    /**
     * Assigned in initView; the click handler reads it, so it must be set before any click.
     */
    private  lateinit var subjectItem : AllSubjectItem

    override fun initStatusBar() {
        statusBarWhiteColor(this)//状态栏为白色
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.getParcelableExtra<Parcelable>("bean")
        // A missing extra throws at the !!, and an extra of another Parcelable type throws a
        // ClassCastException.
        subjectItem = bundle!! as AllSubjectItem
        mDatabind.toolbar.tvTitle.text = subjectItem.name
        // Any topic_type not listed adds no fragment, so only the toolbar title is shown.
        when (subjectItem.topic_type){
            1 ->{//课程
                // Type 1 needs both a non-null id and a non-null name; if either is null, nothing
                // is added.
                subjectItem.id?.let {
                    subjectItem.name?.let { name ->
                        supportFragmentManager.beginTransaction().add(R.id.fragment,
                            TabSubjectFragment.newInstance(it,"topic",name)).commit()
                    }
                }
            }
            5 ->{//file
                subjectItem.id?.let {
                    supportFragmentManager.beginTransaction().add(R.id.fragment,
                        FindNormalSubjectFragment.newInstance(it,"preview")).commit()
                }
            }
            3 ->{//首末
                subjectItem.id?.let {
                    supportFragmentManager.beginTransaction().add(R.id.fragment,
                        FindNormalSubjectFragment.newInstance(it,"topic")).commit()
                }
            }
            6 ->{//link
                subjectItem.id?.let {
                    // No fragment is added in this branch; the observer in createObserver adds it
                    // when the URL arrives.
                    requestSubjectModel.getSubjectUrl(it)
                }
            }
            //h5
            2,4 -> {
                // The share icon is made visible only for these two types, although initClick
                // attaches its listener for every type.
                mDatabind.toolbar.ivRight.visibility = View.VISIBLE
                mDatabind.toolbar.ivRight.setImageResource(R.drawable.icon_course_edit_dialog_share)
                subjectItem.news_url?.let {
                    supportFragmentManager.beginTransaction().add(R.id.fragment,
                        HtmlSubjectFragment.newInstance(0,it)).commit()
                }
            }
        }
        // Runs after the when, so ivRight already has its icon when the listener is attached.
        initClick()

        //添加QQ分享回调
        iu = object : IUiListener {
            override fun onComplete(p0: Any?) {

            }

            override fun onCancel() {
                showToast("取消授权")
            }

            override fun onError(p0: UiError?) {
                // The !! throws if the SDK reports an error with a null UiError.
                showToast(p0!!.errorMessage)
            }

            override fun onWarning(p0: Int) {

            }

        }
    }

    override fun createObserver() {
        requestSubjectModel.urlDataState.observe(this, Observer {
            if (it.isSuccess){
                // A null payload sets a null title and passes a null URL, so the added
                // HtmlSubjectFragment stays blank.
                mDatabind.toolbar.tvTitle.text = (it.data as UrlResponse?)?.title
                supportFragmentManager.beginTransaction().add(R.id.fragment,
                HtmlSubjectFragment.newInstance(0,(it.data as UrlResponse?)?.url)).commit()
            }else{
                showToast(it.errorMsg)
            }
        })
    }

    private fun initClick(){
        mDatabind.toolbar.ivRight.setOnClickListener {
            // Sharing opens only when both name and news_url are non-null; otherwise the tap does
            // nothing.
            subjectItem.name?.let { name ->
                subjectItem.news_url?.let { newsUrl ->
                    val bottomSheet = ShareBottomSheet(this,mBus,12,0,name,newsUrl)
                    bottomSheet.show(this.supportFragmentManager,"")
                }
            }
        }
        mDatabind.toolbar.ivLeft.setOnClickListener {
            finish()
        }
    }

    @Subscribe
    fun onShareUrlEvent(event: ShareUrlEvent){
        if(event.type == "qq"){
            sendToQQ(event.title,event.url)
        }else if (event.type == "sina"){
            sendToSina(event.title,event.url)
        }
    }

    /**
     * @des 分享到新浪微博
     */
    private fun sendToSina(title: String, url: String?) {
            val mediaMessage = WeiboMultiMessage()
            val webpage = WebpageObject()
            // A fresh random identify is generated for every share.
            webpage.identify = UUID.randomUUID().toString()
            webpage.title = title
            webpage.description = "描述"
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.logo)
            // Nullable so that the finally block can close it even if construction failed.
            var baos: ByteArrayOutputStream? = null
            try {
                baos = ByteArrayOutputStream()
                // If compression throws, the exception is printed, thumbData stays unset and the
                // share still goes ahead.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
                webpage.thumbData = baos.toByteArray()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    baos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The URL may be null here, since the event passes it through as nullable.
            webpage.actionUrl = url
            mediaMessage.mediaObject = webpage
            MyApplication.instance.mWBAPI.shareMessage(this@SubjectActivity, mediaMessage, false)

    }

    /**
     * @des 分享到QQ
     */
    private fun sendToQQ(title: String, url: String?) {
        // The permission flag is set before createInstance, and a new Tencent instance is created
        // on each share.
        Tencent.setIsPermissionGranted(true)
        val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.ralreza.health.fileprovider")
        val bundle = Bundle()
        bundle.putInt("req_type", 2)
        bundle.putString("title", title)
        bundle.putString("summary", "要分享的摘要")
        bundle.putString("targetUrl", url)
        // The same URL is sent both as the target link and as audio_url.
        bundle.putString("audio_url", url)
        bundle.putString("appName", "示例应用")
        mTencent.shareToQQ(this, bundle, iu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //分享完成后回调
        Tencent.onActivityResultData(requestCode, resultCode, data, iu)
        // Only this exact request/result code pair is additionally passed to handleResultData.
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, iu)
        }
        if (MyApplication.instance.mWBAPI != null) {
            // The Weibo callbacks are empty, so a completed, failed or cancelled share shows
            // nothing to the user.
            MyApplication.instance.mWBAPI.doResultIntent(data, object : WbShareCallback {
                override fun onComplete() {

                }

                override fun onError(error: com.sina.weibo.sdk.common.UiError?) {
                }

                override fun onCancel() {

                }
            })
        }
        // super runs last, after both SDKs have had a chance to handle the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
