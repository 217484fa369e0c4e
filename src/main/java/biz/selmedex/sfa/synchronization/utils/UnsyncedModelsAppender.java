package biz.selmedex.sfa.synchronization.utils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Passes the incoming list to appendAll together with the captured list, then emits the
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
        UnsyncedModelsGetHelper.appendAll(this.list, (List) obj);
        return this.list;
    }
}
