/*
 * Runnable that takes the JPEG bytes from an Image's first plane, decodes them downsampled toward
 * a 1000-pixel target, and re-encodes them as JPEG at quality 80 into the given file. The Image is
 * closed in every case.
 */
package biz.selmedex.sfa.core.utils.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Saves a JPEG {@link Image} into the specified {@link File}.
 */
public class ImageSaver implements Runnable {
	public final Image image;
	public final File file;

	public ImageSaver(Image image, File file) {
		this.image = image;
		this.file = file;
	}

	/**
	 * Returns the largest power of two that keeps both halved sides at or above the request.
	 * Example: 4000x3000 with 1000x1000 gives halves 2000x1500; 1 passes, 2 passes (1000 and 750
	 * fail next), so the loop ends at 2 and the decode is 2000x1500.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;


			while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	public final Bitmap decodeBitmap(byte[] bytes) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight, without allocating pixels.
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

		options.inSampleSize = calculateInSampleSize(options, 1000, 1000);

		options.inJustDecodeBounds = false;

		// The second decode uses the sample size, so memory scales with the reduced size.
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
	}

	@Override
	public void run() {
		// For JPEG output the whole compressed image sits in plane 0.
		ByteBuffer buffer = image.getPlanes()[0].getBuffer();
		byte[] bytes = new byte[buffer.remaining()];
		buffer.get(bytes);
		FileOutputStream output = null;
		try {
			Bitmap bitmap = decodeBitmap(bytes);
			output = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing the Image in finally releases its buffer back to the reader even when
			// decoding or writing fails.
			image.close();
			if (null != output) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
