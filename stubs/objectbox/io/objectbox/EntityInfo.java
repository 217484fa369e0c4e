// Stand-in for ObjectBox (io.objectbox 2.9.1), used only on aarch64 builds: the registry serves
// ObjectBox's JVM native library for x86-64 only (no linux-arm64 artifact), so this plain in-memory
// copy of the members the app and its generated MyObjectBox/*_/*Cursor classes call takes its place.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.io.Serializable;

public interface EntityInfo<T> extends Serializable {
    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
