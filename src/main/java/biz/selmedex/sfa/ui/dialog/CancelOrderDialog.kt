/*
 * Shows a cancel-order dialog whose comment field is prefilled with notes passed through the
 * argument bundle. The cursor is placed after that text so the user can keep typing. Confirming
 * hands the edited text to the parent fragment and closes the dialog. Declining only closes it.
 */
package biz.selmedex.sfa.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import biz.selmedex.sfa.databinding.DialogCancelOrderBinding
import biz.selmedex.sfa.fragments.base.BaseDialogFragment
import biz.selmedex.sfa.fragments.info.InvoiceInfoFragment

class CancelOrderDialog : BaseDialogFragment() {

	private var _binding: DialogCancelOrderBinding? = null
	private val binding
		get() = _binding!!

	companion object {
		const val TAG = "CancelOrderDialog"
		/**
		 * The notes go under the "ARG_NOTES" key, the same key onViewCreated reads, so create the
		 * dialog here to get a prefilled field.
		 */
		fun newInstance( oldNotes: String ): CancelOrderDialog = CancelOrderDialog().apply {
			arguments = bundleOf( Pair( "ARG_NOTES", oldNotes ) )
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = DialogCancelOrderBinding.inflate( inflater )
		return binding.root
	}

	override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
		super.onViewCreated( view, savedInstanceState )
		binding.etComment.setText( arguments?.getString( "ARG_NOTES" ) )
		// Puts the cursor at the end of the prefilled text. For example, notes "late" give
		// position 4. A null text falls back to position 0.
		binding.etComment.setSelection( binding.etComment.text?.toString()?.length ?: 0 )
		binding.etComment.requestFocus()
		binding.btnYes.setOnClickListener {
			(parentFragment as? InvoiceInfoFragment)?.onCancelOrderDialogConfirm(binding.etComment.text.toString())
			dismissAllowingStateLoss()
		}
		binding.btnNo.setOnClickListener { dismissAllowingStateLoss() }
	}
}
