/*
 * Shows and edits the signed-in user's profile: avatar, name, gender, birthday, phone, linked
 * WeChat, QQ and Apple accounts, and sign-out. Every view is drawn by userUi from the user held in
 * CacheUtil, so each successful request first rewrites that cached user and then calls userUi.
 * Edits share the map and mapFile fields, which are cleared before each change so that one field
 * or file goes to updateUser. A successful update then triggers getUserInfo, whose result is
 * cached and announced with UserInfoUpdateEvent. WeChat binding and unbind requests come back
 * through the mBus subscribers at the bottom, while QQ login results come back through the iu
 * listener and onActivityResult.
 */
package com.ralreza.health.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.squareup.otto.Subscribe
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityProfileBinding
import com.ralreza.health.event.BindWechatEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.UnbindEvent
import com.ralreza.health.event.UserInfoUpdateEvent
import com.ralreza.health.ui.login.OtherPhoneLoginActivity
import com.ralreza.health.ui.mine.widget.CommonUnbindDialog
import com.ralreza.health.ui.mine.widget.CustomDatePicker
import com.ralreza.health.ui.mine.widget.GenderOptionPicker
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.GlideEngine
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.TimeUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestHomeViewModel
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.toJson
import org.json.JSONObject

/**
 * Serves as the click listener for every view registered in initView and as the date listener for
 * the birthday picker, so both kinds of callback land on this activity.
 */
class ProfileActivity:BaseActivityLi<BaseViewModel, ActivityProfileBinding>() ,View.OnClickListener,
    OnDatePickedListener {

    /**
     * Profile, binding and user-info requests go through this model; only sign-out uses
     * requestHomeViewModel.
     */
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    /**
     * Form fields for updateUser. Each edit clears it first, so it never carries values from an
     * earlier edit; onUnbindEvent also reuses it for union_type.
     */
    var map: MutableMap<String, Any> = HashMap()
    /**
     * File parts for updateUser, filled only by the avatar picker and emptied on every other edit.
     */
    var mapFile: MutableMap<String, File> = HashMap()
    /**
     * Assigned in initView; switchQQBind and onActivityResult read it, so they depend on initView
     * having run first.
     */
    lateinit var iu:IUiListener

    override fun createObserver() {
        // A successful edit does not redraw the screen directly; it chains into getUserInfo, so
        // the views show what the server returns.
        requestMineViewModel.updateUser.observe(this){
            if (it.isSuccess) {
                hideKeyboard(this,mDatabind.etName)
                requestMineViewModel.getUserInfo()
            } else {
                showToast(it.errorMsg)
            }
        }
        // End of the edit chain: the fresh user replaces the cached one, the views are redrawn and
        // other screens are told through UserInfoUpdateEvent.
        requestMineViewModel.userInfoState.observe(this) {
            if (it.isSuccess) {
                CacheUtil.setUser(it.data)
                userUi()
                mBus.post(UserInfoUpdateEvent(false,1,null))
            } else {
                showToast(it.errorMsg)
            }
        }
        // Only union_list of the cached user is replaced and the rest is kept; this expects a
        // cached user and non-null data.
        requestMineViewModel.bindThirdDataState.observe(this) {
            if (it.isSuccess) {
                val user = CacheUtil.getUser()!!
                user.union_list = it.data!!
                CacheUtil.setUser(user)
                userUi()
                showToast("绑定成功")
            } else {
                showToast(it.errorMsg)
            }
        }
        requestMineViewModel.unbindThirdDataState.observe(this) {
            if (it.isSuccess) {
                val user = CacheUtil.getUser()!!
                user.union_list = it.data!!
                CacheUtil.setUser(user)
                userUi()
                showToast("解绑成功")
            } else {
                // Redrawing on failure resets the bind icons to the cached state, which undoes the
                // QQ icon that onUnbindEvent set to unbound before the request.
                userUi()
                showToast(it.errorMsg)
            }
        }
        // The phone-binding response is a whole user object and is cached as is; no toast is shown
        // on success.
        requestMineViewModel.bindPhoneDataState.observe(this) {
            if (it.isSuccess) {
                CacheUtil.setUser(it.data)
                userUi()
            } else {
                showToast(it.errorMsg)
            }
        }
        // Sign-out: after the push unbinding succeeds, the cached user is cleared,
        // LoginEvent(false) is posted and the screen closes; if no user is logged in, success does
        // nothing here.
        requestHomeViewModel.pushUnbindDataState.observe(this) {
            if(it.isSuccess){
                if (CacheUtil.isLogin()) {
                    CacheUtil.setUser(null)
                    mBus.post(LoginEvent(false))
                    finish()
                }
            }else{
                showToast(it.errorMsg)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                finish()
            }
            R.id.wechat_bind -> {
                switchWechatBind()
            }
            R.id.tv_phone -> {
                // The phone row acts only while no mobile number is cached; once a number exists,
                // userUi shows it and hides ivPhone.
                if(CacheUtil.getUser()?.mobile.isNullOrEmpty()){
                    bindPhone()
                }
            }
            R.id.qq_bind -> {
                switchQQBind()
            }
            R.id.apple_bind -> {
                switchAppleBind()
            }
            R.id.ll_set_gender -> {
                setGender()
            }
            R.id.ll_set_birthday -> {
                setBirthday()
            }
            R.id.iv_head -> {
                // Opens the gallery for a single image and uploads it at once as the avatar file.
                // The result is used only when exactly one item comes back, and cancelling does
                // nothing.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null && result.size == 1) {
                                map.clear()
                                mapFile.clear()
                                if(result[0]?.path!!.contains("content://")){
                                    mapFile["avatar"] = File(result[0].realPath)
                                }else{
                                    mapFile["avatar"] = File(result[0].path)
                                }
                                requestMineViewModel.updateUser(map,mapFile)
                            }
                        }

                        override fun onCancel() {}
                    })
            }
            R.id.logout -> {
                requestHomeViewModel.pushUnbind()
            }
        }
    }

    /**
     * Binds a phone number through the one-key auth page. The first callback handles the page
     * opening, the second handles the token result, and the action listener reacts to taps on the
     * page.
     */
    private fun bindPhone(){
        //配置配置授权页
        OneKeyLoginManager.getInstance().setAuthThemeConfig(SanYanConfigUtils.getConfigBindPhone(this), null)

        //调用授权登录接口
        OneKeyLoginManager.getInstance().openLoginAuth(true, { i, s ->
            if (i != 1000) {
                try {
                    //跳转到添加手机号
                    val oPhoneLoginActivity = Intent(this, OtherPhoneLoginActivity::class.java)
                    // Any opening code other than 1000 falls back to OtherPhoneLoginActivity,
                    // started with isLogin set to false.
                    oPhoneLoginActivity.putExtra("isLogin",false)
                    startActivity(oPhoneLoginActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }) { i, response ->
            try {
                // Code 1000 carries a JSON string whose token goes to bindPhone with the other two
                // arguments empty. Code 1011 is left without action, and any other code hides the
                // loading view and shows an error toast.
                if (i == 1000) {
                    val `object` = JSONObject(response)
                    val token = `object`.getString("token")
                    requestMineViewModel.bindPhone("", token!!, "")
                } else if (i == 1011) {
                } else {
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    showToast("闪验获取token失败！")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 获取控件点击事件回调
        OneKeyLoginManager.getInstance().setActionListener { code, content, kv ->
            VibratorUtils.getVibrator(this)
            // Every action vibrates; for action code 3 with the privacy checkbox unticked, a toast
            // asks the user to tick it.
            if (code == 3) {
                if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked()) {
                    showToast("请先勾选同意哦~")
                }
            }
        }
    }

    /**
     * A bound account opens the unbind dialog with index 1. Otherwise an auth request is sent, and
     * its code returns later as BindWechatEvent, handled by onBindWechatEvent.
     */
    private fun switchWechatBind(){
        val user = CacheUtil.getUser()!!
        if(user.union_list.wechat){
            CommonUnbindDialog(this,mBus,1,"微信").show()
        }else{
            CacheUtil.setWerchatType(2)
            val api: IWXAPI = WXAPIFactory.createWXAPI(appContext, "YOUR_WECHAT_APP_ID", false)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "zqys"
            api.sendReq(req)
        }
    }
    /**
     * A bound account opens the unbind dialog with index 2. Otherwise the token comes either from
     * an existing session or from a login that reports back through iu.
     */
    private fun switchQQBind() {
        val user = CacheUtil.getUser()!!
        if(user.union_list.qq){
            CommonUnbindDialog(this,mBus,2,"QQ").show()
        }else{
            Tencent.setIsPermissionGranted(true);
            val mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext,"com.ralreza.health.fileprovider");
            // With a session that is already valid, its access token is bound without a new
            // login.
            if (!mTencent.isSessionValid) {
                mTencent.login(this, "all", iu);//进行授权认证
            } else {
                requestMineViewModel.bindThird("qq", mTencent.accessToken)
            }

        }

    }

    /**
     * Passes QQ results to iu; for requestCode 10100 with resultCode 11101, handleResultData is
     * also called before the usual super handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, iu)
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, iu)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Apple accounts can only be unbound here, with index 3; when none is bound, a toast is shown
     * and no binding starts.
     */
    private fun switchAppleBind() {
        val user = CacheUtil.getUser()!!
        if(user.union_list.ios){
            CommonUnbindDialog(this,mBus,3,"Apple").show()
        }else{
            showToast("安卓端不支持苹果绑定哦~")
        }
    }

    /**
     * Preselects the label currently shown. The chosen label is displayed at once and mapped to
     * male, female or an empty string for updateUser.
     */
    @SuppressLint("SetTextI18n")
    private fun setGender() {
        val picker = GenderOptionPicker(this)
        picker.setData("男","女","不设置")
        picker.setDefaultValue(mDatabind.tvGender.text)
        picker.setOnOptionPickedListener { position, item ->
            mDatabind.tvGender.text = item.toString()
            map.clear()
            mapFile.clear()
            if(item.toString() == "男"){
                map["gender"] = "male"
                requestMineViewModel.updateUser(map,mapFile)
            }
            if(item.toString() == "女"){
                map["gender"] = "female"
                requestMineViewModel.updateUser(map,mapFile)
            }
            if(item.toString() == "不设置"){
                // An empty gender matches neither male nor female in userUi, so it is shown as 去设置
                // after the refresh.
                map["gender"] = ""
                requestMineViewModel.updateUser(map,mapFile)
            }
        }
        picker.show()
    }

    /**
     * Opens on today's date; the picked date arrives in onDatePicked because this activity is the
     * listener.
     */
    private fun setBirthday() {
        val picker = CustomDatePicker(this)
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, while the picker takes 1 to 12.
        picker.setDefaultValue(now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DAY_OF_MONTH])
        picker.setOnDatePickedListener(this)
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * Shows the date in 年月日 form right away and sends birthday as a zero-padded yyyy-MM-dd string.
     */
    @SuppressLint("SetTextI18n")
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        mDatabind.tvBirthday.text = "$year" + "年" + month + "月" + day + "日"
        map.clear()
        mapFile.clear()
        // Values below 10 get a leading zero, so month 3 and day 7 become 03 and 07, while 12
        // stays 12.
        map["birthday"] = year.toString()+ "-" + (if (month < 10) "0$month" else "$month" )+ "-" +(if (day < 10) "0$day" else "$day")
        requestMineViewModel.updateUser(map,mapFile)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Loading state is observed only for requestMineViewModel; requestHomeViewModel is not
        // passed here.
        addLoadingObserve(requestMineViewModel)
        mDatabind.back.setOnClickListener(this)
        mDatabind.wechatBind.setOnClickListener(this)
        mDatabind.tvPhone.setOnClickListener(this)
        mDatabind.qqBind.setOnClickListener(this)
        mDatabind.appleBind.setOnClickListener(this)
        mDatabind.llSetGender.setOnClickListener(this)
        mDatabind.llSetBirthday.setOnClickListener(this)
        mDatabind.ivHead.setOnClickListener(this)
        mDatabind.logout.setOnClickListener(this)
        // Any editor action submits a non-blank name; returning true consumes the action even when
        // nothing is sent.
        mDatabind.etName.setOnEditorActionListener { v, actionId, event ->
            if( mDatabind.etName.text!=null && !mDatabind.etName.text.isNullOrBlank()) {
                map.clear()
                mapFile.clear()
                map["name"] = mDatabind.etName.text.toString()
                requestMineViewModel.updateUser(map,mapFile)
            }
            true
        }

        userUi()
        // On completion the access token goes to bindThird, an error shows its message, cancelling
        // shows a toast and warnings are ignored.
        iu=object:IUiListener{
            override fun onComplete(p0: Any?) {
                if(p0!=null){
                    // The response is turned into JSON with toJson, and access_token is read from
                    // the nameValuePairs object inside it.
                    val jsonObject: JSONObject = JSONObject(p0.toJson())
                    val jsonPairs = jsonObject.getJSONObject("nameValuePairs")
                    val token=jsonPairs.getString("access_token")
                    requestMineViewModel.bindThird("qq", token)
                }
            }

            override fun onError(p0: UiError?) {
                showToast(p0!!.errorMessage)
            }

            override fun onCancel() {
                showToast("取消授权")
            }

            override fun onWarning(p0: Int) {
            }
        }
    }

    /**
     * Does nothing when no user is cached. The avatar loads only when a url exists, so an empty
     * url leaves the current image in place.
     */
    @SuppressLint("SetTextI18n")
    private fun userUi() {
        val user = CacheUtil.getUser()
        if (user != null) {
            if (user.avatar_url != null && !user.avatar_url.isNullOrEmpty()) {
                Glide.with(this).load(GlideUtils.getUrl(user.avatar_url!!)).apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                ).into(mDatabind.ivHead)
            }
            mDatabind.etName.setText(user.name)
            if (user.gender == "male") {
                mDatabind.tvGender.text = "男"
            } else if (user.gender == "female") {
                mDatabind.tvGender.text = "女"
            } else {
                mDatabind.tvGender.text = "去设置"
            }
            if (user.mobile==null||user.mobile.isNullOrEmpty()) {
                mDatabind.tvPhone.text = "去设置"
            } else {
                mDatabind.tvPhone.text = user.mobile
                mDatabind.ivPhone.visibility= View.GONE
            }
            if(user.birthday!=null&&user.birthday!!.isNotEmpty()){
                // The cached birthday is parsed as date plus time, and the age field is filled
                // from the same string by TimeUtils.getAgeByBirth.
                val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = timeFormat.parse(user.birthday)
                val calendar = Calendar.getInstance()
                calendar.time = date
                val year = calendar.get(Calendar.YEAR)
                // Calendar months are zero-based
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                mDatabind.tvBirthday.text = "$year" + "年" + month + "月" + day + "日"
                mDatabind.etAge.setText(TimeUtils.getAgeByBirth(user.birthday))
            }

            // Each account icon shows bound or unbound artwork according to its flag in
            // union_list.
            if(user.union_list.ios){
                mDatabind.appleBind.setBackgroundResource(R.drawable.ic_icon_apple)
            }else{
                mDatabind.appleBind.setBackgroundResource(R.drawable.ic_icon_apple_unbind)
            }
            if(user.union_list.qq){
                mDatabind.qqBind.setBackgroundResource(R.drawable.ic_icon_qq)
            }else{
                mDatabind.qqBind.setBackgroundResource(R.drawable.ic_icon_qq_unbind)
            }
            if(user.union_list.wechat){
                mDatabind.wechatBind.setBackgroundResource(R.drawable.ic_icon_wechat)
            }else{
                mDatabind.wechatBind.setBackgroundResource(R.drawable.ic_icon_wechat_unbind)
            }
        }
    }

    /**
     * Second half of WeChat binding: the auth code carried by the event is sent to bindThird as
     * wechat.
     */
    @Subscribe
    public fun onBindWechatEvent(bindWechatEvent: BindWechatEvent) {
        requestMineViewModel.bindThird("wechat",bindWechatEvent.code)
    }
    /**
     * Only LoginEvent with type true redraws; the false event this screen posts on sign-out causes
     * no redraw here.
     */
    @Subscribe
    public fun onLoginEvent(loginEvent: LoginEvent) {
        if(loginEvent.type){
            userUi()
        }
    }
    @Subscribe
    public fun onUnbindEvent(unbindEvent: UnbindEvent) {
        // Maps the dialog index to union_type: 1 to wechat, 2 to qq, 3 to ios; any other index
        // sends an empty type.
        var type=""
        if(unbindEvent.index==1){
            type="wechat"
        }else if(unbindEvent.index==2){
            type="qq"
            // Set before the request returns. Success redraws from the new union_list, and failure
            // redraws from the cache.
            mDatabind.qqBind.setBackgroundResource(R.drawable.ic_icon_qq_unbind)
        }else if(unbindEvent.index==3){
            type="ios"
        }
        // Only map is cleared, since unbindThird takes no file map.
        map.clear()
        map["union_type"] = type
        requestMineViewModel.unbindThird(map)
    }
}
