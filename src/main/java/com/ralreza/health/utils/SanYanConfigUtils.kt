/*
 * Runs the one-key phone login of the shanyan SDK and builds the authorization page that it shows.
 * loginMethod starts the SDK and asks for phone info only when the init code is 1022.
 * openLoginActivity installs the page from getConfig, opens it, and sends the returned token to
 * apiService.login; on success it caches the user and posts a LoginEvent. getConfig and
 * getConfigBindPhone build nearly the same page from three inflated layouts, and thirdLogin wires
 * the WeChat and QQ buttons. Every login path checks the SDK's privacy checkbox, and all user
 * messages go through showToast.
 */
package com.ralreza.health.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.hjq.toast.ToastUtils
import com.tencent.tauth.Tencent
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.UserInfo
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.network.NetWorkUtils
import com.ralreza.health.network.apiService
import com.ralreza.health.ui.login.OtherPhoneLoginActivity
import com.ralreza.health.ui.login.ThirdLoginActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import org.json.JSONObject

object SanYanConfigUtils {

    /**
     * Passes the application context to init, so the manager is not given the activity itself. The
     * init callback runs later. For any code other than 1022 the user sees a failure toast and no
     * phone info is requested. The result strings are only logged.
     */
    fun loginMethod(activity: Activity) {
        OneKeyLoginManager.getInstance().init(activity.applicationContext, "YOUR_SHANYAN_APP_ID") { code, result ->
            Log.e("VVV","初始化： code=="+code+"   result=="+result)
            if (code == 1022) {
                OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
                    Log.e("VVV","预取号： code=="+code+"   result=="+result)
                }
            }else{
               showToast("闪验初始化失败！")
            }
        }
    }

    /**
     * Sets the page config before openLoginAuth, so the page uses the layout from getConfig. The
     * first callback reports whether the page opened: any code other than 1000 falls back to
     * OtherPhoneLoginActivity with isLogin true. The second callback reports the user's action on
     * the page. tab_id defaults to 0 and is passed unchanged to apiService.login.
     */
    fun openLoginActivity(activity: Activity,tab_id:Int=0) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(getConfig(activity), null)
        OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->
            if (code != 1000) {
                try {
                    val intent = Intent(activity, OtherPhoneLoginActivity::class.java)
                    intent.putExtra("isLogin",true)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        ) { code, result ->
            if (code != 1000) {
                // Return icon pressed: nothing is done, so no toast appears and the loading state
                // is left as it is.
                if (code == 1011) { // 1011 点击返回图标

                } else {
                    try {
                        // For the other non-1000 codes the loading indicator is hidden, so the
                        // user can try again on the same page.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    Log.i("","------")
                    // The request runs on GlobalScope with NetWorkUtils.exceptionHandler, so it is
                    // not cancelled when the activity finishes.
                    GlobalScope.launch(NetWorkUtils.exceptionHandler) {
                        val sanYanReq = async {
                            // The result string must be JSON with a token field. If it is not,
                            // getString throws inside the async block, and that exception only
                            // shows up at await below.
                            val token=JSONObject(result).getString("token")
                            // 设备厂商+型号
                            val deviceName=DeviceUtils.getManufacturer()+DeviceUtils.getModel()
                            // Sends the token, tab_id, a fixed channel string and the device name;
                            // the other arguments are null. The name joins manufacturer and model
                            // with no separator, so manufacturer Foo and model X1 give "FooX1".
                            apiService.login(null,token,null,tab_id,"YINGYONGBAO",null,deviceName)
                        }
                        try {
                            // await rethrows any failure from the async block, including JSON and
                            // network errors. The catch below only logs them, so the user gets no
                            // message in that case.
                            val sanYanRsp = sanYanReq.await()
                            if (sanYanRsp.success) {
                                // The cast throws if responseData is not a UserInfo. The catch
                                // below catches that too and only logs it.
                                val userBean=sanYanRsp.responseData as UserInfo
                                // The user is cached before the event is posted, so subscribers to
                                // LoginEvent can already read it from CacheUtil.
                                CacheUtil.setUser(userBean)
                                MyApplication.instance.mBus.post(LoginEvent(true))
                            }else{
                                // A failed response shows the server's message as it is, in the
                                // custom toast style.
                                showToast(sanYanRsp.message)
                            }
                        }catch (e:Exception){
                            LogUtils.e("在 await 处捕获到 async的异常了")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Every action on the page triggers a vibration. Only action code 3 is checked further,
        // and it shows a reminder when the privacy box is unchecked.
        OneKeyLoginManager.getInstance().setActionListener { code, data, callBackData ->
            VibratorUtils.getVibrator(activity)
            if (code == 3) {
                if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked){
                    showToast("请先勾选同意协议哦~")
                }
            }
        }
    }


    /**
     * 先登录后，才能打开哪些页面
     */
    fun openActivity(activity: Activity,intent: Intent){
        // Starts the intent only when CacheUtil reports a logged-in user. Otherwise the login page
        // opens with tab_id 0, and the intent is dropped rather than started after login.
        if (CacheUtil.isLogin()){
            activity.startActivity(intent)
        }else{
            openLoginActivity(activity)
        }
    }

    /**
     * ToastUtils holds its view and gravity settings itself. Setting both before each show keeps
     * every message from this object in the same centred custom layout.
     */
    private fun showToast(str: String){
        ToastUtils.setView(R.layout.view_custom_toast)
        ToastUtils.setGravity(Gravity.CENTER)
        ToastUtils.show(str)
    }

    /**
     * 自定义UI
     */
    fun getConfig(activity: Activity): ShanYanUIConfig{
        // Inflated with a null parent, so its layout params are set by hand: full width and 124dp
        // from the top.
        val relativeLayout = LayoutInflater.from(activity).inflate(R.layout.login_text_logo, null) as RelativeLayout
        val relativeLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        relativeLayoutParams.setMargins(0, UIUtils.dp2px(activity, 124f), 0, 0)
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        relativeLayout.layoutParams = relativeLayoutParams

        // The other-phone entry spans the full width, 314dp from the top. It is added below as a
        // clickable view.
        val phoneRelativeLayout = LayoutInflater.from(activity).inflate(R.layout.login_other_phone, null) as RelativeLayout
        val authlayoutParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        authlayoutParam.setMargins(0, UIUtils.dp2px(activity, 314f), 0, 0)
        authlayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        phoneRelativeLayout.layoutParams = authlayoutParam


        // The third-party buttons are centred and sit 80dp above the bottom. thirdLogin attaches
        // their listeners before the layout is handed to the builder.
        val thirdRelativeLayout = LayoutInflater.from(activity).inflate(R.layout.login_other_third, null) as RelativeLayout
        val authlayoutParam1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        authlayoutParam1.setMargins(0, 0, 0, UIUtils.dp2px(activity, 80f))
        authlayoutParam1.addRule(RelativeLayout.CENTER_HORIZONTAL)
        authlayoutParam1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        thirdRelativeLayout.layoutParams = authlayoutParam1
        //第三方登录
        thirdLogin(activity,thirdRelativeLayout)

        // The builder offsets follow the Y order set above: logo 22, number field 188, login
        // button 244. The privacy text sits 28 above the bottom. The button width is the screen
        // width in dp minus 54, so a 360dp screen gives 306.
        val shanYanUIConfig = ShanYanUIConfig.Builder()
                .setNavText("") // 导航栏文字
                .setNavReturnImgPath(activity.resources.getDrawable(R.drawable.ic_icon_close)) // 导航栏返回图标
                .setNavReturnBtnWidth(20) // 授权页导航栏返回按钮宽度
                .setNavReturnBtnHeight(20) // 授权页导航栏返回按钮高度
                .setNavReturnBtnOffsetX(20) // 授权页导航栏返回按钮相对导航栏居左x偏移
                .setNavReturnBtnOffsetY(15)// 授权页导航栏返回按钮相对导航栏居下Y偏移
                .setLogoImgPath(activity.resources.getDrawable(R.mipmap.logo)) // 授权页logo图片路径
                .setLogoWidth(84) // 授权页logo的宽度
                .setLogoHeight(84) // 授权页logo的高度
                .setLogoOffsetY(22) // 授权页logo相对导航栏居下Y偏移
                .setNumberColor(activity.resources.getColor(R.color.tab_text_default_color)) // 号码栏字体颜色
                .setNumFieldOffsetY(188) // 授权页号码栏相对导航栏居下Y偏移
                .setNumberSize(28) // 授权页号码栏字体大小
                .setNumberBold(true)
                .setSloganHidden(true)
                .addCustomView(relativeLayout, false, false, null)// 授权页添加一个自定义布局（例如：自定义授权页LOGO超出导航栏高度等）
                .setLogBtnImgPath(activity.resources.getDrawable(R.drawable.shape_login)) // 登录按钮背景
                .setLogBtnOffsetY(244) // 登录按钮相对导航栏居下Y偏移
                .setLogBtnTextSize(16) // 登录按钮文字大小
                .setLogBtnHeight(54) // 登录按钮高度
                .setLogBtnWidth(ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 54) // 登录按钮宽度
                .setCheckBoxHidden(false) // 隐私条款前的复选框是否隐藏
                .setPrivacyOffsetGravityLeft(true) // 协议文字左对齐
                .setOperatorPrivacyAtLast(true) // 运营商协议放在最后
                .setPrivacyOffsetBottomY(28) // 隐私条款相对屏幕底部的偏移
                .setPrivacyState(false) // 隐私条款的复选框默认状态
                .setPrivacyOffsetX(30) // 隐私条款据屏幕左右的边距
                .setUncheckedImgPath(activity.resources.getDrawable(R.drawable.ic_icon_unchecked)) // 未选中隐私条款复选框的样式
                .setCheckedImgPath(activity.resources.getDrawable(R.drawable.ic_icon_checked)) // 选中隐私条款复选框的样式
                .setCheckBoxWH(16, 16)// 隐私条款的复选框的尺寸
                .setcheckBoxOffsetXY(0, 7) // 隐私条款的复选框的X、Y偏移
                .setCheckBoxMargin(0, 5, 0, 5)
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#333333")) // 隐私条款的协议名称颜色和运营商隐私协议字体颜色
                .setPrivacyNameUnderline(false)// 隐藏协议名称下划线
                .setAppPrivacyOne("用户协议", "https://agreements.example/api/m/agreements/customer") // 第一个协议名称及第一个协议的地址
                .setAppPrivacyTwo("隐私政策", "https://agreements.example/api/m/agreements/privacy") // 第二个协议名称及第二个协议的地址
                .setPrivacyText("我已阅读并同意","","和","","，未注册绑定的手机号验证成功后将自动注册")
                .setPrivacyTextSize(12) // 隐私条款文字的字体大小
                .setPrivacyTextBold(true) // 隐私条款文字是否需要加粗
                .setPrivacyGravityHorizontalCenter(false) // 隐私条款是否水平居中
                .setCheckBoxTipDisable(true)
                .addCustomView(phoneRelativeLayout, true, false) { _, _ ->
                    val intent = Intent(activity, OtherPhoneLoginActivity::class.java)
                    // isLogin is true here. The bind-phone page passes false to the same activity,
                    // and that is the only extra that differs.
                    intent.putExtra("isLogin",true)
                    activity.startActivity(intent)
                }
                .addCustomView(thirdRelativeLayout, true, false, null)
                .build()
        // Each call inflates new views and builds a new config, so a view is never shared between
        // two configs.
        return shanYanUIConfig
    }

    /**
     * 绑定手机号时的自定义UI
     */
    fun getConfigBindPhone(activity: Activity): ShanYanUIConfig{
        // Builds the bind-phone page, which is the same as getConfig with these changes: the phone
        // entry text, the login button text, and the privacy text placed by a Y offset of 388
        // instead of a bottom offset. Its phone entry passes isLogin false.
        val relativeLayout = LayoutInflater.from(activity).inflate(R.layout.login_text_logo, null) as RelativeLayout
        val relativeLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        relativeLayoutParams.setMargins(0, UIUtils.dp2px(activity, 124f), 0, 0)
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        relativeLayout.layoutParams = relativeLayoutParams

        val phoneRelativeLayout = LayoutInflater.from(activity).inflate(R.layout.login_other_phone, null) as RelativeLayout
        val authlayoutParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The text is replaced before the view goes to the builder, so the page shows it from the
        // start.
        phoneRelativeLayout.findViewById<TextView>(R.id.tv_phone).text="绑定其他号码"
        authlayoutParam.setMargins(0, UIUtils.dp2px(activity, 314f), 0, 0)
        authlayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        phoneRelativeLayout.layoutParams = authlayoutParam


        // Built and wired the same way as in getConfig, with the same bottom-centred 80dp params.
        val thirdRelativeLayout = LayoutInflater.from(activity).inflate(R.layout.login_other_third, null) as RelativeLayout
        val authlayoutParam1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        authlayoutParam1.setMargins(0, 0, 0, UIUtils.dp2px(activity, 80f))
        authlayoutParam1.addRule(RelativeLayout.CENTER_HORIZONTAL)
        authlayoutParam1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        thirdRelativeLayout.layoutParams = authlayoutParam1
        //第三方登录
        thirdLogin(activity,thirdRelativeLayout)

        // Apart from the changes above, the values match getConfig, so a style change must be made
        // in both builders.
        val shanYanUIConfig = ShanYanUIConfig.Builder()
                .setNavText("") // 导航栏文字
                .setNavReturnImgPath(activity.resources.getDrawable(R.drawable.ic_icon_close)) // 导航栏返回图标
                .setNavReturnBtnWidth(20) // 授权页导航栏返回按钮宽度
                .setNavReturnBtnHeight(20) // 授权页导航栏返回按钮高度
                .setNavReturnBtnOffsetX(20) // 授权页导航栏返回按钮相对导航栏居左x偏移
                .setNavReturnBtnOffsetY(15)// 授权页导航栏返回按钮相对导航栏居下Y偏移
                .setLogoImgPath(activity.resources.getDrawable(R.mipmap.logo)) // 授权页logo图片路径
                .setLogoWidth(84) // 授权页logo的宽度
                .setLogoHeight(84) // 授权页logo的高度
                .setLogoOffsetY(22) // 授权页logo相对导航栏居下Y偏移
                .setNumberColor(activity.resources.getColor(R.color.tab_text_default_color)) // 号码栏字体颜色
                .setNumFieldOffsetY(188) // 授权页号码栏相对导航栏居下Y偏移
                .setNumberSize(28) // 授权页号码栏字体大小
                .setNumberBold(true)
                .setSloganHidden(true)
                .addCustomView(relativeLayout, false, false, null)// 授权页添加一个自定义布局（例如：自定义授权页LOGO超出导航栏高度等）
                .setLogBtnImgPath(activity.resources.getDrawable(R.drawable.shape_login)) // 登录按钮背景
                .setLogBtnText("本机号码一键绑定")
                .setLogBtnOffsetY(244) // 登录按钮相对导航栏居下Y偏移
                .setLogBtnTextSize(16) // 登录按钮文字大小
                .setLogBtnHeight(54) // 登录按钮高度
                .setLogBtnWidth(ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 54) // 登录按钮宽度
                .setCheckBoxHidden(false) // 隐私条款前的复选框是否隐藏
                .setPrivacyOffsetGravityLeft(true) // 协议文字左对齐
                .setOperatorPrivacyAtLast(true) // 运营商协议放在最后
                .setPrivacyOffsetY(388) // 隐私条款的Y偏移
                .setPrivacyState(false) // 隐私条款的复选框默认状态
                .setPrivacyOffsetX(30) // 隐私条款据屏幕左右的边距
                .setUncheckedImgPath(activity.resources.getDrawable(R.drawable.ic_icon_unchecked)) // 未选中隐私条款复选框的样式
                .setCheckedImgPath(activity.resources.getDrawable(R.drawable.ic_icon_checked)) // 选中隐私条款复选框的样式
                .setCheckBoxWH(16, 16)// 隐私条款的复选框的尺寸
                .setcheckBoxOffsetXY(0, 7) // 隐私条款的复选框的X、Y偏移
                .setCheckBoxMargin(0, 5, 0, 5)
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#333333")) // 隐私条款的协议名称颜色和运营商隐私协议字体颜色
                .setPrivacyNameUnderline(false)// 隐藏协议名称下划线
                .setAppPrivacyOne("用户协议", "https://agreements.example/api/m/agreements/customer") // 第一个协议名称及第一个协议的地址
                .setAppPrivacyTwo("隐私政策", "https://agreements.example/api/m/agreements/privacy") // 第二个协议名称及第二个协议的地址
                .setPrivacyText("我已阅读并同意","","和","","，未注册绑定的手机号验证成功后将自动注册")
                .setPrivacyTextSize(12) // 隐私条款文字的字体大小
                .setPrivacyTextBold(true) // 隐私条款文字是否需要加粗
                .setPrivacyGravityHorizontalCenter(false) // 隐私条款是否水平居中
                .setCheckBoxTipDisable(true)
                .addCustomView(phoneRelativeLayout, true, false) { _, _ ->
                    val intent = Intent(activity, OtherPhoneLoginActivity::class.java)
                    intent.putExtra("isLogin",false)
                    activity.startActivity(intent)
                }
                .build()
        // Like getConfig, this returns a new config each call. A caller applies it with
        // setAuthThemeConfig before opening the page.
        return shanYanUIConfig
    }

    /**
     * 第三方登录
     * @param thirdRelativeLayout 第三方登录按钮所在布局
     */
    private fun thirdLogin(context: Context,thirdRelativeLayout: RelativeLayout) {
        // Both button ids must exist in login_other_third; findViewById returns null otherwise,
        // and setting the listener fails.
        val wechatlogin = thirdRelativeLayout.findViewById<ImageButton>(R.id.wechat_login)// 微信
        val qqlogin = thirdRelativeLayout.findViewById<ImageButton>(R.id.qq_login)// qq登陆
        wechatlogin.setOnClickListener { // 微信登陆
            VibratorUtils.getVibrator(context)
            // Reads the SDK's checkbox when the button is clicked, so it reflects the page
            // currently on screen. An unchecked box stops the click after the vibration.
            if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                showToast("请先勾选同意协议哦~")
                return@setOnClickListener
            }
            // The intent is built with appContext but started through context cast to Activity.
            // Both config builders pass their activity, so the cast holds for them.
            val intent=Intent(appContext,ThirdLoginActivity::class.java)
            intent.putExtra("type","wechat")
            (context as Activity).startActivity(intent)
        }

        qqlogin.setOnClickListener { // qq登陆
            VibratorUtils.getVibrator(context)
            // Sets the Tencent permission flag before the privacy check, so it is set even when
            // the click is rejected.
            Tencent.setIsPermissionGranted(true)
            if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                showToast("请先勾选同意协议哦~")
                return@setOnClickListener
            }
            val intent=Intent(appContext,ThirdLoginActivity::class.java)
            // The type extra tells ThirdLoginActivity which provider to use: "wechat" from the
            // other button, "qq" here.
            intent.putExtra("type","qq")
            (context as Activity).startActivity(intent)
        }
    }

}
