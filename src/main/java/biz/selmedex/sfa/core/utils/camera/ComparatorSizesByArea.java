package biz.selmedex.sfa.core.utils.camera;

import android.util.Size;

import java.util.Comparator;

/**
 * Compares two {@code Size}s based on their areas.
 */
public class ComparatorSizesByArea implements Comparator<Size> {
	/**
	 * Sorts in ascending pixel count, so the largest size comes last.
	 */
	@Override
	public int compare(Size lhs, Size rhs) {
		// We cast here to ensure the multiplications won't overflow
		return Long.signum((long) lhs.getWidth() * lhs.getHeight()
				- (long) rhs.getWidth() * rhs.getHeight());
	}
}
