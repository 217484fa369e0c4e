// Stand-in for ObjectBox (io.objectbox 2.9.1), used only on aarch64 builds: the registry serves
// ObjectBox's JVM native library for x86-64 only (no linux-arm64 artifact), so this plain in-memory
// copy of the members the app and its generated MyObjectBox/*_/*Cursor classes call takes its place.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class Query<T> {
    private final Box<T> box;
    private final QueryBuilder<T> builder;

    Query(Box<T> box, QueryBuilder<T> builder) {
        this.box = box;
        this.builder = builder;
    }

    /** Matching objects in id order, as ObjectBox returns them without an order clause. */
    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (builder.matches(entity)) {
                result.add(entity);
            }
        }
        return result;
    }

    public T findFirst() {
        List<T> result = find();
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * Counts by loading and filtering every object, where ObjectBox counts in the database.
     */
    public long count() {
        return find().size();
    }

    public void close() {
    }
}
