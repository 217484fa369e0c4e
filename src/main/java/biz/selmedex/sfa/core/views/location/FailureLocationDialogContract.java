/*
 * Pairs a view that only receives a finished location text with a presenter that is handed the
 * outlet id, text pattern, offset and last fix before it handles the change-coordinates click.
 */
package biz.selmedex.sfa.core.views.location;

import android.location.Location;

import biz.selmedex.sfa.ui.base.BaseMvpContract;

public interface FailureLocationDialogContract {

    interface View extends BaseMvpContract.View {

        void setLocationText(String text);

    }

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {

        void setData(String tradeOutletId, String locationTextPattern, int offset, Location lastLocation);

        void onChangeCoordinatesClick();

    }

}
