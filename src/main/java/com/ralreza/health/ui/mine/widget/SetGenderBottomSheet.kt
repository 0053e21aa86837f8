/*
 * Defines a bottom-sheet fragment whose view comes from `FragmentSetGenderBottomSheetBinding`,
 * supplied through the base class's `getBinding` hook. `onViewCreated` and `onClick` have empty
 * bodies, so the sheet shows its layout without attaching any actions.
 */
package com.ralreza.health.ui.mine.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralreza.health.databinding.FragmentSetGenderBottomSheetBinding
import com.ralreza.health.widget.BaseBottomSheetDialogFragment

class SetGenderBottomSheet : BaseBottomSheetDialogFragment<FragmentSetGenderBottomSheetBinding>(),
    View.OnClickListener {
    /**
     * Passing `false` inflates against `container` for layout params without attaching the view;
     * the fragment adds the view itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSetGenderBottomSheetBinding {
        return FragmentSetGenderBottomSheetBinding.inflate(inflater,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * This class registers no listeners, so nothing in it routes clicks to this method.
     */
    override fun onClick(v: View) {
    }
}
