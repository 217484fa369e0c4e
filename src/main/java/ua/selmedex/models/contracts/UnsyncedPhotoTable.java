/*
 * Names the unsyncedPhoto table and its url and version columns, bare and prefixed as in
 * "unsyncedPhoto.url".
 */
package ua.selmedex.models.contracts;

public interface UnsyncedPhotoTable {

    String NAME = "unsyncedPhoto";

    interface Column {
        String URL = "url";
        String VERSION = "version";
    }

    interface FullColumn {
        String URL = NAME + "." + Column.URL;
        String VERSION = NAME + "." + Column.VERSION;
    }

}
