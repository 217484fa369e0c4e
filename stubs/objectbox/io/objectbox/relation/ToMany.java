// Stand-in for ObjectBox (io.objectbox 2.9.1), used only on aarch64 builds: the registry serves
// ObjectBox's JVM native library for x86-64 only (no linux-arm64 artifact), so this plain in-memory
// copy of the members the app and its generated MyObjectBox/*_/*Cursor classes call takes its place.
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A backlink list: read lazily from the target box (targets whose to-one points at the source), and
 * added or removed targets are written when the source is put.
 */
public class ToMany<TARGET> extends AbstractList<TARGET> implements java.io.Serializable {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private List<TARGET> entities;
    private final List<TARGET> entitiesToPut = new ArrayList<>();
    private final List<TARGET> entitiesToRemoveFromDb = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null || relationInfo == null) {
            throw new IllegalArgumentException("No source entity or relation info given");
        }
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    /**
     * Finds backlinks by scanning every stored target in Java, where ObjectBox asks the database
     * for them.
     */
    private synchronized List<TARGET> resolved() {
        if (entities == null) {
            entities = new ArrayList<>();
            BoxStore store = ToOne.boxStoreOf(entity);
            long sourceId = relationInfo.sourceInfo.getIdGetter().getId(entity);
            if (store != null && sourceId != 0) {
                for (TARGET target : store.boxFor(relationInfo.targetInfo.getEntityClass()).getAll()) {
                    if (relationInfo.backlinkToOneGetter.getToOne(target).getTargetId() == sourceId) {
                        entities.add(target);
                    }
                }
            }
        }
        return entities;
    }

    @Override
    public synchronized TARGET get(int index) {
        return resolved().get(index);
    }

    @Override
    public synchronized int size() {
        return resolved().size();
    }

    @Override
    public synchronized void add(int index, TARGET target) {
        resolved().add(index, target);
        entitiesToRemoveFromDb.remove(target);
        entitiesToPut.add(target);
    }

    @Override
    public synchronized TARGET set(int index, TARGET target) {
        TARGET old = remove(index);
        add(index, target);
        return old;
    }

    @Override
    public synchronized TARGET remove(int index) {
        TARGET removed = resolved().remove(index);
        entitiesToPut.remove(removed);
        entitiesToRemoveFromDb.add(removed);
        return removed;
    }

    public synchronized void reset() {
        entities = null;
        entitiesToPut.clear();
        entitiesToRemoveFromDb.clear();
    }

    public synchronized boolean isResolved() {
        return entities != null;
    }

    public synchronized boolean internalCheckApplyToDbRequired() {
        return !entitiesToPut.isEmpty() || !entitiesToRemoveFromDb.isEmpty();
    }

    /** Points each added target's to-one at the source (now stored) and puts it; removed ones lose the link. */
    public synchronized void internalApplyToDb(Cursor<?> sourceCursor, Cursor<TARGET> targetCursor) {
        io.objectbox.Box<TARGET> targetBox = targetCursor.getBoxStore().boxFor(relationInfo.targetInfo.getEntityClass());
        for (TARGET target : new ArrayList<>(entitiesToPut)) {
            ToOne<Object> toOne = relationInfo.backlinkToOneGetter.getToOne(target);
            toOne.setTarget(entity);
            targetBox.put(target);
        }
        for (TARGET target : new ArrayList<>(entitiesToRemoveFromDb)) {
            relationInfo.backlinkToOneGetter.getToOne(target).setTarget(null);
            targetBox.put(target);
        }
        entitiesToPut.clear();
        entitiesToRemoveFromDb.clear();
    }
}
