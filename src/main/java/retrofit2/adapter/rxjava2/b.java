/*
 * Emits the one response of an asynchronously enqueued Call, then completes. Each subscription
 * clones the call, so the stored call can be subscribed again. The downstream gets the callback as
 * its Disposable before anything is enqueued. The callback keeps volatile flag c for disposal,
 * read on the callback thread. It also keeps d, which marks that onComplete was reached so that a
 * later throw goes to the global handler and not into a second terminal event.
 */
package retrofit2.adapter.rxjava2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class b<T> extends Observable<Response<T>> {
  public final Call<T> a;

  public b(Call<T> originalCall) {
    this.a = originalCall;
  }

  @Override public void subscribeActual(Observer<? super Response<T>> observer) {
    // A Retrofit Call runs once, so every subscriber needs its own copy.
    Call<T> call = a.clone();
    a<T> callback = new a<>(call, observer);
    // onSubscribe comes before enqueue so that a downstream that disposes at once never starts a
    // network request; the check below skips enqueueing in that case.
    observer.onSubscribe(callback);
    if (!callback.isDisposed()) {
      call.enqueue(callback);
    }
  }

  public static final class a<T> implements Disposable, Callback<T> {
    public final Call<?> a;
    public final Observer<? super Response<T>> b;
    // Disposed flag.
    public volatile boolean c;
    // Set once onComplete has been delivered.
    public boolean d = false;

    public a(Call<?> call, Observer<? super Response<T>> observer) {
      this.a = call;
      this.b = observer;
    }

    @Override public void onResponse(Call<T> call, Response<T> response) {
      if (c) return;

      try {
        b.onNext(response);

        // The downstream may dispose inside onNext, and completion is then suppressed.
        if (!c) {
          d = true;
          b.onComplete();
        }
      } catch (Throwable t) {
        Exceptions.throwIfFatal(t);
        // If onComplete itself threw, the stream is already terminal and the error can only go to
        // the global handler. If onNext threw, it becomes onError unless the subscriber has
        // disposed.
        if (d) {
          RxJavaPlugins.onError(t);
        } else if (!c) {
          try {
            b.onError(t);
          } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(t, inner));
          }
        }
      }
    }

    @Override public void onFailure(Call<T> call, Throwable t) {
      // dispose cancels the call, so a failure from a cancelled call is dropped instead of
      // reaching a subscriber that no longer listens.
      if (call.isCanceled()) return;

      try {
        b.onError(t);
      } catch (Throwable inner) {
        Exceptions.throwIfFatal(inner);
        RxJavaPlugins.onError(new CompositeException(t, inner));
      }
    }

    @Override public void dispose() {
      // The flag is set before cancelling, so a response that races in afterwards is ignored by
      // the check in onResponse.
      c = true;
      a.cancel();
    }

    @Override public boolean isDisposed() {
      return c;
    }
  }
}
