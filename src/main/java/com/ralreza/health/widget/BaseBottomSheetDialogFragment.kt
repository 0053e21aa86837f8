/*
 * Base class for bottom-sheet dialog fragments built on a ViewBinding. Subclasses supply
 * getBinding, which onCreateView calls to inflate the content, and the binding is cleared again in
 * onDestroyView. onCreate sets the BottomSheetDialog style before any dialog exists.
 * onCreateDialog then keeps the dialog's BottomSheetBehavior, sets its peek height from
 * UIUtils.dp2px with 400f and, when showExpanded is true, opens it fully. forceExpandState lets
 * subclasses repeat that expansion later through the same stored behavior.
 */
package com.ralreza.health.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.utils.UIUtils
import timber.log.Timber

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Subclasses override this with true to open the sheet expanded at creation and to let
     * forceExpandState act; when false, both do nothing.
     */
    open val showExpanded: Boolean = false

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: VB? = null

    /**
     * Stays null before onCreateDialog or when the dialog is not a BottomSheetDialog, so the peek
     * height and expansion steps are then skipped.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * ViewBinding 创建约定，由子类实现
     */
    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * The !! means a call before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    protected fun getViews() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getBinding(inflater, container)
        return getViews().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies setStyle only if it is called before onCreateDialog builds the
        // dialog, so it must stay in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment instance lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Timber.i("onResume BottomSheet %s", this.javaClass.simpleName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        bottomSheetBehavior = if (dialog is BottomSheetDialog) dialog.behavior else null
        bottomSheetBehavior?.let {
            it.peekHeight = UIUtils.dp2px(dialog.context, 400f)
        }
        if (showExpanded) {
            // 初始化时保证展开
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Re-applies the expanded state, for example after the content changes. It does nothing if
     * showExpanded is false or no behavior was stored.
     */
    protected fun forceExpandState() {
        if (showExpanded) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
