/*
 * Shows a single-choice list dialog and hands the chosen id back to the fragment that hosts it.
 * newInstance stores the request code, the title resource, parallel arrays of ids and labels, and
 * the preselected id in the fragment arguments. onCreateDialog reads them back and builds an
 * AlertDialog. Tapping a row passes that row's id through returnResult to the parent fragment's
 * onActivityResult, under the request code and the key "result", and then dismisses the dialog.
 */
package biz.selmedex.sfa.core.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import biz.selmedex.sfa.R

class PickItemStringIdsDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(reqCode: Int, @StringRes titleResId: Int, ids: Array<String>, checkedItemId: String?, labels: Array<String>): PickItemStringIdsDialogFragment {
            val fragment = PickItemStringIdsDialogFragment()
            val args = Bundle().apply {
                putInt("req_code", reqCode)
                putInt("title_res_id", titleResId)
                putStringArray("ids", ids)
                putString("checked_item_id", checkedItemId)
                putStringArray("labels", labels)
            }
            fragment.arguments = args
            return fragment
        }
        /**
         * Callers read the picked id under this key, which matches the literal key that
         * returnResult writes.
         */
        const val KEY_STRING_RESULT = "result"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the arguments, ids or labels are missing, a plain DialogFragment dialog is returned
        // instead of the list.
        val arguments = arguments ?: return super.onCreateDialog(savedInstanceState)
        val reqCode = arguments.getInt("req_code")
        val titleResId = arguments.getInt("title_res_id")
        // A title resource id of 0 means the dialog has no title.
        val title: String? = if (titleResId != 0) getString(titleResId) else null
        val ids: Array<String> = arguments.getStringArray("ids") ?: return super.onCreateDialog(savedInstanceState)
        val checkedItemId = arguments.getString("checked_item_id")
        val labels: Array<String> = arguments.getStringArray("labels") ?: return super.onCreateDialog(savedInstanceState)

        // indexOf gives -1 when checkedItemId is null or not found, and then no row is
        // preselected; for example, ids ["a","b"] with "b" gives 1.
        val checkedItem = ids.indexOf(checkedItemId)

        // The tapped row index i indexes into ids, so ids must be at least as long as labels. A
        // tap returns at once with no confirm step, and Cancel closes the dialog without a result.
        val d = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(labels, checkedItem)
            { _: DialogInterface?, i: Int -> returnResult(reqCode, ids[i])}
            .setNegativeButton(R.string.cancel, null)
            .create()

        return d
    }

    fun returnResult(reqCode: Int, id: String) {
        val returnIntent = Intent()
        val bundle = Bundle()
        bundle.putString("result", id)
        returnIntent.putExtras(bundle)
        // If there is no parent fragment, the result is dropped but the dialog is still dismissed.
        parentFragment?.onActivityResult(reqCode, Activity.RESULT_OK, returnIntent)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
