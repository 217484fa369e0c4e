/*
 * Declares a lookup of packaging records by a set of packaging ids, returned as one list.
 */
package biz.selmedex.sfa.data.datastore.packaging;

import biz.selmedex.sfa.data.models.models.Packaging;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

public interface PackagingDataStore {

    Observable<List<Packaging>> getPackagings(Set<String> packagingIds);

}
