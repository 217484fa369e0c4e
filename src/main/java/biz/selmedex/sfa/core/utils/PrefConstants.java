package biz.selmedex.sfa.core.utils;

/**
 * String keys for stored preferences, grouped by feature in nested interfaces whose fields are
 * implicitly public static final constants.
 */
public class PrefConstants {
    public interface PrefVersion {
        String KEY_VERSION = "key_version";
        String KEY_VERSION_VALUE = "key_version_value";
        String KEY_VERSION_RELEASE_DATE = "key_version_release_date";
        String KEY_VERSION_RELEASE_NOTES = "key_version_release_notes";
    }

    public interface License {
        String KEY_LICENSE = "key_license";
        String KEY_IS_LICENSE_ACTIVITY_RUNNING = "key_is_license_activity_running";
        String KEY_HAS_NO_LICENSE = "key_has_no_license";
    }

    public interface Settings {
        String KEY_SEND_PHOTOS_VIA_WIFI = "pref_send_photos_via_wifi";
        String KEY_PHOTOS_STORAGE_TIME = "pref_photo_storage_time";
        String KEY_DATA_STORAGE_TIME = "pref_data_storage_time";
    }

    public interface UpdateApp {
        String UPDATE_APP = "UPDATE_APP";
        String UPDATE_NOTES_SHOWN_FOR_VERSION = "UPDATE_NOTES_SHOWN_FOR_VERSION";
        String UPDATE_CANCELLED_FOR_VERSION = "UPDATE_CANCELLED_FOR_VERSION";
        /**
         * This is a compile-time constant, so callers get its value inlined at compile time.
         */
        boolean SHOW_UPDATE_NOTES = false;
    }
}
