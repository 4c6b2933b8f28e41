package com.ks.freecoupon.common.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Indeterminate loading dialog shown while a VmBase is loading. One instance is shown and hidden
 * again and again, so a show while it is already up does nothing.
 */
class ProgressDialogFragment : DialogFragment() {
    private var shown = false

    init {
        isCancelable = false
    }

    // The spinner is the fragment's view, so isVisible tells whether the dialog is up.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    fun show(manager: FragmentManager) {
        if (!shown && !manager.isStateSaved) {
            shown = true
            show(manager, TAG)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shown = false
    }

    companion object {
        private const val TAG = "ProgressDialogFragment"

        fun newInstance() = ProgressDialogFragment()
    }
}
