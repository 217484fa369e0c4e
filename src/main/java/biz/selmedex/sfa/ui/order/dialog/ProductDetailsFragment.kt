/*
 * Shows details of one product inside the order screen. newInstance stores the product id in the
 * arguments. onViewCreated gets the activity-scoped OrderViewModel and asks its product detail
 * interactor to load that id, and showInitData fills the views when the interactor's LiveData
 * emits. The binding exists only between onCreateView and onDestroyView.
 */
package biz.selmedex.sfa.ui.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import biz.selmedex.sfa.databinding.FragmentProductDetailsBinding
import biz.selmedex.sfa.ui.order.OrderActivity
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel
import biz.selmedex.sfa.useCases.order.product_card.model.ProductDetailInitData
import javax.inject.Inject

/**
 * Product card inside the order: name, description, price and packaging of one product, read
 * through the OrderViewModel of the host activity.
 */
class ProductDetailsFragment : Fragment() {

    companion object {
        private const val KEY_PRODUCT_ID = "key_product_id"

        /**
         * Use this rather than the constructor: requireArguments throws when no arguments were
         * set.
         */
        fun newInstance(productId: String) = ProductDetailsFragment().apply {
            arguments = Bundle().apply { putString(KEY_PRODUCT_ID, productId) }
        }
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var viewModel: OrderViewModel

    private var binding: FragmentProductDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? OrderActivity)?.orderComponent?.inject(this)
        // Must be hosted by OrderActivity, since only then is the lateinit factory injected before
        // it is read here. Scoped to the activity, so this fragment shares the order screen's
        // OrderViewModel.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelProviderFactory).get(OrderViewModel::class.java)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; null
        // values are skipped.
        viewModel.productDetailInteractor.initData.observe(viewLifecycleOwner) { it?.let { showInitData(it) } }
        // A missing id is passed on as an empty string rather than null.
        viewModel.productDetailInteractor.loadInitData(requireArguments().getString(KEY_PRODUCT_ID) ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so a fragment kept on the back stack does not hold its old views; showInitData
        // then returns early.
        binding = null
    }

    private fun showInitData(initData: ProductDetailInitData) {
        val binding = binding ?: return
        binding.title.text = initData.productName
        binding.productInfo.text = initData.productInfo
        binding.price.text = initData.price?.price
        binding.changePrice.visibility = if (initData.canChangePrice) View.VISIBLE else View.GONE
        binding.changePackaging.visibility = if (initData.hasPackaging) View.VISIBLE else View.GONE
        binding.changePackaging.text = initData.packagingText
    }
}
