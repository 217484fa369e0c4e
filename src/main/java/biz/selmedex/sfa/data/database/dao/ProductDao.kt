/*
 * Searches and pages products with raw SQL through an injected StorIO instance. buildProductQuery
 * produces the list query and countProducts the matching total. getPaginatedProducts zips the two
 * so that each emitted page carries its total count through ProductPageCombiner. Both builders
 * double single quotes in the search text before splicing it into the SQL.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.database.PaginationWrapper
import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.models.models.Product
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLiteGetResolver
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

@FragmentScope
class ProductDao @Inject constructor(mStorIOSQLite: StorIOSQLite) {

    private val database = mStorIOSQLite

    fun loadProducts(searchQuery: String?, pageToLoad: Int?): Flowable<List<Product>> = database.get()
            .listOfObjects(Product::class.java)
            .withQuery(buildProductQuery(searchQuery, pageToLoad))
            .withGetResolver(ProductStorIOSQLiteGetResolver())
            .prepare()
            .asRxFlowable(BackpressureStrategy.BUFFER)

    /**
     * With no search text this counts every product, active or not. With search text the name or
     * article must contain it and active must be 1, which is the same filter the list query uses.
     */
    fun countProducts(searchQuery: String?): Flowable<Int> {
        var sql = "SELECT count(*) FROM products"
        // Doubling quotes turns O'Neil into O''Neil, so the text stays inside its '%...%' literal.
        val escaped = searchQuery?.replace("'", "''")
        if (escaped != null) sql = "SELECT count(*) FROM products WHERE (products.name LIKE '%$escaped%' OR products.article LIKE '%$escaped%') AND products.active is 1"
        return QueryHelper.getIntegerByQuery(database, sql)
    }

    fun buildProductQuery(
            query: String?,
            pageToLoad: Int?
    ): RawQuery {
        var prodName = if (query == null) null else query.replace("'", "''")

        // The inner join keeps only products whose groupId matches an existing group. The left
        // join to brandlines drops no rows.
        var sql = ("SELECT "
                + "products.*"
                + " FROM products"
                + " INNER JOIN groups ON products.groupId = groups.id"
                + " LEFT JOIN brandlines ON products.brandlineId = brandlines.id"
                )
        // Only a non-null query adds the active filter and the ordering by group parentId, then
        // group name. With a null query, rows come back unfiltered and in no set order.
        if (prodName != null) {
            sql += (" WHERE (products.name LIKE '%"
                    + prodName
                    + "%'" +
                    " OR products.article LIKE '%"
                    + prodName
                    + "%')")
            sql += " AND products.active is 1"
            sql += (" ORDER BY " +
                    "groups.parentId, groups.name")

        }

        // page numbers start at 1, 30 products per page
        if (pageToLoad != null)
            // For example, page 3 gives LIMIT 60, 30, which returns rows 61 to 90. A null page
            // adds no LIMIT, so every matching row loads.
            sql += " LIMIT ${(pageToLoad - 1) * 30}, 30"

        return RawQuery.builder()
                .query(sql)
                .build()
    }

    /**
     * The default searchQuery is "", which is not null, so it takes the filtered path with '%%'
     * and lists only active products. zip pairs the first count with the first list, and after
     * that emits only when both streams have emitted again.
     */
    fun getPaginatedProducts(searchQuery: String? = "", pageToLoad: Int? = null): Flowable<PaginationWrapper<List<Product>>> = Flowable
            .zip(
                    countProducts(searchQuery),
                    loadProducts(searchQuery, pageToLoad),
                    ProductPageCombiner(pageToLoad)
            )
}
