/*
 * Runs an Observable that fails with an HTTP 409 through RxTransformers.applyErrorHandling and
 * checks the error it becomes. The TestObserver records that error synchronously, so no scheduler
 * has to be advanced.
 */
package biz.selmedex.sfa.rxutils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import biz.selmedex.sfa.network.DefaultErrorHandler;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;

/** The error mapping the uploads rest on: a 409 answer names the resource the server already holds. */
@RunWith(RobolectricTestRunner.class)
public class RxTransformersTest {

    @Test
    public void conflictBecomesResourceAlreadyExistsWithTheExistingId() {
        Application app = RuntimeEnvironment.getApplication();
        // The body carries order-7 both as error.target and as the top-level id, so this test
        // cannot tell which of the two is read.
        ResponseBody body = ResponseBody.create("{\"error\":{\"code\":\"409\",\"message\":\"Resource already exists\","
                + "\"target\":\"order-7\"},\"id\":\"order-7\"}", MediaType.get("application/json"));
        HttpException conflict = new HttpException(Response.error(409, body));

        TestObserver<Object> observer = Observable.error(conflict)
                .compose(RxTransformers.applyErrorHandling(new DefaultErrorHandler(app, false), app))
                .test();

        // The conflict does not come through as a plain HttpException; it is turned into
        // ResourceAlreadyExistsException.
        observer.assertError(ResourceAlreadyExistsException.class);
        ResourceAlreadyExistsException error = (ResourceAlreadyExistsException) observer.errors().get(0);
        assertEquals("order-7", error.getResourceId());
        // Throwable does not override equals, so this checks that the very same exception instance
        // is kept as the cause.
        assertEquals(conflict, error.getCause());
    }
}
