/*
 * Receives broadcasts, but onReceive is empty, so every intent delivered to it is ignored.
 */
package biz.selmedex.sfa.synchronization.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateApplicationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
