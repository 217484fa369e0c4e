package biz.selmedex.sfa.synchronization.utils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Passes the incoming list to appendAll, then emits the captured list, which is the
 * same object on every call.
 */
public final class UnsyncedResultAppender implements Function {
    public final List list;
    public final UnsyncedModelsGetHelper instance;

    public UnsyncedResultAppender(UnsyncedModelsGetHelper unsyncedModelsGetHelper, List list) {
        this.instance = unsyncedModelsGetHelper;
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        UnsyncedModelsGetHelper.appendAll(this.list, (List) obj);
        return this.list;
    }
}
