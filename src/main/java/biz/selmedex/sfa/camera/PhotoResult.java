/*
 * Selects what the done button in CameraPhotosActivity does with the photos; it travels as a
 * Serializable intent extra.
 */
package biz.selmedex.sfa.camera;

import java.io.Serializable;

public enum PhotoResult implements Serializable {
    SAVE_TO_BD,
    RETURN_URIS,
    RETURN_SINGLE_PHOTO_URI
}
