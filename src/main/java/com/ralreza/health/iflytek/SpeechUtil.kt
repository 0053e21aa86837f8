/*
 * Configures a RecognizerDialog for cloud recognition of Mandarin speech: JSON results, 3000 ms
 * and 2000 ms silence timeouts, no punctuation, and the audio saved as a WAV file under msc on
 * external storage.
 */
package com.ralreza.health.iflytek

import android.os.Environment
import com.iflytek.cloud.ui.RecognizerDialog

fun RecognizerDialog.setParams() {
    setParameter("params",null)
    setParameter("engine_type", "cloud")//引擎类型
    setParameter("result_type", "json")//结果数据格式
    setParameter("language", "zh_cn")//设置语言
    setParameter("accent", "mandarin")//设置语言区域
    setParameter("view_tips_plain", "false")
    setParameter("vad_bos", "3000")//前端点检测超时时间（毫秒）
    setParameter("vad_eos", "2000")//后端点检测超时时间（毫秒）
    setParameter("asr_ptt", "0")//设置标点符号
    setParameter("audio_format", "wav")//音频保存格式
    setParameter(
        "asr_audio_path",
        Environment.getExternalStorageDirectory().toString() + "/msc/iat.wav"
    )
}
