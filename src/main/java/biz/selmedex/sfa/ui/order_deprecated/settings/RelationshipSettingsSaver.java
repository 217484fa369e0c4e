package biz.selmedex.sfa.ui.order_deprecated.settings;

import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.functions.Function;

/**
 * Mapping step that hands the current settings and the loaded order to the presenter. It always
 * emits the current settings object, even when the order Optional is empty.
 */
public final class RelationshipSettingsSaver implements Function<Optional<Order>, OrderRelationshipSettings> {
    public final OrderSettingsActivityPresenter presenter;
    public final OrderRelationshipSettings relationshipSettings;

    public RelationshipSettingsSaver(OrderSettingsActivityPresenter presenter, OrderRelationshipSettings relationshipSettings) {
        this.presenter = presenter;
        this.relationshipSettings = relationshipSettings;
    }

    @Override
    public final OrderRelationshipSettings apply(Optional<Order> orderOptional) {
        // The presenter's result is ignored; this call matters only for its side effects.
        presenter.applyOrderFromOptional(relationshipSettings, orderOptional);

        return relationshipSettings;
    }
}
