/*
 * Scans a QR code or Code 39 barcode with the camera, sends the decoded text to
 * RequestMineViewModel.qrcode and acts on the lookup result that arrives through qrcodeInfoState.
 * initView asks for camera permission first, and the scanner is configured and started in
 * continuous mode only when permission is granted. The first non-null text pauses scanning. The
 * observer then opens SubjectActivity for a "preview" result or passes a "voucher" code on
 * according to the "from" extra, and it finishes the activity after every result. onResume and
 * onPause keep the scanner's camera in step with the activity lifecycle.
 */
package com.ralreza.health.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.databinding.ActivityScanCaptureBinding
import com.ralreza.health.event.ScanEvent
import com.ralreza.health.ui.home.subject.SubjectActivity
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScanCaptureActivity : BaseActivityLi<BaseViewModel, ActivityScanCaptureBinding>() {

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    override fun createObserver() {
        requestMineViewModel.qrcodeInfoState.observe(this) {
            if (it.isSuccess) {
                // The result type is matched as a plain string. A successful result with another
                // type, or with null data, does nothing before finish().
                if (it.data?.type == "preview") {
                    // 计划预览
                    val broadcast = Intent(this, SubjectActivity::class.java)
                    // SubjectActivity receives the "bean" extra: an AllSubjectItem built from the
                    // scanned id, with a fixed name and topic_type.
                    broadcast.putExtra(
                        "bean",
                        AllSubjectItem(
                            id = it.data?.params?.id?.toInt(),
                            name = "计划预览",
                            topic_type = 5,
                        )
                    )
                    startActivity(broadcast)
                } else if (it.data?.type == "voucher") {
                    // 兑换码
                    if (intent.getStringExtra("from") == "mine") {
                        // 从我的页面跳转到兑换码兑换页面
                        val intent = Intent(this, ExchangeActivity::class.java)
                        intent.putExtra("text", it.data?.params?.voucher_code)
                        SanYanConfigUtils.openActivity(this, intent)
                    } else if (intent.getStringExtra("from") == "exchange") {
                        // With a null voucher code no ScanEvent is posted, but the screen still
                        // closes.
                        it.data?.params?.voucher_code?.let { code ->
                            mBus.post(ScanEvent(code))
                        }
                    }

                }
            } else {
                showToast(it.errorMsg)
            }
            // Runs after every emission, success or error, so each scan lookup ends this screen.
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {

                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    val formats: Collection<BarcodeFormat> = listOf(
                        BarcodeFormat.QR_CODE,
                        BarcodeFormat.CODE_39
                        // Add additional formats you want to support
                    )

                    // The scanner is set up only after permission is granted, so the callback
                    // cannot fire before then.
                    mDatabind.barcodeScanner.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
                    mDatabind.barcodeScanner.initializeFromIntent(intent)
                    mDatabind.barcodeScanner.decodeContinuous(callback)
                }

                // Denial closes the screen whether or not it is permanent.
                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    showToast("扫码功能必须使用摄像头")
                    finish()
                }
            })

        mDatabind.llBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Built when the activity is constructed, so it already exists when initView passes it to
     * decodeContinuous.
     */
    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // A null text is ignored without pausing, and decoding continues.
            if (result.text == null) {
                return
            }
            // Scanning is paused after the first decoded text; the screen closes once the lookup
            // result has been handled.
            mDatabind.barcodeScanner.pause()
            requestMineViewModel.qrcode(result.text)
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    override fun onResume() {
        super.onResume()
        mDatabind.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.barcodeScanner.pause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view handles each key first. Keys it does not consume fall through to the
        // default activity handling.
        return (mDatabind.barcodeScanner.onKeyDown(
            keyCode,
            event
        ) || super.onKeyDown(keyCode, event))
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
