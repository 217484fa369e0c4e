/*
 * An empty view type, plus a presenter that receives its view through onViewReady.
 */
package biz.selmedex.sfa.ui.base;

public interface BaseMvpContract {
    interface View {
    }

    interface Presenter<V extends View> {
        void onViewReady(V view);
    }
}
