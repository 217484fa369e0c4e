/*
 * Shows a dialog with the distance text prepared by FailureDistanceViewModel, plus two buttons.
 * inject() builds the subcomponent from the host BaseActivity, fetches the ViewModel and passes it
 * the distance stored by newInstance. onViewCreated then observes locationText into the view
 * binding and wires the buttons: one asks the ViewModel to record a coordinate change, and both
 * close the dialog. inject() must run before onViewCreated, because viewModel is lateinit and
 * reading it earlier throws.
 */
package biz.selmedex.sfa.failureDistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.databinding.LocationDialogLayoutBinding
import biz.selmedex.sfa.fragments.base.BaseDialogFragment
import javax.inject.Inject

class FailureDistanceDialogFragment : BaseDialogFragment() {
    private var binding: LocationDialogLayoutBinding? = null
    /**
     * Throws if called before onCreateView or after onDestroyView, since binding is null outside
     * that window.
     */
    private fun getBinding() = binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: FailureDistanceViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LocationDialogLayoutBinding.inflate(inflater)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    /**
     * If activity is null, the safe-call chain is skipped and viewModelFactory stays unset, so the
     * ViewModelProvider call below throws. An activity that is not a BaseActivity fails the cast
     * instead.
     */
    override fun inject() {
        super.inject()

        (activity as BaseActivity?)
            ?.baseActivityComponent
            ?.plusFailureDistanceComponent(FailureDistanceModule())
            ?.inject(this)

        // The provider is keyed to this fragment, so the same ViewModel instance is returned while
        // the fragment's store is kept.
        viewModel = ViewModelProvider(this, viewModelFactory)[FailureDistanceViewModel::class.java]
        // Without arguments, initData is never called and locationText never gets a value.
        arguments?.let {
            viewModel.initData(it.getInt(DISTANCE))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.locationText.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String) {
                val dataSource = DataSource.getInstance()
                dataSource.distanceResult
                // Shows the text followed by a trailing line break.
                getBinding().locationDialogLayoutLocationText.text = java.lang.StringBuilder(s).append("\n")
            }
        })
        getBinding().btnChangeCoordinates.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                viewModel.changeCoordinates()
                dismiss()
            }
        })
        getBinding().btnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        })
    }

    companion object {
        const val TAG = "FailureLocationDialogFragment"
        private const val DISTANCE = "distance"

        /**
         * Puts the distance into the arguments bundle, which survives fragment recreation and is
         * read back in inject().
         */
        fun newInstance(distance: Int) = FailureDistanceDialogFragment().apply {
            arguments = bundleOf(
                DISTANCE to distance
            )
        }
    }
}
