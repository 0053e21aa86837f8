/*
 * Login screen where the user either logs in or binds a phone number with an SMS verification
 * code. Two text watchers track whether the phone field has 11 characters and the code field has
 * 6, and refreshConfirmUI turns these flags into the confirm button's enabled state. Clicks on the
 * send and confirm buttons call RequestLoginViewModel, whose smsState, loginState and bindState
 * results come back through the observers registered in createObserver. A successful SMS request
 * starts a countdown timer that blocks resending, and a successful login or bind stores the user,
 * posts a LoginEvent and closes the screen.
 */
package com.ralreza.health.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.UserInfo
import com.ralreza.health.databinding.ActivityOtherPhoneLoginBinding
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestLoginViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.isPhone

class OtherPhoneLoginActivity : BaseActivityLi<BaseViewModel, ActivityOtherPhoneLoginBinding>() {
    /**
     * Set only by codeTextWatcher and true only while the code field holds exactly 6 characters.
     */
    private var codeFlag: Boolean = false
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Set only by phoneTextWatcher and true only while the phone field holds exactly 11
     * characters; the format is checked separately when a code is requested.
     */
    private var phoneFlag: Boolean=false
    /**
     * Kept so a new countdown or onDestroy can cancel the running one.
     */
    private var countDownTimer: CountDownTimer? = null

    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The length is recomputed from the whole text on each edit, so pasting or deleting
            // several characters at once still gives the right flag.
            phoneFlag = s.toString().length == 11
            refreshConfirmUI()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
    private val codeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            codeFlag = s.toString().length == 6
            refreshConfirmUI()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun createObserver() {

        // Login and bind success take the same path: cache the user, notify listeners through the
        // app bus, then close this screen. Failures only show the error message and leave the
        // inputs as they are.
        requestLoginViewModel.loginState.observe(this) {
            if (it.isSuccess) {
                CacheUtil.setUser(it.data as UserInfo)
                MyApplication.instance.mBus.post(LoginEvent(true))
                finish()
            } else {
                showToast(it.errorMsg)
            }

        }

        requestLoginViewModel.bindState.observe(this) {
            if (it.isSuccess) {
                CacheUtil.setUser(it.data as UserInfo)
                MyApplication.instance.mBus.post(LoginEvent(true))
                finish()
            } else {
                showToast(it.errorMsg)
            }

        }
        // Only a successful SMS request starts the countdown, so a failed request leaves the send
        // button clickable for another try.
        requestLoginViewModel.smsState.observe(this) {
            if (it.isSuccess) {
                //验证码倒计时
                runOnUiThread {
                    verifyCode()
                }
            }  else {
                showToast(it.errorMsg)
            }
        }
    }
    private fun verifyCode() {
        // Cancelling first stops two timers from writing to the same button text if a code is
        // requested again.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(59000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so adding 1 rounds up the remaining time: just under
                // 59000 ms gives 58 + 1 = 59.
                val second = (millisUntilFinished / 1000 + 1).toInt()
                mDatabind.sendVerifyCode.text = second.toString() + "s后重新获取"
                // Making the button unclickable on every tick blocks new SMS requests until
                // onFinish makes it clickable again.
                mDatabind.sendVerifyCode.isClickable = false
            }

            override fun onFinish() {
                mDatabind.sendVerifyCode.text = "获取验证码"
                mDatabind.sendVerifyCode.isClickable = true
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the timer so its callbacks do not write to views after the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 隐藏输入法
     */
    fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            view.getWindowToken(),
            0
        )
    }

    /**
     * 刷新确定按钮状态
     */
    private fun refreshConfirmUI() {
        if (phoneFlag && codeFlag) {
            // The button needs both flags; an 11-character phone with a 5-character code still
            // shows the disabled shape and cannot be clicked.
            mDatabind.tvConfirm.background = resources.getDrawable(R.drawable.shape_login, null)
            mDatabind.tvConfirm.isEnabled = true
        } else {
            mDatabind.tvConfirm.background = resources.getDrawable(R.drawable.shape_login_disable, null)
            mDatabind.tvConfirm.isEnabled = false
        }
    }

    override fun initStatusBar() {
        // White status bar with icon colour picked automatically for contrast, and content laid
        // out below the bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).autoStatusBarDarkModeEnable(true).fitsSystemWindows(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initV()
        initListener()
    }

    private fun initV() {
        //富文本
        val spannedString =
            SpannableString("我已阅读并同意《用户协议》和《隐私政策》，未注册绑定的手机号验证成功后将自动注册")
        // Span offsets are character indices into the sentence above: 7 to 13 covers 《用户协议》
        // including its brackets, and 14 to 20 covers 《隐私政策》.
        spannedString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@OtherPhoneLoginActivity, WebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "https://api.health-app.example/api/m/agreements/customer")
                startActivity(intent)
            }

            // Drops the default link underline and colour so the link matches the black text set
            // below.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_color_black)
                ds.isUnderlineText = false
            }

        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@OtherPhoneLoginActivity, WebActivity::class.java)
                intent.putExtra("title", "隐私协议")
                intent.putExtra("url", "https://api.health-app.example/api/m/agreements/privacy")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_color_black)
                ds.isUnderlineText = false
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //两个链接均粗体
        spannedString.setSpan(
            TypefaceSpan("sans-serif-medium"),
            7,
            20,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //字体颜色改成黑色
        spannedString.setSpan(
            ForegroundColorSpan(getResources().getColor(R.color.text_color_black)),
            7,
            20,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        mDatabind.privacyText.setMovementMethod(LinkMovementMethod.getInstance())
        mDatabind.privacyText.text = spannedString
        //去除点击瞬间出现的默认背景
        mDatabind.privacyText.highlightColor = getResources().getColor(android.R.color.transparent)
        //监听输入框内容
        mDatabind.mobile.addTextChangedListener(phoneTextWatcher)
        // Both watchers call refreshConfirmUI on every edit, so the confirm button follows the
        // current contents of both fields.
        mDatabind.verifyCode.addTextChangedListener(codeTextWatcher)
    }

    private fun initListener() {
        mDatabind.close.setOnClickListener {
            finish()
        }
        //软键盘输入回车点击事件
        mDatabind.mobile.setOnEditorActionListener { v, actionId, _ ->
            onEditorAction(v, actionId)
        }
        //软键盘输入回车点击事件
        mDatabind.verifyCode.setOnEditorActionListener { v, actionId, _ ->
            onEditorAction(v, actionId)
        }
        // The send button is clickable again only after the countdown ends, so this runs at most
        // once per countdown.
        mDatabind.sendVerifyCode.setOnClickListener {
            VibratorUtils.getVibrator(this)
            val phone: String = mDatabind.mobile.text.toString()
            if (phone.isEmpty()) {
                showToast("请输入手机号码！")
            } else if (phone.isPhone()) {
                //获取验证码
                requestLoginViewModel.getSms(mDatabind.mobile.text.toString())
            } else {
                showToast("请输入正确的手机号码！")
            }
        }
        mDatabind.tvConfirm.setOnClickListener {
            VibratorUtils.getVibrator(this)
            // The selected state of the agree icon is the only record of agreement; it is toggled
            // by the agreePrivacy listener below.
            if (mDatabind.agreePrivacy.isSelected) {
                //isLogin为true时登录，否则绑定手机号
                val from = intent.getBooleanExtra("isLogin", false)
                if (from) {
                    //登录
                    requestLoginViewModel.login(
                        mDatabind.mobile.text.toString(),
                        "",
                        mDatabind.verifyCode.text.toString()
                    )
                } else {
                    requestLoginViewModel.bind(
                        mDatabind.mobile.text.toString(),
                        mDatabind.verifyCode.text.toString()
                    )
                }
            } else {
                showToast("请先勾选同意协议哦")
            }
        }
        mDatabind.agreePrivacy.setOnClickListener {
            VibratorUtils.getVibrator(this)
            // The image is changed together with the selected state so the icon always shows
            // whether the user has agreed.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                mDatabind.agreePrivacy.setImageResource(R.drawable.ic_icon_checked)
            } else {
                mDatabind.agreePrivacy.setImageResource(R.drawable.ic_icon_unchecked)
            }
        }
    }

    private fun onEditorAction(
        v: TextView,
        actionId: Int
    ): Boolean {
        // Only the Done action is consumed, by returning true; any other action returns false and
        // gets the keyboard's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val edittext: CharSequence = v.text
            println(edittext)
            //清除输入框焦点
            v.clearFocus()
            hideKeyboard(v)
            return true
        }
        return false
    }

}
