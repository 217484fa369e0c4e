package biz.selmedex.sfa.synchronization.utils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Passes the incoming list to joinLists with the captured list, then emits the captured one.
 */
public final class ListCollector implements Function {
    public final List list;

    public ListCollector(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        UnsyncedModelsGetHelper.joinLists(this.list, (List) obj);
        return this.list;
    }
}
