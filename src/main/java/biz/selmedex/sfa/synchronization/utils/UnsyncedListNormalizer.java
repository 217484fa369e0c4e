package biz.selmedex.sfa.synchronization.utils;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Runs prepareTaskComments on the list and emits the same list object.
 */
public final class UnsyncedListNormalizer implements Function {
    public static final UnsyncedListNormalizer instance = new UnsyncedListNormalizer();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        UnsyncedModelsGetHelper.prepareTaskComments(list);
        return list;
    }
}
