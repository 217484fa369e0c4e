/*
 * Enumerates the bottom bar categories, each pairing a navigation position with a string name.
 */
package biz.selmedex.sfa.enums;

public enum ECategoriesBottomBarItems {
    /**
     * Positions run 0 to 5 in declaration order, so each equals ordinal(), and each name repeats
     * its constant's name.
     */
    ALL(0, "ALL"),
    ORDERS(1, "ORDERS"),
    INVOICES(2, "INVOICES"),
    PAYMENTS(3, "PAYMENTS"),
    TASKS(4, "TASKS"),
    DOCUMENTS(5, "DOCUMENTS");

    /**
     * item position in navigation array
     */
    public int position;

    /**
     * string indicator
     */
    public String name;

    ECategoriesBottomBarItems(int position, String name) {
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
