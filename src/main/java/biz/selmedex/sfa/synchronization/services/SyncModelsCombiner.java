/*
 * Combines nine emitted lists into one result list. apply casts each argument to List and hands
 * them, with the captured mapper and result, to SendAllDataHelper.saveAllModels. It then returns
 * the same result object, so every call appends to and re-emits one shared list. A non-List
 * argument fails the cast before anything is saved.
 */
package biz.selmedex.sfa.synchronization.services;

import biz.selmedex.sfa.synchronization.utils.SynchronizationModelsMapper;

import io.reactivex.functions.Function9;

import java.util.ArrayList;
import java.util.List;

public final class SyncModelsCombiner implements Function9 {
    public final ArrayList result;
    public final SynchronizationModelsMapper instance;

    public SyncModelsCombiner(SynchronizationModelsMapper instance, ArrayList arrayList) {
        this.instance = instance;
        this.result = arrayList;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        SendAllDataHelper.saveAllModels(this.instance, this.result, (List) obj, (List) obj2, (List) obj3, (List) obj4, (List) obj5, (List) obj6, (List) obj7, (List) obj8, (List) obj9);
        return this.result;
    }
}
