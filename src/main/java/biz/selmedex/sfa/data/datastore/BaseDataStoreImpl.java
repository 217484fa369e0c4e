/*
 * Builds SQL fragments as strings: WHERE clauses, IN and NOT IN lists with values inlined as
 * single-quoted literals, lists of placeholders for bound arguments, and page offsets. The static
 * builders share quote, which doubles apostrophes, so O'Neil becomes 'O''Neil'. Subclasses join
 * these fragments into their own queries.
 */
package biz.selmedex.sfa.data.datastore;

import java.util.List;

public abstract class BaseDataStoreImpl {

    public static String buildInClause(String column,
                                       Iterable<String> params,
                                       boolean not) {
        // For column id with params a and b, not=true gives id not in ('a', 'b') and not=false
        // gives id in ('a', 'b').
        StringBuilder builder = new StringBuilder();
        builder.append(column);
        builder.append((not == true ? " not" : ""));
        builder.append(" in (");
        boolean isFirst = true;
        for (String param : params) {
            // A separator goes before every value except the first.
            if (!isFirst) {
                builder.append(", ");
            } else {
                isFirst = false;
            }
            builder.append(quote(param));
        }
        builder.append(")");
        return builder.toString();
    }

    private static String quote(String value) {
        // String.valueOf turns a null element into the text null, so it is quoted as the string
        // 'null' and not as SQL NULL.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * A single id uses != instead of a NOT IN list. isWhereExists chooses between starting with
     * WHERE and leaving it out so the fragment can be added to an existing condition.
     */
    public static String getNegativeQuery(String column, List<String> ids, boolean isWhereExists) {
        if (ids.size() == 1) {
            return isWhereExists
                    ? " WHERE " + column + " != " + quote(ids.get(0))
                    : column + " != " + quote(ids.get(0));
        } else {
            return isWhereExists
                    ? " WHERE " + buildInClause(column, ids, true)
                    : "" + buildInClause(column, ids, true);
        }
    }

    /**
     * Gives count comma-separated ? placeholders: count 3 returns IN (?, ?, ?). A count below 2
     * still gives one placeholder.
     */
    public String getStatementList(int count) {
        StringBuilder builder = new StringBuilder("?");
        for (int i = 1; i < count; i++) {
            builder.append(", ?");
        }
        return " IN (" + builder + ")";
    }

    public static String getQuery(String column, String title) {
        return " WHERE " + column + " = " + quote(title);
    }

    public static String getQuery(String column, List<String> ids) {
        // A single id uses = instead of an IN list; an empty list takes the IN branch.
        if (ids.size() == 1) {
            return getQuery(column, ids.get(0));
        } else {
            return " WHERE " + buildInClause(column, ids, false);
        }
    }

    public static String getQuery(String column, Iterable<String> ids) {
        return " WHERE " + buildInClause(column, ids, false);
    }

    public static String getQueryWithoutWhen(String column, Iterable<String> ids) {
        return "" + buildInClause(column, ids, false);
    }

    /**
     * Pages hold 30 rows, so page 2 gives offset 60. Cases 0 and 1 give the same result as
     * currentPage * 30.
     */
    public int getOffset(int currentPage) {
        switch (currentPage){
            case 0:
                return 0;
            case 1:
                return 30;
            default:
                return currentPage * 30;
        }
    }
}
