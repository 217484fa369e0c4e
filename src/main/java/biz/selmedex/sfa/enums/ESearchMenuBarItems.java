/*
 * Enumerates the search menu bar items, each with a navigation position and a string name.
 */
package biz.selmedex.sfa.enums;

public enum ESearchMenuBarItems {
    /**
     * Positions 0 to 3 follow declaration order, matching ordinal(), and each name repeats its
     * constant's name.
     */
    ALL(0, "ALL"),
    POINTS(1, "POINTS"),
    PRODUCTS(2, "PRODUCTS"),
    CONTACTS(3, "CONTACTS");

    /**
     * item position in navigation array
     */
    public int position;

    /**
     * string indicator
     */
    public String name;

    ESearchMenuBarItems(int position, String name) {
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
