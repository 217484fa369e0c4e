package biz.selmedex.sfa.ui.storeCheck.camera;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The scanner screen; with orientation not locked by the caller, it follows the device rotation.
 */
public class AnyOrientationCaptureActivity extends CaptureActivity {
}
