/*
 * Runs the Call synchronously on the subscribing thread and emits its response, then completion.
 * The subscriber receives the nested Disposable first; if it disposes at once, nothing executes.
 * The isDisposed checks between steps keep events from a disposed observer. terminated marks that
 * onComplete has started, so a throw from onComplete goes to the global handler rather than
 * becoming a second terminal event.
 */
package retrofit2.adapter.rxjava2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Response;

public final class c<T> extends Observable<Response<T>> {
  public final Call<T> a;

  public c(Call<T> originalCall) {
    this.a = originalCall;
  }

  @Override public void subscribeActual(Observer<? super Response<T>> observer) {
    // Cloning lets every subscription run its own single-use call.
    Call<T> call = a.clone();
    a disposable = new a(call);
    observer.onSubscribe(disposable);
    if (disposable.isDisposed()) {
      return;
    }

    boolean terminated = false;
    try {
      // This blocks until the response arrives. Any exception thrown once the subscriber has
      // disposed is dropped by the isDisposed check in the catch.
      Response<T> response = call.execute();
      if (!disposable.isDisposed()) {
        observer.onNext(response);
      }
      if (!disposable.isDisposed()) {
        terminated = true;
        observer.onComplete();
      }
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      if (terminated) {
        RxJavaPlugins.onError(t);
      } else if (!disposable.isDisposed()) {
        try {
          observer.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          RxJavaPlugins.onError(new CompositeException(t, inner));
        }
      }
    }
  }

  public static final class a implements Disposable {
    public final Call<?> a;
    // Disposed flag.
    public volatile boolean b;

    public a(Call<?> call) {
      this.a = call;
    }

    @Override public void dispose() {
      // The flag is set before cancel so that the checks in subscribeActual see disposal as early
      // as they can.
      b = true;
      a.cancel();
    }

    @Override public boolean isDisposed() {
      return b;
    }
  }
}
