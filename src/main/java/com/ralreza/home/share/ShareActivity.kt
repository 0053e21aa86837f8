/*
 * Shows a share card filled from four string extras (cover URL, title, doctor name, doctor job),
 * then either saves a snapshot of that card as a PNG or shares it to a WeChat target through the
 * UMeng ShareAction. Both actions render the same ConstraintLayout to a bitmap at click time, so
 * the image holds whatever the card shows at that moment, including a cover that may still be
 * loading. The companion start method supplies the extras that onCreate reads back by the same
 * keys.
 */
package com.ralreza.home.share

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.neverAskAgain
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.common.toast
import com.velvaza.library.util.ImageLoader
import com.velvaza.library.util.ImageUtils
import com.velvaza.library.widget.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.ralreza.home.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import android.os.Bundle
import android.os.Environment
import java.io.File

class ShareActivity : BaseActivity() {

    /**
     * Every callback is empty, so the start, success, cancel and error of a share give the user no
     * feedback.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(p0: SHARE_MEDIA?) {
        }

        override fun onResult(p0: SHARE_MEDIA?) {
        }

        override fun onCancel(p0: SHARE_MEDIA?) {
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        setContentView(R.layout.activity_share)

        ImmersionBar.setTitleBar(this, findViewById<TitleBar>(R.id.mTitleBar))

        // Extras absent from the intent come back as null, and the text views then show nothing.
        val coverUrl = intent.getStringExtra("coverUrl")
        val title = intent.getStringExtra("title")
        val doctorName = intent.getStringExtra("doctorName")
        val doctorJob = intent.getStringExtra("doctorJob")

        val coverIv = findViewById<ImageView>(R.id.mCoverIv)
        ImageLoader.loadImage(mContext, coverUrl, coverIv)

        val titleTv = findViewById<TextView>(R.id.mTitleTv)
        titleTv.text = title

        val doctorNameTv = findViewById<TextView>(R.id.mDoctorNameTv)
        doctorNameTv.text = doctorName

        val doctorJobTv = findViewById<TextView>(R.id.mDoctorJobTv)
        doctorJobTv.text = doctorJob

        val savePictureIv = findViewById<ImageView>(R.id.mSavePictureIv)
        savePictureIv.onClickWithoutShake {
            saveViewToPicture()
        }

        val shareWechatIv = findViewById<ImageView>(R.id.mShareWechatIv)
        shareWechatIv.onClickWithoutShake {
            doShare(SHARE_MEDIA.WEIXIN)
        }

        val shareFriendIv = findViewById<ImageView>(R.id.mShareFriendIv)
        shareFriendIv.onClickWithoutShake {
            doShare(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    /**
     * Renders the card twice over: once as the full-size shared image, and once as a thumbnail
     * scaled to one third of each side (900×1500 becomes 300×500) and then compressed by quality
     * toward 32 * 1024 = 32768 bytes. The !! operators throw if rendering or scaling returns null.
     */
    private fun doShare(shareMedia: SHARE_MEDIA) {
        val bitmap = ImageUtils.view2Bitmap(findViewById<ConstraintLayout>(R.id.mCardConstraintLayout))!!
        val thumbBitmap = ImageUtils.compressByScale(bitmap, bitmap.width / 3, bitmap.height / 3, false)!!
        val compressThumbBitmap = ImageUtils.compressByQuality(thumbBitmap, 32 * 1024L, true)
        val umImage = UMImage(mContext, bitmap)
        umImage.setThumb(UMImage(mContext, compressThumbBitmap))
        ShareAction(this).setPlatform(shareMedia).withMedia(umImage).setCallback(shareListener).share()
    }

    /**
     * The Disposable returned by subscribe is dropped, which is why the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun saveViewToPicture() {
        // The combined request emits one result for the permission set, and each outcome gets its
        // own branch: save on granted, point to settings when the user chose never to ask again,
        // or ask again otherwise.
        RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { permission ->
                    if (permission.granted) {
                        doAsync {
                            val bitmap = ImageUtils.view2Bitmap(findViewById<ConstraintLayout>(R.id.mCardConstraintLayout))!!
                            // The millisecond timestamp gives each save a new file name under a
                            // fixed folder at the external storage root.
                            val path = Environment.getExternalStorageDirectory().absolutePath + File.separator + "RalreZaDoctor" + File.separator + System.currentTimeMillis() + ".png"
                            val result = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG, true)
                            // The toast and the gallery registration run back on the UI thread,
                            // and a failed save (result false) shows nothing.
                            runOnUiThread {
                                if (result) {
                                    toast("保存成功，位置：$path")
                                    ImageUtils.addImageGallery(mContext, path)
                                }
                            }
                        }
                    } else if (permission.neverAskAgain) {
                        toast("保存失败，请到设置中打开权限后使用")
                    } else {
                        toast("保存失败，请允许权限")
                    }
                }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    companion object {

        /**
         * These keys must match the names that onCreate passes to getStringExtra.
         */
        fun start(context: Context, coverUrl: String, title: String, doctorName: String, doctorJob: String) {
            context.startActivity<ShareActivity>(
                    "coverUrl" to coverUrl,
                    "title" to title,
                    "doctorName" to doctorName,
                    "doctorJob" to doctorJob)
        }
    }
}
