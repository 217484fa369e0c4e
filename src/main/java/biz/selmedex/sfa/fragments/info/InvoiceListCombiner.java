/*
 * RxJava function that passes the captured list and the list emitted upstream to
 * InvoiceInfoFragment.setProductNames, then emits the same captured list instance.
 */
package biz.selmedex.sfa.fragments.info;

import io.reactivex.functions.Function;

import java.util.List;

public final class InvoiceListCombiner implements Function {
    public final List list;

    public InvoiceListCombiner(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.list;
        InvoiceInfoFragment.setProductNames(list, (List) obj);
        return list;
    }
}
