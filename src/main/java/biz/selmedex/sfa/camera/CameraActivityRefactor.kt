/*
 * Hosts a camera flow. On first creation it reads the circle-menu flag, a PhotoResult and a trade
 * outlet id from the launching intent, then shows PermissionsFragment. That fragment calls
 * navigateToCamera once camera permission is held, which replaces it with a tagged CameraFragment
 * built from those values. A CODE_RESULT_CAMERA result with RESULT_OK is passed back as this
 * activity's result before it finishes; any other result clears the images in the tagged camera
 * fragment. Volume-down presses are rebroadcast locally, and fullscreen flags are reapplied
 * shortly after each resume.
 */
package biz.selmedex.sfa.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import biz.selmedex.sfa.R
import java.io.File

/** Hosts the permissions fragment and the camera fragment. */
class CameraActivityRefactor : AppCompatActivity() {

    private lateinit var container: FrameLayout
    /**
     * Set in onCreate from the PHOTO_RESULT_KEY extra; the non-null cast there throws if the extra
     * is absent.
     */
    lateinit var photoResKey: PhotoResult
    private var circleMenu = false
    private var tradeOutletId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.camera_activity_refactor)
        container = findViewById(R.id.camera_activity_fragment_container)
        // The extra defaults to true when the intent carries none, as with intents from the
        // three-argument newIntent.
        circleMenu = intent.getBooleanExtra(CIRCLE_MENU_KEY, true)
        photoResKey = intent.getSerializableExtra(PHOTO_RESULT_KEY) as PhotoResult
        tradeOutletId = intent.getStringExtra(TRADE_OUTLET_ID_KEY)
        // Runs only on first creation. After recreation the fragment manager restores the current
        // fragment itself, and navigating again would replace the restored camera screen.
        if (savedInstanceState == null) {
            navigateToPermissions()
        }
    }

    fun navigateToCamera() {
        // The "CameraFragment" tag is what onActivityResult uses to find this fragment again.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.camera_activity_fragment_container,
                CameraFragment.newInstance(
                    circleMenu,
                    photoResKey,
                    tradeOutletId
                ),
                "CameraFragment"
            )
            .commit()
    }

    fun navigateToPermissions() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.camera_activity_fragment_container, PermissionsFragment())
            .commit()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_RESULT_CAMERA && resultCode == Activity.RESULT_OK) {
            data?.let {
                // If data is null, no result is set and the caller gets the default cancelled
                // result, though the activity still finishes.
                setResult(Activity.RESULT_OK, it)
            }
            finish()
        } else {
            // Requests that fail or carry another code leave the activity open and clear the
            // images held by the camera fragment, if one is showing.
            val cFrag = supportFragmentManager.findFragmentByTag("CameraFragment")
                    as? CameraFragment
            cFrag?.let {
                it.clearImages()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies FLAGS_FULLSCREEN 500 ms after every resume, so immersive mode returns after the
        // activity comes back to the foreground.
        container.postDelayed({
            container.systemUiVisibility = FLAGS_FULLSCREEN
        }, 500L)
    }

    /**
     * When the volume down key is pressed, relay it via local broadcast
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes volume-down, so the system does not also change the volume.
        // Listeners get the key code under KEY_EVENT_EXTRA, and all other keys fall through to the
        // default handling.
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val intent = Intent(KEY_EVENT_ACTION).apply {
                    putExtra(
                        KEY_EVENT_EXTRA,
                        keyCode
                    )
                }
                LocalBroadcastManager.getInstance(this@CameraActivityRefactor).sendBroadcast(intent)
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }


    companion object {

        /** Use external media if it is available, our app's file directory otherwise */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            // Takes the first external media directory plus an app-name subfolder, creating it if
            // needed. It falls back to the app's internal files directory when no external
            // directory exists or the folder could not be created.
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() } }
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }

        fun newIntent(context: Context?, photoResult: PhotoResult?, isCircleMenu: Boolean): Intent {
            val intent = Intent (context, CameraActivityRefactor::class.java)
            intent.putExtra(PHOTO_RESULT_KEY, photoResult);
            intent.putExtra(CIRCLE_MENU_KEY, isCircleMenu);
            return intent
        }

        /**
         * Builds on the three-argument overload and adds the trade outlet id that onCreate reads
         * back.
         */
        fun newIntent(context: Context?, photoResult: PhotoResult?, isCircleMenu: Boolean, tradeOutletId: String?): Intent? {
            val intent = newIntent(
                context,
                photoResult,
                isCircleMenu
            )
            intent.putExtra(TRADE_OUTLET_ID_KEY, tradeOutletId)
            return intent
        }

        const val CIRCLE_MENU_KEY = "circleMenuKey"
        const val PHOTO_RESULT_KEY = "photoResult"
        const val TRADE_OUTLET_ID_KEY = "TRADE_OUTLET_ID_KEY"

        /**
         * Request code 1, compared in onActivityResult.
         */
        const val CODE_RESULT_CAMERA = 0b1
    }
}
