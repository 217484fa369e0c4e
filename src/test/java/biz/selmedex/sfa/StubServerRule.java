/*
 * JUnit rule around SfaStubServer. before installs a fallback uncaught-exception handler when none
 * exists and starts the server on its default port and data file, and after stops it. idleUntil is
 * the polling loop the tests use to wait for asynchronous work that posts back to the main thread.
 */
package biz.selmedex.sfa;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import stubs.server.SfaStubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in company server (stubs/server) on 127.0.0.1 for a test class. */
public class StubServerRule extends ExternalResource {

    public SfaStubServer server;

    @Override
    protected void before() throws Throwable {
        // A device's process always has a default handler, to which Crashlytics hands uncaught errors (an Rx error
        // with nowhere to go); without one Crashlytics throws inside the Rx flow that raised it.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            // Installed only when no handler is set, so one set by the runner or an earlier class
            // is left alone. This handler just prints the error.
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        }
        server = SfaStubServer.start(SfaStubServer.DEFAULT_PORT, SfaStubServer.DEFAULT_DATA_FILE);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (background Rx work posts back to it). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round checks the condition, runs every task queued on the main looper, then sleeps
        // 20 ms so background threads can post more. After 60 seconds it throws "timed out". A
        // condition that becomes true after 3 s takes about 150 rounds.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle after the condition holds runs tasks posted in the same moment, so
        // follow-up UI updates land before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
