/*
 * Presenter class for relationship settings; it declares no fields or methods.
 */
package biz.selmedex.sfa.ui.refund.relationshipSettings;

public class RelationshipSettingsPresenter {
}
