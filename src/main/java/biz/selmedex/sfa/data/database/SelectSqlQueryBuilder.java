/*
 * Assembles a SELECT statement string from parts collected by chained calls. Each fluent method
 * appends raw SQL text to one of the public lists, and buildQuery writes them out in fixed clause
 * order with the right leading keyword and separators. The static helpers build = or IN conditions
 * with single quotes doubled, for use in whereAnd or whereOr. buildQuery never clears the lists,
 * so it can be called again and reflects later additions.
 */
package biz.selmedex.sfa.data.database;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import java.util.ArrayList;
import java.util.List;

public class SelectSqlQueryBuilder {

    /**
     * buildQuery joins these strings verbatim; nothing here quotes or checks them.
     */
    public List<String> columns;
    public List<String> tables;
    public List<String> joins;
    public List<String> leftJoins;
    public List<String> whereOrs;
    public List<String> whereAnds;
    public List<String> orderBys;
    public List<String> orderByDescs;
    public List<String> groupBys;
    public List<String> havings;
    public List<String> inQueries;
    /**
     * Null until limit is called, and each later call replaces it.
     */
    public String limitClause;
    /**
     * Operators padded with spaces, so "age" + GREATER + "3" gives age > 3.
     */
    public static final String EQUALS = " = ";

    public static final String GREATER = " > ";

    public static final String SMALLER = " < ";

    /**
     * tableName becomes the first FROM table; adding more with from lists them comma-separated.
     */
    public SelectSqlQueryBuilder(String tableName) {
        columns = new ArrayList<>();
        tables = new ArrayList<>();
        joins = new ArrayList<>();
        leftJoins = new ArrayList<>();
        whereOrs = new ArrayList<>();
        whereAnds = new ArrayList<>();
        orderBys = new ArrayList<>();
        orderByDescs = new ArrayList<>();
        groupBys = new ArrayList<>();
        havings = new ArrayList<>();
        inQueries = new ArrayList<>();
        tables.add(tableName);
    }

    /**
     * Leaves tables empty, so without a call to from the built SQL has no FROM clause.
     */
    public SelectSqlQueryBuilder() {
        columns = new ArrayList<>();
        tables = new ArrayList<>();
        joins = new ArrayList<>();
        leftJoins = new ArrayList<>();
        whereOrs = new ArrayList<>();
        whereAnds = new ArrayList<>();
        orderBys = new ArrayList<>();
        orderByDescs = new ArrayList<>();
        groupBys = new ArrayList<>();
        havings = new ArrayList<>();
        inQueries = new ArrayList<>();
    }

    public SelectSqlQueryBuilder column(String columnName) {
        columns.add(columnName);
        return this;
    }

    /**
     * With addToGroupBy true the same text is repeated verbatim in GROUP BY.
     */
    public SelectSqlQueryBuilder column(String columnName, boolean addToGroupBy)
    {
        columns.add(columnName);
        if(addToGroupBy) groupBy(columnName);
        return this;
    }

    public SelectSqlQueryBuilder from(String table) {
        tables.add(table);
        return this;
    }

    /**
     * The first inner join is written as INNER JOIN and later ones as JOIN, which SQL treats the
     * same; the ON condition must be part of the text passed in.
     */
    public SelectSqlQueryBuilder join(String table) {
        joins.add(table);
        return this;
    }

    /**
     * All left joins are written after all inner joins, whatever the call order.
     */
    public SelectSqlQueryBuilder leftJoin(String table) {
        leftJoins.add(table);
        return this;
    }

    /**
     * All whereOr terms are OR-ed inside one pair of parentheses, and that group is AND-ed with
     * the whereAnd terms.
     */
    public SelectSqlQueryBuilder whereOr(String whereExpression) {
        whereOrs.add(whereExpression);
        return this;
    }

    public SelectSqlQueryBuilder whereAnd(String whereExpression) {
        whereAnds.add(whereExpression);
        return this;
    }

    public SelectSqlQueryBuilder groupBy(String groupByExpression) {
        groupBys.add(groupByExpression);
        return this;
    }

    public SelectSqlQueryBuilder having(String havingExpression) {
        havings.add(havingExpression);
        return this;
    }

    public SelectSqlQueryBuilder orderByDesc(String order) {
        orderByDescs.add(order);
        return this;
    }


    /**
     * One model gives col = 'id' and several give col in ('a', 'b'). An empty list takes the IN
     * branch and gives col in ().
     */
    public static String getWhereInQueryByUniqueModel(String columnName, List<? extends  UniqueModel> uniqueModels) {
        if(uniqueModels.size() == 1){
            return columnName + EQUALS + "'" + String.valueOf(uniqueModels.get(0).getId()).replace("'", "''") + "'";
        } else {
            return buildWhereStringByUniqueModel(columnName, uniqueModels);
        }
    }

    /**
     * Same output as buildWhereString, but each value comes from the model's getId, and a
     * first-item flag places the commas.
     */
    public static String buildWhereStringByUniqueModel(String columnName, List<? extends  UniqueModel> uniqueModels)
    {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirst = true;
        stringBuilder.append(columnName).append(" in ");
        stringBuilder.append("(");
        for (UniqueModel unimodel: uniqueModels){
            if (isFirst){
                isFirst = false;
            } else {
                stringBuilder.append(", ");
            }
            stringBuilder.append("'").append(String.valueOf(unimodel.getId()).replace("'", "''")).append("'");
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * A List argument picks this overload over the Iterable one, because List is more specific;
     * one id x gives id = 'x'.
     */
    public static String getWhereInQuery(String columnName, List<String> ids) {
        if(ids.size() == 1){
            return columnName + EQUALS + "'" + String.valueOf(ids.get(0)).replace("'", "''") + "'";
        } else {
            return buildWhereString(columnName, ids);
        }
    }

    /**
     * Always uses the IN form, even for one element; only arguments whose static type is not a
     * List reach it.
     */
    public static String getWhereInQuery(String columnName, Iterable<String> ids) {
        return buildWhereString(columnName, ids);

    }

    /**
     * Column col with items a and b'c gives col in ('a', 'b''c'), the same output as
     * QueryHelper.buildWhereString.
     */
    public static String buildWhereString(String columnName, Iterable<String> items) {
        StringBuilder stringBuilder = new StringBuilder();
        String separator = "";
        stringBuilder.append(columnName).append(" in ");
        stringBuilder.append("(");
        for (String item : items) {
            stringBuilder.append(separator);
            separator = ", ";
            // single quotes are doubled so the value stays inside the SQL literal
            stringBuilder.append("'").append(String.valueOf(item).replace("'", "''")).append("'");
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public SelectSqlQueryBuilder orderBy(String order) {
        orderBys.add(order);
        return this;
    }

    /**
     * limit(10, 20) gives LIMIT 10 OFFSET 20, which skips 20 rows and returns up to 10.
     */
    public SelectSqlQueryBuilder limit(int limit, int offset) {
        limitClause = " LIMIT " + limit + " OFFSET " + offset;
        return this;
    }

    /**
     * The subquery is wrapped in parentheses and joined with AND after any other WHERE
     * parts.
     */
    public SelectSqlQueryBuilder inQuery(String columnName, String querySelect) {
        // querySelect is inserted raw inside the parentheses, so it must be a complete SELECT
        // statement.
        inQueries.add(columnName + " IN (" + querySelect + ") ");
        return this;
    }


    /**
     * Writes preKeyword before the first item and keyword between later ones; an empty list writes
     * nothing, which is how unused clauses drop out.
     */
    public final void appendList(StringBuilder stringBuilder, List<String> stringList, String preKeyword, String keyword) {
        for (int i = 0; i < stringList.size(); i++) {
            String str = stringList.get(i);
            if (i == 0) {
                stringBuilder.append(preKeyword);
            } else {
                stringBuilder.append(keyword);
            }
            stringBuilder.append(str);
        }
    }

    /**
     * Like appendList, but adds postKeyword once after the last item, and only when the list is
     * non-empty.
     */
    public final void appendWrappedList(StringBuilder stringBuilder, List<String> stringList, String preKeyword, String postKeyword, String keyword) {
        for (int i = 0; i < stringList.size(); i++) {
            String str = stringList.get(i);
            if (i == 0) {
                stringBuilder.append(preKeyword);
            } else {
                stringBuilder.append(keyword);
            }
            stringBuilder.append(str);
        }
        if (stringList.size() != 0) {
            stringBuilder.append(postKeyword);
        }
    }

    /**
     * Clause order is fixed as SELECT, FROM, joins, WHERE, GROUP BY, HAVING, ORDER BY, LIMIT,
     * regardless of the order the builder methods were called in.
     */
    public String buildQuery() {
        StringBuilder queryBuilder = new StringBuilder("SELECT ");

        // No columns means SELECT *.
        if (columns.size() == 0) {
            queryBuilder.append("*");
        } else {
            appendList(queryBuilder, columns, "", ", ");
        }
        appendList(queryBuilder, tables, " FROM ", ", ");
        appendList(queryBuilder, joins, " INNER JOIN ", " JOIN ");
        appendList(queryBuilder, leftJoins, " LEFT JOIN ", " LEFT JOIN ");
        // whereOr a and whereOr b give " WHERE (a OR b)".
        appendWrappedList(queryBuilder, whereOrs, " WHERE (", ")", " OR ");

        // whereAnd terms open with WHERE only when there is no OR group, otherwise with AND,
        // giving for example WHERE (a OR b) AND c.
        String firstWhereAnd = " WHERE ";
        if (whereOrs.size() != 0) {
            firstWhereAnd = " AND ";
        }
        appendList(queryBuilder, whereAnds, firstWhereAnd, " AND ");
        // inQueries open with WHERE only when both other WHERE lists are empty.
        appendList(queryBuilder, inQueries, whereOrs.size() == 0 && whereAnds.size() == 0 ? " WHERE " : " AND ", " AND ");

        appendList(queryBuilder, groupBys, " GROUP BY ", ", ");
        // HAVING terms are always joined with AND.
        appendList(queryBuilder, havings, " HAVING ", " AND ");

        appendList(queryBuilder, orderBys, " ORDER BY ", ", ");
        // With orderBy x and orderByDesc y this gives ORDER BY x,y DESC; with no orderBys it gives
        // ORDER BY y DESC.
        appendWrappedList(queryBuilder, orderByDescs, orderBys.size() == 0 ? " ORDER BY " : ",", " DESC", ", ");

        // LIMIT is appended last, after ORDER BY, as SQL requires.
        if (limitClause != null) {
            queryBuilder.append(limitClause);
        }

        return queryBuilder.toString();
    }
}
