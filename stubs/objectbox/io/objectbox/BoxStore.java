// Stand-in for ObjectBox (io.objectbox 2.9.1), used only on aarch64 builds: the registry serves
// ObjectBox's JVM native library for x86-64 only (no linux-arm64 artifact), so this plain in-memory
// copy of the members the app and its generated MyObjectBox/*_/*Cursor classes call takes its place.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/** Keeps every entity in memory for the life of the store; one lock stands for ObjectBox's transactions. */
public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) {
            entityInfos.put(info.getEntityClass(), info);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity");
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    /**
     * Only takes the store lock: changes made before the runnable throws stay, whereas ObjectBox
     * aborts the transaction.
     */
    public void runInTx(Runnable runnable) {
        synchronized (this) {
            runnable.run();
        }
    }

    public synchronized void removeAllObjects() {
        for (Box<?> box : boxes.values()) {
            box.removeAll();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets the flag, and the store keeps working; ObjectBox throws on use of a closed store.
     */
    public void close() {
        closed = true;
    }
}
