/*
 * Shows a dialog that lists gifts from ChooseGiftDialogViewModel and applies the chosen ones to
 * the order. Injection comes from whichever parent is hosting it, PromoOffersFragment or
 * PromotionsTab. The view model is created and starts loading gifts during inject, before any view
 * exists. The view then observes the gift list, the two toast events and the OK button visibility.
 * Pressing OK applies the gifts and closes the dialog, and every dismissal resets the view model's
 * current promo offer.
 */
package biz.selmedex.sfa.promoOffers2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.databinding.DialogChooseGiftBinding
import biz.selmedex.sfa.fragments.base.BaseDialogFragment
import biz.selmedex.sfa.ui.order.adapter.GiftsAdapter
import biz.selmedex.sfa.ui.order.tab.PromotionsTab
import com.android.core.lifecycle.observeEvent
import com.android.core.setVisibility
import javax.inject.Inject

class ChooseGiftDialog : BaseDialogFragment(false) {

    private lateinit var viewModel: ChooseGiftDialogViewModel

    private lateinit var binding: DialogChooseGiftBinding

    private var adapter: GiftsAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject() {
        super.inject()
        (parentFragment as? PromoOffersFragment)?.component?.inject(this) ?: (parentFragment as? PromotionsTab)?.component?.inject(
            this
        )
        // The view model is scoped to this dialog's own viewModelStore, so it lives as long as the
        // dialog and is not shared with the parent.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[ChooseGiftDialogViewModel::class.java]
        viewModel.loadGifts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogChooseGiftBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The reset runs before super.onDismiss, on every dismissal, including the one after OK.
        viewModel.resetCurrentPromoOffer()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // setupRecyclerView has already created the adapter, so the first gift list emitted
        // reaches it.
        viewModel.gifts.observe(viewLifecycleOwner, Observer { adapter?.setItems(it) })

        binding.dialogChooseGiftOkBtn.setOnClickListener {
            // Gifts are applied before dismiss(), because dismissing triggers onDismiss, which
            // resets the current promo offer.
            viewModel.applyGiftsToOrder()
            dismiss()
        }

        viewModel.showCantAddMoreGiftsToast.observeEvent(viewLifecycleOwner) {
            Toast.makeText(context, getString(R.string.promo_offer_no_more_gifts), Toast.LENGTH_SHORT).show()
        }

        viewModel.showCantAddLessGiftsToast.observeEvent(viewLifecycleOwner) {
            Toast.makeText(context, getString(R.string.promo_offer_no_less_gifts), Toast.LENGTH_SHORT).show()
        }

        viewModel.okBtnVisibility.observe(viewLifecycleOwner, Observer { binding.dialogChooseGiftOkBtn.setVisibility(it) })
    }

    private fun setupRecyclerView() {
        // Item clicks in the list go straight to the view model's listener.
        adapter = GiftsAdapter(viewModel.giftClickListener)
        binding.dialogChooseGiftGiftsRv.layoutManager = LinearLayoutManager(context)
        binding.dialogChooseGiftGiftsRv.adapter = adapter
    }

    companion object {
        const val TAG = "ChooseGiftDialog"
    }

}
