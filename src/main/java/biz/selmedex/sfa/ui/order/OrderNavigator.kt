/*
 * Swaps order screens in the main_content container. Each fragment and its optional back stack
 * entry are tagged with the fragment's class name, so callers can find a screen or pop back to it
 * by class.
 */
package biz.selmedex.sfa.ui.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import biz.selmedex.sfa.R

class OrderNavigator(private val fragmentManager: FragmentManager) {

    fun setRoot(fragment: Fragment) {
        // Pops every back stack entry synchronously, so the new root has nothing beneath it.
        while (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate()
        }
        navigateTo(fragment, false)
    }

    fun navigateTo(fragment: Fragment, addToBackStack: Boolean) {
        val className = fragment.javaClass.name
        val transaction = fragmentManager.beginTransaction()
            .replace(R.id.main_content, fragment, className)
        if (addToBackStack) transaction.addToBackStack(className)
        transaction.commit()
        // Runs the replace right away, so findFragmentByTag sees the new fragment as soon as this
        // returns.
        fragmentManager.executePendingTransactions()
    }

    fun navigateTo(fragment: Fragment) {
        navigateTo(fragment, false)
    }

    fun goBackTo(fragmentClass: Class<out Fragment>) {
        // With flags 0, this pops the entries above the one named by the class and keeps that
        // entry; nothing happens if the name is not on the stack.
        fragmentManager.popBackStackImmediate(fragmentClass.name, 0)
    }

    fun goToRoot() {
        while (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate()
        }
    }
}
