/*
 * Builds raw SQLite SELECT strings for product lists, which ProductDataStoreImpl runs through
 * StorIO. Most builders start a SelectSqlQueryBuilder on products. They add joins to the
 * availability tables, the sorted group tree or brands, then search, stock and id conditions, and
 * page 30 rows at a time. Any query that joins or orders by groups_sorted must be prefixed with
 * getSortedGroupsQuery, because groups_sorted exists only inside that WITH clause. Text and ids go
 * into string literals after escapeQuotes.
 */
package biz.selmedex.sfa.data.datastore.product;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;

import java.util.List;

public class ProductDataSourceQueries {

    /**
     * Lists one product set's products, 30 at a time from a row offset. The inner join to
     * availableProduct drops unavailable products, and the left join keeps products without a
     * group. With groupByBrand the rows are grouped by brandId, which gives one row per brand;
     * otherwise there is one row per product, ordered by group path, group name and product name.
     */
    public static String getProductSetQuery(String productSetId, int offset, boolean groupByBrand) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("products")
                .column("products.*");
        queryBuilder.leftJoin("productSetPositions ON products.id = productSetPositions.productId"); //заявим в каких таблица искать
        queryBuilder.join(availableProductsJoin());
        queryBuilder.leftJoin(productGroupLeftJoin()).
                whereAnd("productSetPositions.productSetId = '" + escapeQuotes(productSetId) + "'");
        if (groupByBrand) {
            queryBuilder.groupBy("products.brandId");
        } else {
            queryBuilder.groupBy("products.id").orderBy(GroupsSortedTable.FullColumns.ORDER_INDEX).
                    orderBy(GroupsSortedTable.FullColumns.NAME).orderBy("products.name");
        }
        // Here offset is a row count, unlike applySearchConditions, which multiplies its page by
        // 30.
        queryBuilder.limit(30, offset);

        if (groupByBrand) {
            return ProductDataSourceQueries.getSortedGroupsQuery() + queryBuilder.buildQuery();
        } else {
            return ProductDataSourceQueries.getSortedGroupsQuery() + queryBuilder.buildQuery();
        }
    }

    /**
     * Free-text search over name and article, returning page number page. Brand sorting omits the
     * CTE prefix because nothing references groups_sorted. Group sorting left-joins groups_sorted
     * and so needs the prefix. The stock filter, when on, is not tied to a warehouse.
     */
    public static String getSearchQuery(String searchText, int page, boolean sortByBrands, boolean filterEmptyStock) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("products")
                .column("products.*");
        queryBuilder.join(availableProductsJoin());
        applyJoinsAndStockFilter(sortByBrands, filterEmptyStock, null, false, queryBuilder);
        applySearchFilters(searchText, page, sortByBrands, queryBuilder);
        if (sortByBrands) {
            return queryBuilder.buildQuery();
        } else {
            return getSortedGroupsQuery() + queryBuilder.buildQuery();
        }
    }

    /**
     * Adds the table the later ORDER BY needs: an inner join to brands, which drops products
     * without a brand row, or a left join to groups_sorted. With filterEmptyStock, an inner join
     * to stocks keeps rows whose amount is not '0', and checkWarehouse narrows this to
     * warehouseId. Callers must order by the matching columns and add the CTE prefix in the group
     * case.
     */
    public static void applyJoinsAndStockFilter(boolean sortByBrands, boolean filterEmptyStock, String warehouseId, boolean checkWarehouse, SelectSqlQueryBuilder queryBuilder) {
        if (sortByBrands) {
            queryBuilder.join("brands ON products.brandId = brands.id");
        } else {
            queryBuilder.leftJoin(productGroupLeftJoin());
        }
        if (filterEmptyStock) {
            queryBuilder.join("stocks ON products.id = stocks.productId");
            if (checkWarehouse)
                queryBuilder.whereAnd("stocks.amount != '0' AND stocks.warehouseId = '" + escapeQuotes(warehouseId) + "'");
            else queryBuilder.whereAnd("stocks.amount != '0'");
        }
    }

    /**
     * Same as applySearchConditions with the products.active filter always on.
     */
    public static void applySearchFilters(String searchText, int page, boolean sortByBrands, SelectSqlQueryBuilder queryBuilder) {
        applySearchConditions(searchText, page, sortByBrands, queryBuilder, true);
    }

    /**
     * A null text gives no pieces. An empty text splits into one empty piece whose LIKE '%%'
     * matches any non-null name or article. After the text conditions, rows are grouped by product
     * id and ordered by brand name or group path, then product name. LIMIT 30 starts at row page *
     * 30, so page 2 starts at row 60. sortByBrands must match the join chosen in
     * applyJoinsAndStockFilter.
     */
    public static void applySearchConditions(String searchText, int page, boolean sortByBrands, SelectSqlQueryBuilder queryBuilder, boolean activeFilter) {
        String[] searchPieces = searchText == null ? new String[0] : searchText.split(" ");
        for (String piece : searchPieces) { //и вот теперь по каждому кусочку да поискать надо конечно
            queryBuilder
                    .whereOr("products.name" + QueryHelper.likeParam(piece))
                    .whereOr("products.article" + QueryHelper.likeParam(piece));
        }
        for (String piece : searchPieces) { //и вот теперь по каждому кусочку да поискать надо конечно
            String escapedPiece = escapeQuotes(piece);
            // Each piece is its own AND clause, so "red tea" keeps products containing both "red"
            // and "tea", each found in either name or article.
            queryBuilder.whereAnd("(products.name LIKE '%" + escapedPiece + "%'" +
                    " OR products.article LIKE '%" + escapedPiece + "%')");
        }
        if (activeFilter) {
            queryBuilder.whereAnd("products.active is 1");
        }
        queryBuilder.groupBy("products.id");
        if (sortByBrands) {
            queryBuilder.orderBy("brands.name");
        } else {
            queryBuilder.orderBy(GroupsSortedTable.FullColumns.ORDER_INDEX);
            queryBuilder.orderBy(GroupsSortedTable.FullColumns.NAME);
        }
        queryBuilder.orderBy("products.name");
        queryBuilder.limit(30, page * 30);
    }

    /**
     * Unordered, unpaged lookup of active products by id; the inner join drops those missing from
     * availableProduct.
     */
    public static String getByIdsQuery(Iterable<String> productIds) {
        return new SelectSqlQueryBuilder("products")
                .column("products.*")
                .join(availableProductsJoin())
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("id", productIds))
                .whereAnd("active = 1")
                .buildQuery();
    }

    /**
     * Always ordered by group path, so the CTE prefix is always prepended. With skipAvailable
     * true, both the availableProduct join and the IN condition are left out, so unavailable
     * products come back too.
     */
    public static String getByIdsQueryGroupedAndSorted(Iterable<String> ids, boolean skipAvailable) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("products")
                .column("products.*");
        if (!skipAvailable) { //если запрещены тут недоступные
            queryBuilder.join(availableProductsJoin());
        }
        queryBuilder.leftJoin(productGroupLeftJoin()).
                whereAnd(SelectSqlQueryBuilder.getWhereInQuery("products.id", ids))
                .whereAnd("active = 1")
                .groupBy("products.id")
                .orderBy(GroupsSortedTable.FullColumns.ORDER_INDEX)
                .orderBy(GroupsSortedTable.FullColumns.NAME)
                .orderBy("products.name");
        if (!skipAvailable) {
            queryBuilder.inQuery("products.id", "SELECT productId FROM availableProduct");
        }
        return getSortedGroupsQuery() + queryBuilder.buildQuery();
    }

    /**
     * Only the table name is given to the builder: no columns, joins or conditions are added.
     */
    public static String getProductsNotUsingBrandsAndGroupsQuery() {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("products");
        return queryBuilder.buildQuery();
    }

    /**
     * Keeps available products that appear in orderPositions of this outlet's orders. Those orders
     * must be created at or after DateUtils.getLastMonthInTs() and have a statusId other than '1'.
     * Group sorting left-joins groups_sorted and groups by product id. The CTE prefix is added in
     * both modes. The string ends with orderPart, so the paged overload can append a LIMIT.
     */
    public static String getRecentQuery(String outletId, boolean sortByBrands, boolean checkActive) {
        String joinPart;
        String orderPart;
        if (sortByBrands) {
            joinPart = "JOIN brands ON products.brandId = brands.id";
            orderPart = "ORDER BY brands.name, products.name";
        } else {
            joinPart = "LEFT JOIN groups_sorted ON products.groupId = groups_sorted.id";
            orderPart = "GROUP BY products.id ORDER BY groups_sorted.orderIndex, groups_sorted.name, products.name";
        }
        String outletSelectQuery =
                "SELECT productId\n" +
                        "    FROM orderPositions\n" +
                        "    WHERE orderId IN (\n" +
                        "      SELECT id\n" +
                        "      FROM orders\n" +
                        "      WHERE orders.tradeOutletId = '" + escapeQuotes(outletId) +
                        "' AND orders.createdTimestamp >= '" + DateUtils.getLastMonthInTs() +
                        "'\n" +
                        "      AND + orders.statusId != '1'\n" +
                        "    )\n";
        String query = getSortedGroupsQuery() + "SELECT products.*\nFROM products\n" + joinPart + "\n"
                + (checkActive ? "WHERE products.active IS 1 AND " : "WHERE ")
                + " products.id IN (\n  SELECT productId\n  FROM availableProduct\n  WHERE productId IN (\n    "
                + outletSelectQuery + "  )\n)\n" + orderPart;
        return query;
    }

    /**
     * Delegates with checkActive true, so only active products are returned.
     */
    public static String getSearchAndFilterQuery(String searchText, List<String> filterOutIds, List<String> additionalSearchPieces, List<String> selectedGroups, String warehouseId, boolean checkWarehouse, int page, boolean sortByBrands, boolean filterEmptyStock) {
        return getSearchAndFilterQuery(searchText, filterOutIds, additionalSearchPieces, selectedGroups, warehouseId, checkWarehouse, page, sortByBrands, filterEmptyStock, true);
    }

    /**
     * Products of one promotion, read from promoOfferPositions or promotionPositions, limited to
     * available products, groups and brands. Stock filtering, when on, is tied to warehouseId.
     * applySearchFilters gets null text, so it adds no text conditions but still adds the active
     * filter, grouping, ordering and paging.
     */
    public static String getSearchByPromotionQuery(String promotionId, String warehouseId, int page, boolean sortByBrands, boolean promotionIsOffer, boolean filterEmptyStock) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("products")
                .column("products.*");
        applyJoinsAndStockFilter(sortByBrands, filterEmptyStock, warehouseId, true, queryBuilder);
        if (promotionIsOffer) {
            queryBuilder.leftJoin("promoOfferPositions ON products.id = promoOfferPositions.productId"); //заявм в каких таблицах искать
            queryBuilder.whereAnd("promoOfferPositions.promotionId = '" + escapeQuotes(promotionId) + "'");
        } else {
            queryBuilder.leftJoin("promotionPositions ON products.id = promotionPositions.productId"); //заявм в каких таблицах искать
            queryBuilder.whereAnd("promotionPositions.promotionId = '" + escapeQuotes(promotionId) + "'");
        }
        queryBuilder.whereAnd("products.groupId IN (SELECT availableGroup.groupId FROM availableGroup)");
        queryBuilder.whereAnd("products.brandId IN (SELECT availableBrand.brandId FROM availableBrand)");
        queryBuilder.join(availableProductsJoin());
        applySearchFilters(null, page, sortByBrands, queryBuilder);
        queryBuilder.limit(30, page);
        if (!sortByBrands) {
            queryBuilder.groupBy("products.id").orderBy(GroupsSortedTable.FullColumns.ORDER_INDEX)
                    .orderBy(GroupsSortedTable.FullColumns.NAME).orderBy("products.name");
        }
        if (sortByBrands) {
            return queryBuilder.buildQuery();
        } else {
            return getSortedGroupsQuery() + queryBuilder.buildQuery();
        }
    }

    /**
     * selectedGroups is read as brand ids when sorting by brand and as group ids otherwise; it is
     * used only when CollectionsUtils.notNullAndNotEmpty accepts it. Each additionalSearchPiece
     * adds an AND on name or article. filterOutIds excludes ids through
     * BaseDataStoreImpl.getNegativeQuery. Results are limited to rows present in availableProduct,
     * availableGroup and availableBrand.
     */
    public static String getSearchAndFilterQuery(String searchText, List<String> filterOutIds, List<String> additionalSearchPieces, List<String> selectedGroups, String warehouseId, boolean checkWarehouse, int page, boolean sortByBrands, boolean filterEmptyStock, boolean checkActive) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("products").column("products.*");
        applyJoinsAndStockFilter(sortByBrands, filterEmptyStock, warehouseId, checkWarehouse, queryBuilder);
        if (CollectionsUtils.notNullAndNotEmpty(selectedGroups)) {
            if (sortByBrands) {
                queryBuilder.whereAnd(SelectSqlQueryBuilder.getWhereInQuery("brandId", selectedGroups));
            } else {
                queryBuilder.whereAnd(SelectSqlQueryBuilder.getWhereInQuery("groupId", selectedGroups));
            }
        }
        if (additionalSearchPieces != null) {
            for (String searchPiece : additionalSearchPieces) {
                String escapedPiece = escapeQuotes(searchPiece);
                queryBuilder.whereAnd("(products.name LIKE '%" + escapedPiece + "%'" +
                        " OR products.article LIKE '%" + escapedPiece + "%')");
            }
        }
        if (filterOutIds != null) {
            queryBuilder.whereAnd(BaseDataStoreImpl.getNegativeQuery("products.id", filterOutIds, false));
        }
        applySearchConditions(searchText, page, sortByBrands, queryBuilder, checkActive);
        queryBuilder.inQuery("products.id", "SELECT productId FROM availableProduct");
        queryBuilder.whereAnd("products.groupId IN (SELECT availableGroup.groupId FROM availableGroup)");
        queryBuilder.whereAnd("products.brandId IN (SELECT availableBrand.brandId FROM availableBrand)");
        queryBuilder.limit(30, page);
        if (sortByBrands) {
            return queryBuilder.buildQuery();
        } else {
            return getSortedGroupsQuery() + queryBuilder.buildQuery();
        }
    }

    /**
     * The LIMIT follows the ORDER BY that ends the base query; offset counts rows, so 60 skips two
     * pages of 30.
     */
    public static String getRecentQuery(String outletId, boolean sortByBrands, boolean checkActive, int offset) {
        return getRecentQuery(outletId, sortByBrands, checkActive) + "\nLIMIT 30 OFFSET " + offset;
    }

    /**
     * Column names of the groups_sorted CTE, bare in Columns and qualified with groups_sorted in
     * FullColumns.
     */
    public static class GroupsSortedTable {
        public interface Columns {
            String ID = "id";
            String NAME = "name";
            String PARENT_ID = "parentId";
            String LEVEL = "level";
            String ORDER_INDEX = "orderIndex";
        }

        public interface FullColumns {
            String ID = "groups_sorted." + Columns.ID;
            String NAME = "groups_sorted." + Columns.NAME;
            String PARENT_ID = "groups_sorted." + Columns.PARENT_ID;
            String LEVEL = "groups_sorted." + Columns.LEVEL;
            String ORDER_INDEX = "groups_sorted." + Columns.ORDER_INDEX;
        }
    }

    // Recursive CTE that orders groups by their full path in the group tree
    private static String getSortedGroupsQuery() {
        // Level-0 groups start with orderIndex set to a backslash plus their name. Each recursive
        // step appends a backslash and the child's name and adds 1 to level. Root 'Drinks' with
        // child 'Tea' gives '\Drinks' and '\Drinks\Tea', so sorting by orderIndex places a
        // subgroup after its parent. Groups whose parent chain never reaches level 0 are absent.
        // In Java source, '\\' is one backslash.
        return "WITH RECURSIVE groups_sorted (id, name, level, parentId, orderIndex) AS (\n" +
                "SELECT groups.id AS id, groups.name AS name, groups.level AS level, groups.parentId AS parentId, '\\' || groups.name AS orderIndex FROM groups WHERE groups.level = 0\n" +
                " UNION ALL\n" +
                "SELECT groups.id, groups.name, groups_sorted.level + 1, groups.parentId, groups_sorted.orderIndex || '\\' || groups.name FROM groups_sorted JOIN groups ON groups_sorted.id = groups.parentId ORDER BY groups_sorted.level + 1 DESC, groups.name\n" +
                ")\n";
    }

    // Doubles single quotes so the value can be placed inside an SQL string literal
    private static String escapeQuotes(String value) {
        // O'Neil becomes O''Neil. Null stays null, and concatenating it writes the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Clause without the JOIN keyword, for the builder's join or leftJoin.
     */
    public static String availableProductsJoin() {
        return "availableProduct ON products.id = availableProduct.productId";
    }

    /**
     * Any query using this clause must be prefixed with getSortedGroupsQuery.
     */
    public static String productGroupLeftJoin() {
        return "groups_sorted ON products.groupId = groups_sorted.id";
    }
}
