package biz.selmedex.sfa.data.api.errors;

import androidx.annotation.Nullable;

/**
 * General Interface to process errors that could occur during the authorization process and return error string resource Id
 */
public interface BIErrorHandler {
    /**
     * Process net error
     *
     * @param throwable throwable object from network response
     * @return String resource Id
     */
    String processNetError(Throwable throwable, boolean string);

    /**
     * Process Throwable and return error resource string based on headers
     *
     * @param throwable throwable object from network response
     * @return error string resource Id
     */
    @Nullable
    String getErrorResourceIdFromHeader(Throwable throwable);
}
