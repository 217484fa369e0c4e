/*
 * Runs a CameraX preview and still capture for a trade outlet, collecting each shot as an unsynced
 * Photo. onCreate reads the options from the arguments. onViewCreated registers the volume-key
 * receiver, builds the overlay UI and binds the camera. Each capture writes a time-named file,
 * fills a Photo with outlet, category and location, and adds it to photos and the preview strip.
 * Done passes a copy of the list onward. Bindings are cleared in onDestroyView, so late camera
 * callbacks check them for null.
 */
package biz.selmedex.sfa.camera

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import biz.selmedex.sfa.adapters.ImagePreviewsAdapter
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.dao.TradeOutletPhotoTypeDao
import biz.selmedex.sfa.data.models.models.Photo
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoType
import biz.selmedex.sfa.databinding.CameraUiContainerBinding
import biz.selmedex.sfa.databinding.FragmentCameraBinding
import io.reactivex.disposables.Disposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * Takes photos with CameraX into the app's output directory; Done hands them to
 * CameraPhotosActivity, whose result the hosting activity returns.
 */
class CameraFragment : Fragment() {

    /**
     * Lives only between onCreateView and onDestroyView. Asynchronous callbacks check it for null.
     */
    private var binding: FragmentCameraBinding? = null
    private var uiBinding: CameraUiContainerBinding? = null
    /**
     * Set in onViewCreated before the camera starts. takePhoto relies on it being set.
     */
    private lateinit var outputDirectory: File
    private lateinit var previewsAdapter: ImagePreviewsAdapter
    /**
     * Null until the camera provider callback has run, so an early shutter tap does nothing.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Flipped by the switch button. startCamera rebinds the camera with the new lens.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var circleMenu = false
    private var tradeOutletId: String? = null
    /**
     * Passed through unchanged to CameraPhotosActivity.
     */
    private lateinit var photoResKey: PhotoResult
    /**
     * Null until the user taps a photo type, so shots taken before that have no category.
     */
    private var category: String? = null
    private var photoTypesDisposable: Disposable? = null
    /**
     * Shared with the preview adapter. Only onPhotoSaved and clearImages change it.
     */
    val photos = mutableListOf<Photo>()

    /** Volume down takes a picture, as the shutter button does. */
    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Other key codes are ignored, and a missing extra reads as KEYCODE_UNKNOWN.
            if (intent.getIntExtra(KEY_EVENT_EXTRA, KeyEvent.KEYCODE_UNKNOWN) == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // Does nothing once the view is destroyed and uiBinding is null.
                uiBinding?.cameraCaptureButton?.simulateClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        circleMenu = args.getBoolean(CameraActivityRefactor.CIRCLE_MENU_KEY)
        // The cast throws if the argument is missing; newInstance always supplies it.
        photoResKey = args.getSerializable(CameraActivityRefactor.PHOTO_RESULT_KEY) as PhotoResult
        tradeOutletId = args.getString(CameraActivityRefactor.TRADE_OUTLET_ID_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCameraBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        outputDirectory = CameraActivityRefactor.getOutputDirectory(requireContext())
        // Registered with the view and unregistered in onDestroyView, so the receiver lives
        // exactly as long as the view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(volumeDownReceiver, IntentFilter(KEY_EVENT_ACTION))
        setUpCameraUi()
        startCamera()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(volumeDownReceiver)
        // Stops photo-type results from reaching a destroyed view.
        photoTypesDisposable?.dispose()
        super.onDestroyView()
        uiBinding = null
        binding = null
    }

    private fun setUpCameraUi() {
        // The overlay is inflated into the camera container and attached to it.
        val root = binding?.cameraContainer ?: return
        val uiBinding = CameraUiContainerBinding.inflate(layoutInflater, root, true)
        this.uiBinding = uiBinding
        uiBinding.circleLayout.visibility = if (circleMenu) View.VISIBLE else View.GONE
        if (circleMenu) {
            // Photo types are queried only when the circle menu is shown.
            photoTypesDisposable = TradeOutletPhotoTypeDao(DataSource.getInstance().storIOSQLite).getPhotoTypes()
                .subscribe({ showPhotoTypes(it) }, Throwable::printStackTrace)
        }
        previewsAdapter = ImagePreviewsAdapter(requireContext(), photos)
        uiBinding.rvImagePreviews.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        uiBinding.rvImagePreviews.adapter = previewsAdapter
        uiBinding.cameraCaptureButton.setOnClickListener { takePhoto() }
        uiBinding.cameraSwitchButton.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            startCamera()
        }
        uiBinding.tvDone.setOnClickListener { onDoneClick() }
    }

    /** One label per outlet photo type on the circle; the tapped one is the category of the photos taken next. */
    private fun showPhotoTypes(photoTypes: List<TradeOutletPhotoType>) {
        val circle = uiBinding?.circleLayout ?: return
        // All labels are rebuilt on each tap so the bold style moves. For example, after A then B
        // is tapped, category holds B's id and only B is bold.
        circle.removeAllViews()
        for (photoType in photoTypes) {
            circle.addView(TextView(requireContext()).apply {
                text = photoType.name
                setTextColor(Color.WHITE)
                setTypeface(null, if (photoType.id == category) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener {
                    category = photoType.id
                    showPhotoTypes(photoTypes)
                }
            })
        }
    }

    private fun startCamera() {
        val context = requireContext()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            // The provider may be ready after the view is gone. In that case nothing is bound.
            val viewFinder = binding?.viewFinder ?: return@addListener
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(viewFinder.surfaceProvider)
            val capture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            imageCapture = capture
            // Drops the earlier preview and capture, so a lens switch does not leave the old use
            // cases bound.
            cameraProvider.unbindAll()
            try {
                cameraProvider.bindToLifecycle(viewLifecycleOwner,
                    CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, capture)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        // The file is named by capture time down to milliseconds. Locale.US keeps the digits
        // ASCII.
        val photoFile = File(outputDirectory,
            SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        capture.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The callback runs on the main executor, so the preview adapter can be
                    // updated here directly.
                    onPhotoSaved(photoFile)
                }

                override fun onError(exception: ImageCaptureException) {
                    // A failed capture adds no photo.
                    exception.printStackTrace()
                }
            })
    }

    private fun onPhotoSaved(photoFile: File) {
        // The fragment may have been detached before the save finished.
        val context = context ?: return
        val photo = Photo()
        photo.setId(UUID.randomUUID().toString())
        photo.setPath(photoFile.absolutePath)
        // The outlet menu opens the camera without an outlet id: its photos are the current outlet's.
        photo.setTradeOutletId(tradeOutletId ?: DataSource.getInstance().currentTradeOutlet?.id)
        photo.setCategory(category)
        // Coordinates are set only when a user location with coordinates is known.
        DataSource.getInstance().userLocation?.geoCoordinate?.let {
            photo.setLatitude(it.latitude)
            photo.setLongitude(it.longitude)
        }
        photo.setTime(System.currentTimeMillis())
        photo.setSync(false)
        photos.add(photo)
        previewsAdapter.update()
        // Lets the media scanner pick up the new file.
        MediaScannerConnection.scanFile(context, arrayOf(photoFile.absolutePath), null, ImageScanListener)
    }

    /**
     * The hosting activity starts the photos screen, so the result comes back to it.
     */
    private fun onDoneClick() {
        // Done needs at least one photo.
        if (photos.isEmpty()) {
            Toast.makeText(requireContext(), biz.selmedex.sfa.R.string.take_a_photo, Toast.LENGTH_SHORT).show()
            return
        }
        requireActivity().startActivityForResult(
            CameraPhotosActivity.newInstance(requireContext(), ArrayList(photos), photoResKey),
            CameraActivityRefactor.CODE_RESULT_CAMERA)
    }

    fun clearImages() {
        photos.clear()
        // May be called before onViewCreated, when the adapter does not exist yet.
        if (this::previewsAdapter.isInitialized) previewsAdapter.update()
    }

    companion object {
        /**
         * SimpleDateFormat pattern for photo file names.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"

        fun newInstance(circleMenu: Boolean, photoResKey: PhotoResult, tradeOutletId: String?) = CameraFragment().apply {
            arguments = Bundle().apply {
                putBoolean(CameraActivityRefactor.CIRCLE_MENU_KEY, circleMenu)
                putSerializable(CameraActivityRefactor.PHOTO_RESULT_KEY, photoResKey)
                putString(CameraActivityRefactor.TRADE_OUTLET_ID_KEY, tradeOutletId)
            }
        }
    }
}
