package com.ralreza.health.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralreza.health.R

/**
 * The loading dialog shown while a request runs (see ext/LoadingDialogExt.kt). The context callers pass
 * is not needed: the dialog takes its own from the fragment manager that shows it.
 */
class LoadingDialog(@Suppress("UNUSED_PARAMETER") context: Context? = null) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_loading, container, false)

    /** Also while the screen is stopped: a screen under the login page reloads when the login comes. */
    override fun dismiss() = dismissAllowingStateLoss()
}
