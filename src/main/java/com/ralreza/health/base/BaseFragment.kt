/*
 * Base fragment that joins the application's shared AndroidBus in onCreate and leaves it in
 * onDestroy. It adds a dp-to-pixel helper and the same centered custom toast as BaseActivity.
 */
package com.ralreza.health.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity

import androidx.fragment.app.Fragment

import com.hjq.toast.ToastUtils
import com.ralreza.health.MyApplication
import com.ralreza.health.R

import me.hgj.jetpackmvvm.bus.AndroidBus

open class BaseFragment : Fragment() {
    lateinit var mBus: AndroidBus
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //基于sdk Activity的业务Bus
        mBus = MyApplication.instance.mBus
        // The register here is paired with the unregister in onDestroy.
        mBus.register(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBus.unregister(this)
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun showToast(message: String) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.setView(R.layout.view_custom_toast)
            ToastUtils.setGravity(Gravity.CENTER)
            ToastUtils.show(message)
        }
    }
}
