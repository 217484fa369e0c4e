/*
 * Hosts the account authenticator: onCreate builds it with the application context, and onBind
 * returns its binder to clients that bind.
 */
package biz.selmedex.sfa.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {
    public AccountAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new AccountAuthenticator(getApplicationContext());
    }
}
