/*
 * Base for data stores that need an Android Context; it keeps the Context given at construction.
 */
package biz.selmedex.sfa.data.datastore;

import android.content.Context;

public abstract class BaseDataStoreContext extends BaseDataStoreImpl {
    public Context context;

    public BaseDataStoreContext(Context context) {
        super();
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
