// Stand-in for ObjectBox (io.objectbox 2.9.1), used only on aarch64 builds: the registry serves
// ObjectBox's JVM native library for x86-64 only (no linux-arm64 artifact), so this plain in-memory
// copy of the members the app and its generated MyObjectBox/*_/*Cursor classes call takes its place.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QueryBuilder<T> {
    /** One condition on an object of the box being queried. */
    interface Condition {
        boolean matches(Object entity);
    }

    private final Box<T> box;
    private final List<Condition> conditions = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        conditions.add(entity -> Objects.equals(valueOf(property, entity), value));
        return this;
    }

    /** Conditions set on the returned builder apply to the to-one target of each queried object. */
    public <TARGET> QueryBuilder<TARGET> link(RelationInfo<?, TARGET> relationInfo) {
        // Only to-one relations are followed, through toOneGetter; ObjectBox's link also follows
        // to-many and backlink relations.
        @SuppressWarnings("unchecked")
        RelationInfo<Object, TARGET> relation = (RelationInfo<Object, TARGET>) relationInfo;
        QueryBuilder<TARGET> linked = new QueryBuilder<>(null);
        conditions.add(entity -> {
            ToOne<TARGET> toOne = relation.toOneGetter.getToOne(entity);
            TARGET target = toOne == null ? null : toOne.getTarget();
            return target != null && linked.matches(target);
        });
        return linked;
    }

    public Query<T> build() {
        return new Query<>(box, this);
    }

    boolean matches(Object entity) {
        for (Condition condition : conditions) {
            if (!condition.matches(entity)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the Java field named like the property, read by reflection, where ObjectBox
     * compares stored values in the database.
     */
    private static Object valueOf(Property<?> property, Object entity) {
        try {
            java.lang.reflect.Field field = entity.getClass().getDeclaredField(property.name);
            field.setAccessible(true);
            return field.get(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No field " + property.name + " in " + entity.getClass(), e);
        }
    }
}
