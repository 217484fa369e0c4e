/*
 * Builds the delete statement for a PersonalPrice, removing the personalPrices row whose id equals
 * the object's id. The table and column names are literals that must match the ones in
 * PersonalPrice's annotations.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PersonalPriceStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PersonalPrice> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PersonalPrice personalPriceObj) {
        return DeleteQuery.builder()
                .table("personalPrices")
                .where("id = ?")
                .whereArgs(personalPriceObj.id)
                .build();
    }
}
