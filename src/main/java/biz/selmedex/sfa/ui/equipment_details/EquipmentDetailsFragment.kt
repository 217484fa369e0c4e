/*
 * Shows the details of one equipment record. The id comes from the fragment arguments.
 * onViewCreated injects the factory, gets the view model and asks it to load data for that id. It
 * then observes the result, fills the text views and builds a photo grid; tapping a photo opens a
 * dialog. Injection has to run before the view model is requested, because the factory is injected
 * into a lateinit field.
 */
package biz.selmedex.sfa.ui.equipment_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.adapters.SimplePhotoAdapter
import biz.selmedex.sfa.di.components.equipment_details.DaggerEquipmentDetailsComponent
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotoViewFragment
import biz.selmedex.sfa.useCases.equipment_details.EquipmentInitData
import javax.inject.Inject

class EquipmentDetailsFragment : Fragment() {

    /**
     * Reads the key written by newInstance on first access. If the arguments or the key are
     * missing, the id is an empty string and is still passed to loadInitData.
     */
    private val equipmentId by lazy { arguments?.getString("equipmentId").orEmpty() }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: EquipmentDetailsVM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_equipment_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DaggerEquipmentDetailsComponent.builder().build().inject(this)

        // Throws NullPointerException if the fragment is not attached to an activity.
        val activity = this.activity!!
        // The view model is keyed to the activity, not the fragment, so a new view created in the
        // same activity gets the same instance back.
        viewModel = (ViewModelProviders.of(activity, viewModelFactory)).get(EquipmentDetailsVM::class.java)

        // Runs on every view creation, so each recreated view triggers another load.
        viewModel.loadInitData(equipmentId)

        // Using viewLifecycleOwner stops delivery once the view is destroyed, so the requireView
        // calls in the binders run only while a view exists.
        viewModel.initData.observe(viewLifecycleOwner, Observer {
            it?.let { initData -> bindEquipmentData(initData) }
        })
    }

    private fun bindPhotos(initData: EquipmentInitData) {
        // With no photos, both the label and the grid are hidden. Otherwise the photos are laid
        // out two per row.
        if (initData.photos.isEmpty()) {
            requireView().findViewById<TextView>(R.id.photos_label).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.images).visibility = View.GONE
        } else {
            with(requireView().findViewById<RecyclerView>(R.id.images)) {
                layoutManager = GridLayoutManager(this@EquipmentDetailsFragment.context, 2)
                adapter = SimplePhotoAdapter(initData.photos) { photo ->
                    showPhotoDialog(photo)
                }
            }
        }
    }

    private fun showPhotoDialog(photo: String) {
        val dialog = PhotoViewFragment.newInstance(photo, 0L).apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle)
        }
        // If fragmentManager is null, the dialog is not shown. The class simple name is used as
        // the transaction tag.
        fragmentManager?.let { dialog.show(it, PhotoViewFragment::class.java.simpleName) }
    }

    /**
     * Text fields are set first; photo binding comes last and may hide the photo section.
     */
    private fun bindEquipmentData(initData: EquipmentInitData) {
        requireView().findViewById<TextView>(R.id.tv_title).text = initData.name
        requireView().findViewById<TextView>(R.id.date).text = initData.date
        requireView().findViewById<TextView>(R.id.date_created).text = initData.dateCreated
        requireView().findViewById<TextView>(R.id.trade_outlet).text = initData.tradeOutletName
        requireView().findViewById<TextView>(R.id.relationship).text = initData.relationship
        requireView().findViewById<TextView>(R.id.plan).text = initData.plan
        requireView().findViewById<TextView>(R.id.fact).text = initData.fact
        requireView().findViewById<TextView>(R.id.comment).text = initData.comment

        bindPhotos(initData)
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param equipmentId id of the equipment.
         * @return A new instance of fragment EquipmentDetailsFragment.
         */
        @JvmStatic
        fun newInstance(equipmentId: String) =
            EquipmentDetailsFragment().apply { arguments = Bundle().apply { putString("equipmentId", equipmentId) } }
    }
}
