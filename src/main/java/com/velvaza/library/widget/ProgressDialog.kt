package com.velvaza.library.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A spinner shown while a request runs (ProgressObserver); it cannot be cancelled by the user.
 */
class ProgressDialog : DialogFragment() {

    companion object {
        fun newInstance() = ProgressDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return ProgressBar(inflater.context)
    }

    fun show(manager: FragmentManager) {
        show(manager, "ProgressDialog")
    }
}
