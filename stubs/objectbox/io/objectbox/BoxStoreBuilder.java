// Stand-in for ObjectBox (io.objectbox 2.9.1), used only on aarch64 builds: the registry serves
// ObjectBox's JVM native library for x86-64 only (no linux-arm64 artifact), so this plain in-memory
// copy of the members the app and its generated MyObjectBox/*_/*Cursor classes call takes its place.
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
    }

    /**
     * Ignored, as are the directory and context calls: nothing is written to disk, unlike
     * ObjectBox.
     */
    public BoxStoreBuilder name(String name) {
        return this;
    }

    public BoxStoreBuilder directory(File directory) {
        return this;
    }

    public BoxStoreBuilder baseDirectory(File baseDirectory) {
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
