/*
 * Warns the user that location is off and offers two buttons: one opens the system location
 * settings and the other closes the dialog. The binding is set in onCreateView and cleared in
 * onDestroyView, so the binding getter works only between those two calls. All texts and click
 * handlers are attached in onViewCreated, which runs within that window.
 */
package biz.selmedex.sfa.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import biz.selmedex.sfa.R
import biz.selmedex.sfa.databinding.DialogTwoButtonsBinding
import biz.selmedex.sfa.fragments.base.BaseDialogFragment

class GpsNotEnabledDialog : BaseDialogFragment() {

	private var _binding: DialogTwoButtonsBinding? = null
	private val binding
		get() = _binding!!

	companion object {
		const val TAG = "GpsNotEnabledDialog"
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = DialogTwoButtonsBinding.inflate( inflater )
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
		super.onViewCreated( view, savedInstanceState )
		binding.dialogTwoButtonsText.text = getString( R.string.gps_not_enabled_alert )
		binding.dialogTwoButtonsLeftBtn.text = getString( R.string.settings )
		binding.dialogTwoButtonsRightBtn.text = getString( R.string.ok )
		binding.dialogTwoButtonsRightBtn.setOnClickListener {
			dismiss()
		}
		binding.dialogTwoButtonsLeftBtn.setOnClickListener {
			// Opening settings does not dismiss the dialog, so it is still showing when the user
			// comes back. If the fragment has no context, the safe call skips the launch.
			context?.startActivity(Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS ))
		}
	}
}
