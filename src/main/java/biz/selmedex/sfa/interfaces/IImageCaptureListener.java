/*
 * Callback that receives the path of a saved image as a string.
 */
package biz.selmedex.sfa.interfaces;

public interface IImageCaptureListener {
    void onImageSaved(String imagePath);
}
