/*
 * Gives a 30 ms one-shot vibration at default strength. It uses VibrationEffect from API 26 and
 * the older millisecond call below that.
 */
package com.ralreza.health.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibratorUtils {

    /** A short vibration as tap feedback. */
    fun getVibrator(context: Context) {
        // Returns without vibrating when the service is not a Vibrator.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(30)
        }
    }
}
