/*
 * Offers a static hook that takes a bar click listener, a view and a flag, and runs no code.
 */
package biz.selmedex.sfa.interfaces;

import android.view.View;

public final class BarClickHelper {

    // Intentionally does nothing.
    public static void notifyBarItemClick(IOnBarClickListener listener, View view, boolean doubleOpen) {
    }
}
