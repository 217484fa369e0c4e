package biz.selmedex.sfa.ui.order_deprecated.settings;

import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.functions.Function;

/**
 * Mapping step that hands both the current settings and the saved ones to the presenter. It always
 * emits the current settings object, even when the saved Optional is empty.
 */
public final class RelationshipSettingsSaver implements Function<Optional<OrderRelationshipSettings>, OrderRelationshipSettings> {
    public final OrderSettingsActivityPresenter presenter;
    public final OrderRelationshipSettings relationshipSettings;

    public RelationshipSettingsSaver(OrderSettingsActivityPresenter presenter, OrderRelationshipSettings relationshipSettings) {
        this.presenter = presenter;
        this.relationshipSettings = relationshipSettings;
    }

    @Override
    public final OrderRelationshipSettings apply(Optional<OrderRelationshipSettings> savedRelationshipSettingsOptional) {
        // The presenter's result is ignored; this call matters only for its side effects.
        presenter.getSettingsWithOrder(relationshipSettings, savedRelationshipSettingsOptional);

        return relationshipSettings;
    }
}
