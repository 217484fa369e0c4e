package biz.selmedex.sfa.synchronization.utils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Passes the incoming list to appendUnsyncedModels together with the captured list, then emits the
 * captured list.
 */
public final class UnsyncedModelsAppender implements Function {
    public final List list;
    public final UnsyncedModelsGetHelper instance;

    public UnsyncedModelsAppender(UnsyncedModelsGetHelper unsyncedModelsGetHelper, List list) {
        this.instance = unsyncedModelsGetHelper;
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        this.instance.appendUnsyncedModels(this.list, (List) obj);
        return this.list;
    }
}
