/*
 * Base fragment that runs the inject hook on attach, reapplies orientation-dependent container
 * visibility and syncs the left bar selection on resume. The orientation hook runs both when the
 * view is created and on each configuration change. Subclasses therefore implement
 * setContainersVisibilityByOrientation once for both paths.
 */
package biz.selmedex.sfa.fragments.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import biz.selmedex.sfa.activities.interfaces.LeftBarInteraction
import biz.selmedex.sfa.core.utils.Utils

abstract class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun inject() { }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This reads resources.configuration instead of newConfig, so the orientation comes from
        // the fragment's current resources.
        updateContainersForConfiguration(resources.configuration)
    }

    override fun onResume() {
        super.onResume()
        (activity as? LeftBarInteraction)?.apply {
            // The left bar is left untouched when the host activity does not implement
            // LeftBarInteraction.
            setCurrentLeftBarItem(getLeftBarPosition())
        }
        view?.let { Utils.hideKeyboard(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateContainersForConfiguration(resources.configuration)
    }

    fun updateContainersForConfiguration(newConfig: Configuration) {
        this.setContainersVisibilityByOrientation(newConfig.orientation)
    }

    open fun setContainersVisibilityByOrientation(orientation: Int) {}

    /**
     * Subclasses that do not override this pass -2 to setCurrentLeftBarItem.
     */
    open fun getLeftBarPosition(): Int = -2
}
