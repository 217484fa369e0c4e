/*
 * Service whose onBind returns null, so clients cannot bind to it.
 */
package biz.selmedex.sfa.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

class LocationService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
