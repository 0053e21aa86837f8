/*
 * Starts a third-party login chosen by the "type" extra and closes itself when the attempt ends.
 * For "qq" it builds a Tencent instance and starts login with a BaseUiListener. The SDK result
 * comes back through onActivityResult to that listener. On success the listener sends the access
 * token to the server's loginUnion call in a coroutine, stores the returned user and posts
 * LoginEvent(true). For "wechat" it records the type, sends an authorization request and finishes
 * at once without waiting for a reply.
 */
package com.ralreza.health.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityThirdLoginBinding
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.network.NetWorkUtils
import com.ralreza.health.network.getApiService
import com.ralreza.health.utils.CacheUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.toJson
import org.json.JSONObject

class ThirdLoginActivity : BaseActivityLi<BaseViewModel, ActivityThirdLoginBinding>() {
    /**
     * Set only in the qq branch; onActivityResult passes it to the Tencent SDK.
     */
    lateinit var iu: BaseUiListener


    override fun initStatusBar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any other type value, or none, starts no login and leaves this activity open.
        if (intent.getStringExtra("type") == "qq") {
            val tencent = Tencent.createInstance("QQ_APP_ID", this.applicationContext, "com.ralreza.health.fileprovider")
            iu = BaseUiListener(this)
            // A still valid session is cleared first, so login always runs and the listener
            // callback finishes this activity.
            if (tencent.isSessionValid) {
                tencent.logout(this)
            }
            tencent.login(this, "all", iu)
        }else if(intent.getStringExtra("type") == "wechat"){
            CacheUtil.setWerchatType(1)
            val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(appContext, "WECHAT_APP_ID", false)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "zqys"
            iwxapi.sendReq(req)
            // Finishes right after sending, so no WeChat result is delivered back to this
            // activity.
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the returned intent to the Tencent SDK, which reports the outcome through iu's
        // callbacks.
        Tencent.onActivityResultData(requestCode, resultCode, data, iu)
        data?.putExtra("from", "login")
        // QQ login request and result codes
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, iu)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Keeps the activity as a plain Context and casts it back to ThirdLoginActivity to finish, so
     * it must be created with this activity.
     */
    open class BaseUiListener(var context: Context) : DefaultUiListener() {
        override fun onComplete(response: Any?) {
            if (null == response) {
                Log.i("", "返回为空,登录失败")
                (context as ThirdLoginActivity).finish()
                return
            }
            // The SDK response is serialized with toJson and parsed again, so the access token is
            // read from the nested "nameValuePairs" object below.
            val jsonResponse = JSONObject(response.toJson())
            GlobalScope.launch(NetWorkUtils.exceptionHandler) {
                try {
                    val loginResponse =
                        async { getApiService().loginUnion("qq", jsonResponse.getJSONObject("nameValuePairs").getString("access_token")) }
                    // Awaiting the same Deferred again returns the already completed result and
                    // sends no second request.
                    if (loginResponse.await().success) {
                        CacheUtil.setUser(loginResponse.await().responseData)
                        // Closes the one-key login page and drops its listeners, then posts
                        // LoginEvent(true) on the app bus so other screens learn of the login.
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        OneKeyLoginManager.getInstance().removeAllListener()
                        MyApplication.getInstance().mBus.post(LoginEvent(true))
                        (context as ThirdLoginActivity).finish()
                    } else {
                        // A failed login shows the server message, and the activity closes the
                        // same way it does on success.
                        showToast(loginResponse.await().message)
                        (context as ThirdLoginActivity).finish()
                    }
                } catch (e: Exception) {
                    //失败回调
                    showToast("登录失败")
                    (context as ThirdLoginActivity).finish()
                }

            }

        }

        override fun onError(e: UiError) {
            Log.e("fund", " " + e.errorDetail)
            val errorMessage: String = e.errorMessage
            showToast(errorMessage)
            (context as ThirdLoginActivity).finish()
        }

        override fun onCancel() {
            showToast("取消授权~")
            (context as ThirdLoginActivity).finish()

        }

        /**
         * Null or empty messages are skipped, so no blank toast appears; the custom layout and
         * centre gravity are applied again on every call.
         */
        private fun showToast(message: String?) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.setView(R.layout.view_custom_toast)
                ToastUtils.setGravity(Gravity.CENTER)
                ToastUtils.show(message)
            }
        }


    }




}
