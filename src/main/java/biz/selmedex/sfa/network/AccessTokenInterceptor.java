/*
 * Reads the token and its expiry from AccountDataStore on every call, so all instances share that
 * state. Refreshes go through AuthTokenInterceptor and are serialised across instances by one
 * static lock, and a refused refresh reaches the caller as an IOException from intercept.
 */
package biz.selmedex.sfa.network;

import android.content.Context;

import java.io.IOException;

import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.LogoutUtils;
import biz.selmedex.sfa.data.api.Communicator;
import biz.selmedex.sfa.data.api.models.responses.AuthorizationResponse;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored bearer token. An expired token, or a 401 answer, is renewed once with the
 * refresh-token grant; when the auth server refuses the refresh token the user is logged out.
 */
public class AccessTokenInterceptor implements Interceptor {

    /**
     * Static, so refreshes from every instance, including the new one RequestsHelper builds per
     * call, wait on the same lock.
     */
    private static final Object REFRESH_LOCK = new Object();

    private final Context context;

    public AccessTokenInterceptor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = AccountDataStore.getAccessToken(context);
        if (isExpired()) {
            token = refreshToken(token);
        }
        Response response = chain.proceed(withToken(chain.request(), token));
        // With no token there is nothing to renew, so the 401 is returned as is; the retry below
        // runs once, and its answer is returned whatever its code.
        if (response.code() == 401 && token != null) {
            String newToken = refreshToken(token);
            if (newToken != null && !newToken.equals(token)) {
                // Closes the 401 answer before the second proceed so its connection is released.
                response.close();
                return chain.proceed(withToken(chain.request(), newToken));
            }
        }
        return response;
    }

    private boolean isExpired() {
        long expiresIn = AccountDataStore.getExpiresIn(context);
        long tokenDate = AccountDataStore.getTokenDate(context);
        // expiresIn counts seconds and tokenDate milliseconds: a token stored at T with expiresIn
        // 3600 expires after T + 3,600,000 ms. A zero value for either means it never expires.
        return expiresIn > 0 && tokenDate > 0 && System.currentTimeMillis() > tokenDate + expiresIn * 1000;
    }

    private Request withToken(Request request, String token) {
        if (token == null) {
            return request;
        }
        return request.newBuilder().header("Authorization", "Bearer " + token).build();
    }

    /**
     * Returns the token to use. Only one refresh runs at a time; a thread that waited takes the token
     * the other one got.
     */
    private String refreshToken(String oldToken) throws IOException {
        synchronized (REFRESH_LOCK) {
            String current = AccountDataStore.getAccessToken(context);
            // Another thread refreshed while this one waited, so its token is returned without a
            // second network call.
            if (current != null && !current.equals(oldToken)) {
                return current;
            }
            String refreshToken = AccountDataStore.getRefreshToken();
            // AuthTokenInterceptor sends client credentials instead of the bearer token; execute
            // blocks while the lock is held.
            retrofit2.Response<AuthorizationResponse> response = Communicator
                    .getAuthAppServer(new AuthTokenInterceptor())
                    .refreshToken("refresh_token", refreshToken)
                    .execute();
            if (response.isSuccessful() && response.body() != null) {
                AccountDataStore.setAuthorizationData(context, response.body());
                return response.body().getAccessToken();
            }
            LogUtils.INSTANCE.log("AccessTokenInterceptor", "refresh token refused: " + response.code());
            // Only 400 and 401 log the user out; other failures, such as a 500, keep the session
            // and just fail this request.
            if (response.code() == 400 || response.code() == 401) {
                LogoutUtils.INSTANCE.logoutOnRefreshTokenError(context);
            }
            throw new IOException("Refresh token refused: " + response.code());
        }
    }
}
