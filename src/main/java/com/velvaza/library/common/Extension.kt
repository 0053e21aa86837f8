/*
 * Kotlin extension helpers shared by the app: RxJava subscription with work on io and results on
 * the main thread, debounced click listeners, toasts, keyboard, color and window helpers, date
 * formatting, RecyclerView dividers and HTML wrapping. The @JvmName functions at the end repeat
 * these as plain functions taking the receiver first, and each only forwards to its extension.
 */
package com.velvaza.library.common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.velvaza.library.R
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.tbruyelle.rxpermissions2.Permission
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import es.dmoral.toasty.Toasty
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.dip

/**
 * True when the permission was denied and the system will no longer show a rationale, the state
 * after the user chose not to be asked again.
 */
val Permission.neverAskAgain
    get() = !granted && !shouldShowRequestPermissionRationale

val TextView.trimmedText
    get() = text.toString().trim()

inline fun AppCompatActivity.setWindowBackground(@ColorRes colorRes: Int) {
    window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, colorRes)))
}

/**
 * subscribeOn moves upstream work to io wherever it sits in the chain, observeOn delivers each
 * event on the main thread, and bindToLifecycle disposes the subscription when the provider's
 * lifecycle ends.
 */
inline fun <T> Observable<T>.execute(observer: Observer<T>, provider: LifecycleProvider<*>) {
    this.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .bindToLifecycle(provider).subscribe(observer)
}

/**
 * Same threading as above, but nothing disposes the subscription on a lifecycle event.
 */
infix inline fun <T> Observable<T>.execute(observer: Observer<T>) {
    observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer)
}

inline fun View.onClick(crossinline block: (View) -> Unit) = this.setOnClickListener { block(it) }

inline fun View.onClickWithoutShake(crossinline block: (View) -> Unit) {
    val onClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentClickTime = SystemClock.elapsedRealtime()

            // Each listener keeps its own last time, so clicks less than 1000 ms apart on one view
            // are dropped: after a click at 5000 ms, one at 5600 ms is ignored and one at 6100 ms
            // runs the block.
            if (currentClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentClickTime
                block(v)
            }
        }

        private var lastClickTime: Long = 0
        private val MIN_CLICK_DELAY_TIME: Int = 1000
    }
    setOnClickListener(onClickListener)
}

fun Context.toast(@StringRes messageResId: Int) = Toasty.normal(this, resources.getText(messageResId).toString()).show()

fun Context.toast(message: String) = Toasty.normal(this, message).show()

fun Context.longToast(message: String) = Toasty.normal(this, message, Toast.LENGTH_LONG).show()

fun Context.getColorFromRes(resId: Int) = ContextCompat.getColor(this, resId)

/**
 * The fragment must be attached, since a null context fails the non-null assertion.
 */
fun Fragment.toast(message: String) = Toasty.normal(context!!, message).show()


/**
 * Returns hideSoftInputFromWindow's result, or false when no view has focus.
 */
fun Activity.hideKeyboard() = currentFocus?.let {
    val softKey = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //此方法是用于隐藏软件盘
    softKey.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
} ?: false

/**
 * The path is appended exactly as given, with no slash added or removed.
 */
fun String.addMediaPrefix() = "http://media-bucket.example/" + this

/**
 * 将date格式化成指定的日期字符串
 * @param format 输出格式 默认为yyyy-MM-dd HH:mm:ss
 * @return String
 */
fun Date.toFormatDate(format: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(format, Locale.CHINA).format(this)

/**
 * 根据时间戳转换成时间字符串
 * @param format 输出时间格式 默认为yyyy-MM-dd HH:mm:ss
 */
fun Long.toFormatDateString(format: String = "yyyy-MM-dd HH:mm:ss") = Date(this*1000).toFormatDate(format)

/**
* recycleView分割线
 * @receiver RecyclerView
 * @param context Context
 * @param dividerHeight Int
*/
fun RecyclerView.addDivider(context: Context, dividerHeight: Int = dip(1)) {
    // The default height is 1 dp in pixels for this RecyclerView, and no divider follows the last
    // item.
    RecyclerViewDivider
            .with(context)
            .hideLastDivider()
            .color(context.getColorFromRes(R.color.line))
            .size(dividerHeight)
            .build()
            .addTo(this)
}

/**
 * Wraps a body fragment in a page sized to the device width with zoom disabled, where long words
 * break and images shrink to fit the width.
 */
fun getHtmlData(bodyHTML: String): String {
    val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>body{word-break: break-all;} img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
    val end = "</body></html>"
    return head + bodyHTML + end
}

/*
 * The older callers also call the extensions above as plain functions, the receiver first
 * (execute(observable, observer, this), toast(this, msg), ...): these forms hand on to them.
 */
@JvmName("executeOn")
fun <T> execute(observable: Observable<T>, observer: Observer<T>, provider: LifecycleProvider<*>) = observable.execute(observer, provider)

/**
 * Distinct JVM names are needed because each plain forwarder compiles to the same static signature
 * as its extension, for example execute(Observable, Observer) in both cases, which would not
 * compile.
 */
@JvmName("executeOn")
fun <T> execute(observable: Observable<T>, observer: Observer<T>) = observable.execute(observer)

@JvmName("toastOn")
fun toast(context: Context, message: String) = context.toast(message)

@JvmName("toastOn")
fun toast(fragment: Fragment, message: String) = fragment.toast(message)

@JvmName("colorFromRes")
fun getColorFromRes(context: Context, resId: Int) = context.getColorFromRes(resId)

@JvmName("windowBackground")
fun setWindowBackground(activity: AppCompatActivity, @ColorRes colorRes: Int) = activity.setWindowBackground(colorRes)

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

@JvmName("mediaPrefixed")
fun addMediaPrefix(path: String) = path.addMediaPrefix()

@JvmName("onClickWithoutShakeOf")
inline fun onClickWithoutShake(view: View, crossinline block: (View) -> Unit) = view.onClickWithoutShake(block)

/**
 * Its JVM signature would match both the trimmedText getter and the function below, hence the
 * separate names.
 */
@JvmName("trimmedTextOf")
fun TextView.getTrimmedText() = trimmedText

@JvmName("trimmedTextOfView")
fun getTrimmedText(textView: TextView) = textView.trimmedText

/**
 * The explicit argument makes this call resolve to the top-level getHtmlData(String), not to
 * itself.
 */
@JvmName("htmlDataOf")
fun String.getHtmlData() = getHtmlData(this)

@JvmName("formatDate")
fun toFormatDate(date: Date, format: String = "yyyy-MM-dd HH:mm:ss") = date.toFormatDate(format)

/**
 * time is in seconds and formats with Locale.CHINA: 60 becomes Date(60000).
 */
@JvmName("formatDateString")
fun toFormatDateString(time: Long, format: String = "yyyy-MM-dd HH:mm:ss") = time.toFormatDateString(format)
