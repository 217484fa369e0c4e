/*
 * Mutable holder of one integer deferment, 0 after the no-argument constructor, printed as
 * RelationshipWithDeferment{deferment=30} for a value of 30.
 */
package biz.selmedex.sfa.fragments.info.models;

public class RelationshipWithDeferment {
    public int deferment;

    public RelationshipWithDeferment() {
    }

    public int getDeferment() {
        return deferment;
    }

    public void setDeferment(int deferment) {
        this.deferment = deferment;
    }


    @Override
    public String toString() {
        return "RelationshipWithDeferment{" +
                "deferment=" + deferment +
                '}';
    }

    /**
     * Accepts any int, including negative values, without checks.
     */
    public RelationshipWithDeferment(int deferment) {
        this.deferment = deferment;
    }
}
