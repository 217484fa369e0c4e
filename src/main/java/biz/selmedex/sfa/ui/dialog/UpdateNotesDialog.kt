/*
 * Shows release notes in a one-button dialog. The title is built from a formatted string resource,
 * and the body is parsed from an HTML string resource so its markup appears as styled text. The
 * binding lives only from onCreateView to onDestroyView, and every view is filled in onViewCreated
 * within that span. The OK button simply dismisses the dialog.
 */
package biz.selmedex.sfa.ui.dialog

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import biz.selmedex.sfa.R
import biz.selmedex.sfa.databinding.DialogOneButtonBinding
import biz.selmedex.sfa.fragments.base.BaseDialogFragment

class UpdateNotesDialog : BaseDialogFragment() {

	private var _binding: DialogOneButtonBinding? = null
	private val binding
		get() = _binding!!

	companion object {
		const val TAG = "UpdateNotesDialog"
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = DialogOneButtonBinding.inflate( inflater )
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
		super.onViewCreated( view, savedInstanceState )
		// The literal is inserted as the format argument of the title resource, so the resource
		// needs a matching placeholder.
		binding.dialogOneButtonTitle.text = getString( R.string.dialog_update_notes_title, "3.1.5" )
		@Suppress( "DEPRECATION" )
		binding.dialogOneButtonText.text = if ( Build.VERSION.SDK_INT >= 24 ) {
			Html.fromHtml( getString( R.string.dialog_update_notes_text ), Html.FROM_HTML_MODE_LEGACY, null, null ) as Spannable
		} else {
			Html.fromHtml( getString( R.string.dialog_update_notes_text ), null, null ) as Spannable
		}
		binding.dialogOneButtonBtn.text = getString( R.string.ok )
		binding.dialogOneButtonBtn.setOnClickListener {
			dismiss()
		}
	}
}
