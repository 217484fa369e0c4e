/*
 * Base tab fragment that only calls the overridable inject hook right after attaching to its
 * context.
 */
package biz.selmedex.sfa.fragments.base

import android.content.Context
import androidx.fragment.app.Fragment

abstract class BaseTab : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        inject()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun inject() { }

}
