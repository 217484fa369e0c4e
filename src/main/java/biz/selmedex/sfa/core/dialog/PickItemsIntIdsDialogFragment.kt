/*
 * Shows a multi-choice list dialog and returns the checked ids to the fragment that hosts it.
 * newInstance packs the request code, the title resource, parallel id and label arrays, and the
 * pre-checked ids into the arguments. onCreateDialog builds the checkbox state from them and keeps
 * a set of selected ids that each toggle updates. Only the Done button sends that set to the
 * parent's onActivityResult under "result"; Cancel sends nothing.
 */
package biz.selmedex.sfa.core.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import biz.selmedex.sfa.R

class PickItemsIntIdsDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(reqCode: Int, @StringRes titleResId: Int, ids: IntArray, checkedItemsIds: IntArray?, labels: Array<String>): PickItemsIntIdsDialogFragment {
            val fragment = PickItemsIntIdsDialogFragment()
            val args = Bundle().apply {
                putInt("req_code", reqCode)
                putInt("title_res_id", titleResId)
                putIntArray("ids", ids)
                putIntArray("checked_items_ids", checkedItemsIds)
                putStringArray("labels", labels)
            }
            fragment.arguments = args
            return fragment
        }
        /**
         * Callers read the IntArray of chosen ids under this key, which matches the literal key in
         * returnResult.
         */
        const val KEY_INT_ARRAY_RESULT = "result"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = arguments ?: return super.onCreateDialog(savedInstanceState)
        val reqCode = arguments.getInt("req_code")
        val titleResId = arguments.getInt("title_res_id")
        val title: String? = if (titleResId != 0) getString(titleResId) else null
        val ids: IntArray = arguments.getIntArray("ids") ?: return super.onCreateDialog(savedInstanceState)
        // If no pre-checked ids were given, the list starts with no rows checked.
        val checkedItemsIds: IntArray = arguments.getIntArray("checked_items_ids") ?: IntArray(0)
        val labels: Array<String> = arguments.getStringArray("labels") ?: return super.onCreateDialog(savedInstanceState)

        // Each row is checked if its id is in checkedItemsIds; for example, ids [3,5,7] with
        // checked [5] gives [false,true,false].
        val checkedItemsBools = BooleanArray(ids.size) {checkedItemsIds.contains(ids[it])}
        // toMutableSet keeps insertion order, so the result lists the pre-checked ids first and
        // then the newly checked ones in the order they were ticked. Pre-checked ids that have no
        // row stay in the result.
        val selectedIds = checkedItemsIds.toMutableSet()

        // The toggle callback adds or removes ids[i], and the set prevents duplicates when a row
        // is ticked again.
        val d = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMultiChoiceItems(labels, checkedItemsBools)
            { _, i, isChecked -> 
                if (isChecked) selectedIds.add(ids[i]) else selectedIds.remove(ids[i])
            }
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.done) { _, _ -> returnResult(reqCode, selectedIds.toIntArray()) }
            .create()

        return d
    }

    fun returnResult(reqCode: Int, ids: IntArray) {
        val returnIntent = Intent()
        val bundle = Bundle()
        bundle.putIntArray("result", ids)
        returnIntent.putExtras(bundle)
        // With no parent fragment, the result is dropped and the dialog is still dismissed.
        parentFragment?.onActivityResult(reqCode, Activity.RESULT_OK, returnIntent)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
