/*
 * Small collection helpers: copying a contact list into a new ArrayList and a null-safe emptiness
 * check.
 */
package biz.selmedex.sfa.core.utils;

import biz.selmedex.sfa.data.models.models.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionsUtils {

    public static List<Contact> convertToMutable(List<Contact> list) {
        // A shallow copy that shares the same contact objects.
        return new ArrayList<>(list);
    }

    public static boolean notNullAndNotEmpty(Collection collection) {
        return collection != null && collection.size() != 0;
    }
}
