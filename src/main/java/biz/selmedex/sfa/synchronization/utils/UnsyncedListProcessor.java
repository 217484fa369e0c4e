package biz.selmedex.sfa.synchronization.utils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Runs prepareTasks on the list and emits the same list object.
 */
public final class UnsyncedListProcessor implements Function {
    public static final UnsyncedListProcessor instance = new UnsyncedListProcessor();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        UnsyncedModelsGetHelper.prepareTasks(list);
        return list;
    }
}
