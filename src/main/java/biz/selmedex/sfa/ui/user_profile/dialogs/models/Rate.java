/*
 * Holds a mutable name and numeric value pair, set through the public fields, the setters or one
 * of three constructors; fields a constructor leaves unset stay null or 0.0.
 */
package biz.selmedex.sfa.ui.user_profile.dialogs.models;

public class Rate {

    public String name;
    public double value;

    public Rate(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public Rate() {
    }

    public Rate(String name) {
        this.name = name;
    }
}
