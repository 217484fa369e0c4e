/*
 * Shows the catalog screen as a fragment. inject() first fills viewModelFactory through a catalog
 * subcomponent built from the host BaseActivity's component, then uses that factory to get a
 * CatalogViewModel kept for this fragment. onCreateView inflates the catalog layout binding and
 * returns its root.
 */
package biz.selmedex.sfa.ui.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.databinding.ActivityCatalogBinding
import biz.selmedex.sfa.fragments.base.BaseFragment
import javax.inject.Inject

class CatalogFragment : BaseFragment() {

    private lateinit var viewModel: CatalogViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityCatalogBinding

    companion object{
        const val TAG = "CatalogFragment"

        fun newInstance(): CatalogFragment
                = CatalogFragment()
    }

    override fun inject() {
        super.inject()
        (activity as? BaseActivity)?.baseActivityComponent?.plusCatalogFragment(CatalogFragmentModule())?.inject(this)
        (activity as? BaseActivity)?.run {
            // Needs the viewModelFactory injected just above. If the host is not a BaseActivity,
            // both steps are skipped and viewModel stays unset.
            viewModel = ViewModelProvider(this@CatalogFragment, viewModelFactory)
                .get(CatalogViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityCatalogBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
