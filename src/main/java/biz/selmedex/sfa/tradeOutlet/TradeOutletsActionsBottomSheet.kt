/*
 * Shows a fully expanded bottom sheet of actions for a trade outlet and reports the chosen action
 * to whoever subscribes to clickPublisher. Settings and the photo data store are injected in
 * onAttach, and onViewCreated then reads them to decide which actions may proceed. Photo types
 * load asynchronously as the view is created. Until that load returns a non-empty list, the photo
 * action shows an error toast instead of emitting. Each allowed tap emits one ClickType and then
 * dismisses the sheet, while a blocked tap shows a toast and leaves the sheet open.
 */
package biz.selmedex.sfa.tradeOutlet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import biz.selmedex.sfa.R
import biz.selmedex.sfa.activities.base.BaseActivity
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.datastore.photo.PhotoDataStoreImpl
import biz.selmedex.sfa.data.models.models.Settings
import biz.selmedex.sfa.databinding.BottomSheetTradeOutletsActionsBinding
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletActionsModule

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class TradeOutletsActionsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG =
            "TradeOutletsActionsBottomSheet"

        /**
         * Takes no arguments, so the sheet holds no outlet-specific state; its decisions come only
         * from the injected settings and photo types.
         */
        fun newInstance(): TradeOutletsActionsBottomSheet = TradeOutletsActionsBottomSheet()
    }

    /**
     * Each of the ten buttons wired in onViewCreated emits exactly one of these values.
     */
    enum class ClickType {
        INFO,
        CREATE_TASK,
        CHECK_IN,
        ORDER,
        PAYMENT,
        PHOTO,
        REFUND,
        SURVEYS,
        STORE_CHECK,
        EQUIPMENT
    }

    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws a
     * NullPointerException if it is read outside that window.
     */
    private var binding: BottomSheetTradeOutletsActionsBinding? = null
    private val requireBinding get() = binding!!

    @Inject
    lateinit var mSettings: Settings

    @Inject
    lateinit var mPhotoDataStoreImpl: PhotoDataStoreImpl

    /**
     * A PublishSubject delivers only the events emitted after a subscriber attaches, so the host
     * must subscribe before the user can tap; this class never completes it.
     */
    val clickPublisher: PublishSubject<ClickType> = PublishSubject.create<ClickType>()
    private val disposables = CompositeDisposable()

    /**
     * Stays false until loadPhotoTypes succeeds, so a tap on the photo action before the load
     * finishes shows the empty-types toast.
     */
    private var hasPhotoTypes = false

    /**
     * Injection happens only when the host is a BaseActivity with a component; otherwise the
     * lateinit fields stay unset and onViewCreated throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? BaseActivity)
            ?.baseActivityComponent
            ?.plusTradeOutletActionsComponent(TradeOutletActionsModule())
            ?.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opening expanded with skipCollapsed means that dragging down hides the sheet instead
            // of stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetTradeOutletsActionsBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cancels a photo-type load that is still pending for this view.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The photo listener reads hasPhotoTypes at tap time, so it sees the load's result
        // whenever that result arrives.
        loadPhotoTypes()

        with(requireBinding) {
            bottomSheetTradeOutletsInfo.setOnClickListener {
                clickPublisher.onNext(ClickType.INFO)
                dismiss()
            }
            bottomSheetTradeOutletsCreateTask.setOnClickListener {
                clickPublisher.onNext(ClickType.CREATE_TASK)
                dismiss()
            }
            bottomSheetTradeOutletsCheckIn.setOnClickListener {
                clickPublisher.onNext(ClickType.CHECK_IN)
                dismiss()
            }
            bottomSheetTradeOutletsOrder.setOnClickListener {
                clickPublisher.onNext(ClickType.ORDER)
                dismiss()
            }
            bottomSheetTradeOutletsStoreCheck.isEnabled =
                mSettings.isRelationshipPaymentsEnabled
            // Payment is not disabled here; when relationship payments are off, a tap shows a
            // toast and the sheet stays open.
            bottomSheetTradeOutletsPayment.setOnClickListener {
                if (mSettings.isRelationshipPaymentsEnabled) {
                    clickPublisher.onNext(ClickType.PAYMENT)
                    dismiss()
                } else Toast.makeText(
                    context,
                    R.string.relationship_payment_is_not_available,
                    Toast.LENGTH_SHORT
                ).show()
            }
            bottomSheetTradeOutletsPhoto.setOnClickListener {
                if (hasPhotoTypes) {
                    clickPublisher.onNext(ClickType.PHOTO)
                    dismiss()
                } else {
                    Toast.makeText(
                        context,
                        R.string.error_empty_photo_types,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            bottomSheetTradeOutletsRefund.setOnClickListener {
                clickPublisher.onNext(ClickType.REFUND)
                dismiss()
            }
            bottomSheetTradeOutletsSurveys.setOnClickListener {
                clickPublisher.onNext(ClickType.SURVEYS)
                dismiss()
            }

            // True only when storeCheck is non-null and non-empty and the flag is on; for example,
            // a null storeCheck gives null ?: true = true, which is negated to false.
            val isAvailable =
                !(mSettings.storeCheck?.isEmpty() ?: true) &&
                        mSettings.isStoreCheckEnabled
            // Computed once when the view is created, so later changes to the settings do not
            // affect this view.
            bottomSheetTradeOutletsStoreCheck.isEnabled = isAvailable
            bottomSheetTradeOutletsStoreCheck.setOnClickListener {
                if (isAvailable) {
                    clickPublisher.onNext(ClickType.STORE_CHECK)
                    dismiss()
                } else Toast.makeText(
                    context,
                    R.string.feature_is_not_available,
                    Toast.LENGTH_SHORT
                ).show()
            }
            bottomSheetTradeOutletsEquipment.setOnClickListener {
                clickPublisher.onNext(ClickType.EQUIPMENT)
                dismiss()
            }
        }
    }

    private fun loadPhotoTypes() {
        // A null or empty result disables the photo button; an error is only logged and leaves
        // hasPhotoTypes unchanged.
        mPhotoDataStoreImpl.getTradeOutletPhotoTypes()
            .compose(RxTransformers.applySchedulers())
            .subscribe({
                hasPhotoTypes = !it.isNullOrEmpty()
                requireBinding.bottomSheetTradeOutletsPhoto.isEnabled = hasPhotoTypes
            }, LogErrorConsumer)
            .addTo(disposables)
    }

    /**
     * This shared handler logs the error under TAG, and because an error consumer is supplied, a
     * failed load does not reach RxJava's global error handler.
     */
    private object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LogUtils.logError(TAG, t)
        }
    }
}
