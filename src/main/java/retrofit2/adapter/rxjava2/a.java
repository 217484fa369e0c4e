/*
 * Turns a stream of HTTP responses into a stream of their bodies. subscribeActual subscribes
 * upstream with an a_2 wrapped around the downstream observer. a_2 passes on successful bodies and
 * turns an unsuccessful response into an HttpException error. Flag b is the only shared state:
 * once an error response sets it, the upstream's later onComplete or onError is kept from the
 * downstream, so that observer sees one terminal event.
 */
package retrofit2.adapter.rxjava2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

public final class a<T> extends Observable<T> {
  public final Observable<Response<T>> a;

  public a(Observable<Response<T>> upstream) {
    this.a = upstream;
  }

  @Override public void subscribeActual(Observer<? super T> observer) {
    a.subscribe(new a_2<T>(observer));
  }

  public static class a_2<R> implements Observer<Response<R>> {
    public final Observer<? super R> a;
    // Set once an HTTP error has been delivered downstream.
    public boolean b;

    public a_2(Observer<? super R> observer) {
      this.a = observer;
    }

    @Override public void onSubscribe(Disposable disposable) {
      a.onSubscribe(disposable);
    }

    /**
     * isSuccessful covers codes 200 to 299. For example, a 200 passes response.body() on, while a
     * 404 sets b and sends an HttpException built from the response instead.
     */
    @Override public void onNext(Response<R> response) {
      if (response.isSuccessful()) {
        a.onNext(response.body());
      } else {
        b = true;
        Throwable t = new HttpException(response);
        try {
          a.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          RxJavaPlugins.onError(new CompositeException(t, inner));
        }
      }
    }

    @Override public void onComplete() {
      if (!b) {
        a.onComplete();
      }
    }

    /**
     * After an HTTP error has gone downstream, a second terminal event is not allowed. An upstream
     * error is instead wrapped as the cause of an AssertionError and reported globally.
     */
    @Override public void onError(Throwable throwable) {
      if (!b) {
        a.onError(throwable);
      } else {
        Throwable broken = new AssertionError(
            "This should never happen! Report as a bug with the full stacktrace.");
        broken.initCause(throwable);
        RxJavaPlugins.onError(broken);
      }
    }
  }
}
