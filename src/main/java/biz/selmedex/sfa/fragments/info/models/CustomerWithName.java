/*
 * Mutable holder of a single name, printed by toString as CustomerWithName{name='x'}, with null
 * shown as name='null'.
 */
package biz.selmedex.sfa.fragments.info.models;

public class CustomerWithName {
    public String name;

    public CustomerWithName() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    @Override
    public String toString() {
        return "CustomerWithName{" +
                "name='" + name + '\'' +
                '}';
    }

    /**
     * Sets the name directly; the no-argument constructor leaves it null.
     */
    public CustomerWithName(String name) {
        this.name = name;
    }

}
