package biz.selmedex.sfa.synchronization.utils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Passes the incoming list to appendAll with the captured list, then emits the captured
 * one.
 */
public final class ModelsListAppender implements Function {
    public final List list;

    public ModelsListAppender(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        UnsyncedModelsGetHelper.appendAll(this.list, (List) obj);
        return this.list;
    }
}
