/*
 * Turns a failed call into a user message and routes the failure to a listener. processNetError
 * first builds the message with getMessage, then takes the licence, conflict or generic branch,
 * and finally may show a toast. Both listeners are optional and set after construction; a branch
 * whose listener is null only logs.
 */
package biz.selmedex.sfa.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.PrefConstants;
import biz.selmedex.sfa.data.api.errors.BIErrorHandler;
import retrofit2.HttpException;

/**
 * Handles the errors of server calls: a licence error (HTTP 403 with header X-Error-Code
 * "license_error") is reported to onLicenseError and, when the handler locks on licence errors, stored
 * in the licence prefs that the start screen reads; a conflict (HTTP 409) runs the send-data callback;
 * anything else goes to onError. The message is the server's, or a generic one.
 */
public class DefaultErrorHandler implements BIErrorHandler {

    public static final String ERROR_CODE_HEADER = "X-Error-Code";
    public static final String LICENSE_ERROR = "license_error";

    public interface IOnError {
        void onError();

        void onLicenseError();
    }

    public interface IOnSendDataError {
        void onSendDataError();
    }

    private final Context context;
    /**
     * Decides only whether the licence flag is written; onLicenseError is called either way.
     */
    private final boolean lockOnLicenseError;
    private IOnError iOnErrorListener;
    private IOnSendDataError onSendDataError;

    public DefaultErrorHandler(Context context, boolean lockOnLicenseError) {
        this.context = context;
        this.lockOnLicenseError = lockOnLicenseError;
    }

    public void setiOnErrorListener(IOnError iOnErrorListener) {
        this.iOnErrorListener = iOnErrorListener;
    }

    public void setOnSendDataError(IOnSendDataError onSendDataError) {
        this.onSendDataError = onSendDataError;
    }

    /**
     * Dispatches the error and returns its message; with showMessage the message is also shown.
     */
    @Override
    public String processNetError(Throwable throwable, boolean showMessage) {
        LogUtils.INSTANCE.logError("DefaultErrorHandler", throwable);
        String message = getMessage(throwable);
        // The licence branch is chosen by the header value alone and comes first, so a 409
        // carrying that header goes to onLicenseError, not to the send-data callback.
        if (LICENSE_ERROR.equals(getErrorResourceIdFromHeader(throwable))) {
            if (lockOnLicenseError) {
                // apply writes the flag asynchronously, and this handler only ever sets it to
                // true.
                context.getSharedPreferences(PrefConstants.License.KEY_LICENSE, Context.MODE_PRIVATE)
                        .edit().putBoolean(PrefConstants.License.KEY_HAS_NO_LICENSE, true).apply();
            }
            if (iOnErrorListener != null) {
                iOnErrorListener.onLicenseError();
            }
        } else if (throwable instanceof HttpException && ((HttpException) throwable).code() == 409) {
            if (onSendDataError != null) {
                onSendDataError.onSendDataError();
            }
        } else if (iOnErrorListener != null) {
            iOnErrorListener.onError();
        }
        if (showMessage) {
            // Posting to the main looper lets processNetError be called from any thread, since a
            // toast must be shown from a looper thread.
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        }
        return message;
    }

    @Nullable
    @Override
    public String getErrorResourceIdFromHeader(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).response() != null) {
            // Headers.get returns the last value under that name, or null when the header is
            // absent.
            return ((HttpException) throwable).response().headers().get(ERROR_CODE_HEADER);
        }
        return null;
    }

    /**
     * The body is peeked, not consumed, so later handlers can still read it. The server's text from an error body {"error":"text"[,"error_description":"text"]} or
     * {"error":{"code","message"}}; otherwise a generic text.
     */
    private String getMessage(Throwable throwable) {
        // Timeouts and lost connections are IOExceptions; HttpException is not one, so server
        // answers go on to the body parse.
        if (throwable instanceof IOException) {
            return context.getString(R.string.no_internet_connection);
        }
        if (throwable instanceof HttpException && ((HttpException) throwable).response() != null
                && ((HttpException) throwable).response().errorBody() != null) {
            try {
                JsonElement body = JsonParser.parseString(
                        ((HttpException) throwable).response().errorBody().source().peek().readUtf8());
                if (body.isJsonObject()) {
                    JsonObject object = body.getAsJsonObject();
                    // error_description takes precedence over error, so
                    // {"error":"invalid_grant","error_description":"Bad credentials"} yields Bad
                    // credentials.
                    if (object.has("error_description")) {
                        return object.get("error_description").getAsString();
                    }
                    JsonElement error = object.get("error");
                    // A primitive error is read as text, so a number there comes back as its
                    // digits.
                    if (error != null && error.isJsonPrimitive()) {
                        return error.getAsString();
                    }
                    if (error != null && error.isJsonObject() && error.getAsJsonObject().has("message")) {
                        return error.getAsJsonObject().get("message").getAsString();
                    }
                }
            } catch (Exception e) {
                // Malformed JSON, or a field that is not text, is only logged and falls back to
                // the generic message.
                LogUtils.INSTANCE.logError("DefaultErrorHandler", e);
            }
        }
        return context.getString(R.string.error_get_data);
    }
}
