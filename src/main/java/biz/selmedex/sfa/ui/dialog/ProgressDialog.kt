/*
 * Shows a progress-bar layout as a dialog. It adds no buttons, listeners or dismiss handling of
 * its own, so other code must close it, and its TAG is the name it can be found by.
 */
package biz.selmedex.sfa.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import biz.selmedex.sfa.databinding.DialogProgressBarBinding
import biz.selmedex.sfa.fragments.base.BaseDialogFragment

class ProgressDialog : BaseDialogFragment() {

	private var _binding: DialogProgressBarBinding? = null
	private val binding
		get() = _binding!!

	companion object {
		const val TAG = "ProgressDialog"
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = DialogProgressBarBinding.inflate( inflater )
		return binding.root
	}

}
