/*
 * Base dialog that calls the overridable inject hook once attached and, when fullScreen is true,
 * applies the FullScreenDialog style. It also hides the soft keyboard before every dismiss.
 */
package biz.selmedex.sfa.fragments.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.Utils

abstract class BaseDialogFragment(val fullScreen: Boolean = false) : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate because setStyle only takes effect before the dialog itself is
        // created.
        if (fullScreen)
            setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismiss() {
        Utils.hideKeyboard(context, view)
        super.dismiss()
    }

    open fun inject() { }
}
