/*
 * Declares a child graph, built from the trade outlet info module. It injects the root info
 * fragment, the main info, relationships, reports and photos pages, and the contact create and
 * contact detail dialogs. Objects bound with the fragment scope are shared among all of these
 * while one component instance lives.
 */
package biz.selmedex.sfa.di.components.trade_outlet_info;

import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_details.ContactsDetailDialog;
import biz.selmedex.sfa.ui.tradeOutlet.info.main_info.MainInfoFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletInfoFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = {TradeOutletInfoModule.class})
public interface TradeOutletInfoComponent {
    void inject(TradeOutletInfoFragment fragment);
    void inject(MainInfoFragment fragment);
    void inject(RelationshipsFragment fragment);
    void inject(ReportsFragment fragment);
    void inject(BaseReportsFragment fragment);
    void inject(PhotosFragment fragment);
    void inject(ContactsCreateDialog dialog);
    void inject(ContactsDetailDialog dialog);
}
