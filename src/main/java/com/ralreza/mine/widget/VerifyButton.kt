/*
 * Verification-code button that, after onSendSmsSuccess, disables itself, turns grey and counts
 * down 60 seconds in its text, then restores its look and label. The owner calls onDestroy to
 * cancel the running countdown.
 */
package com.ralreza.mine.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import com.ralreza.mine.R

class VerifyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Button(context, attrs, defStyleAttr) {


    init {
        setBackgroundResource(R.drawable.bg_verify_button)
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context,com.velvaza.library.R.color.white))
    }

    var button: VerifyButton = this

    fun onSendSmsSuccess() {
        isEnabled = false
        setBackgroundResource(R.drawable.bg_verify_button_gray)
        setTextColor(Color.parseColor("#C9C9C9"))
        // Ticks every 1000 ms over 60000 ms; onTick shows whole seconds left by integer division,
        // e.g. 42750 ms shows 42s.
        timer = object : CountDownTimer(60000, 1000) {
            // Restores the same background and white text that init sets, then re-enables taps.
            override fun onFinish() {
                setBackgroundResource(R.drawable.bg_verify_button)
                setTextColor(ContextCompat.getColor(context,com.velvaza.library.R.color.white))
                button.text = "获取验证码"
                isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                button.text = "${millisUntilFinished/1000}" + "s"
            }
        }
        timer!!.start()
    }

    private var timer: CountDownTimer? = null

    fun onDestroy() {
        timer?.cancel()
    }
}
