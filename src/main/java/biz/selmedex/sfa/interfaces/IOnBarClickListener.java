/*
 * Callback for bar item clicks, with an overload that also carries a boolean flag.
 */
package biz.selmedex.sfa.interfaces;

import android.view.View;

public interface IOnBarClickListener {

    void onBarItemClick(View view);

    void onBarItemClick(View view, boolean doubleOpen);
}
