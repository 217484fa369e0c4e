/*
 * Groups the relationship-settings contract: View declares no methods, and Action declares only
 * selectProducts.
 */
package biz.selmedex.sfa.ui.refund.relationshipSettings;

public interface RelationshipSettingsContract {
    interface View {
    }

    interface Action {
        void selectProducts();
    }
}
