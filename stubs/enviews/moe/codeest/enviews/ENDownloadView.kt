// Stand-in for ENViews' ENDownloadView (moe.codeest.enviews, not served here): the app only names it as the
// video player's loading view type in layouts and bindings, so a plain View does its work.
package moe.codeest.enviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class ENDownloadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
