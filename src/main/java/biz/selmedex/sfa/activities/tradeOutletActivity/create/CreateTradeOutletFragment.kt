package biz.selmedex.sfa.activities.tradeOutletActivity.create

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
    val ft: FragmentTransaction = beginTransaction()
    val prev: Fragment? = findFragmentByTag(tag)
    // If a fragment with this tag exists, the top back stack entry is popped first.
    if (prev != null) {
        popBackStack()
    }
    // The dialog's transaction joins the back stack.
    ft.addToBackStack(null)
    dialogFragment.show(ft, tag)
}
