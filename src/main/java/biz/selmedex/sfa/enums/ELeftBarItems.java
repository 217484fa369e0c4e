package biz.selmedex.sfa.enums;

/**
 * Left bar entries with positions 0 to 7 in declaration order. Each name repeats the constant
 * name. Adding or moving an entry means renumbering the positions after it.
 */
public enum ELeftBarItems {
    /**
     * Search
     */
    SEARCH(0, "SEARCH"),

    /**
     * Person
     */
    PERSON(1, "PERSON"),

    /**
     * Shop
     */
    SHOP(2, "SHOP"),

    /**
     * Catalog
     */
    CATALOG(3, "CATALOG"),

    /**
     * Custom Check-In
     */
    CUSTOM_CHECK_INS(4, "CUSTOM_CHECK_INS"),

    /**
     * Reports
     */
    REPORTS(5, "REPORTS"),

    /**
     * Route map
     */
    ROUTE_MAP(6, "ROUTE_MAP"),

    /**
     * Update
     */
    UPDATE(7, "UPDATE");

    /**
     * item position in navigation array
     */
    public int position;

    /**
     * string indicator
     */
    public String name;

    ELeftBarItems(int position, String name) {
        this.position = position;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
