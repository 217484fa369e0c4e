/*
 * Mutable name/value pair shown as one row by InfoAdapter; both strings go straight to text views,
 * and toString prints both quoted.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models;

public class Info {

    public String name;
    public String value;


    /**
     * Either argument may be null; nothing here checks it.
     */
    public Info(String name, String value) {
        this.name = name;
        this.value = value;
    }


    public String getName() {
        return name;
    }


    public String getValue() {
        return value;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setValue(String value) {
        this.value = value;
    }


    @Override
    public String toString() {
        return "Info{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
