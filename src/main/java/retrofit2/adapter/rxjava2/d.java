/*
 * Wraps every upstream event in a Result so that the downstream gets errors as items, not as
 * onError. Each response becomes Result.response. An upstream error becomes one Result.error item
 * followed by onComplete, so for a failed call the downstream sees onNext(error result), then
 * onComplete.
 */
package retrofit2.adapter.rxjava2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

public final class d<T> extends Observable<Result<T>> {
  public final Observable<Response<T>> a;

  public d(Observable<Response<T>> upstream) {
    this.a = upstream;
  }

  @Override public void subscribeActual(Observer<? super Result<T>> observer) {
    a.subscribe(new a<T>(observer));
  }

  public static class a<R> implements Observer<Response<R>> {
    public final Observer<? super Result<R>> a;

    public a(Observer<? super Result<R>> observer) {
      this.a = observer;
    }

    @Override public void onSubscribe(Disposable disposable) {
      a.onSubscribe(disposable);
    }

    @Override public void onNext(Response<R> response) {
      a.onNext(Result.response(response));
    }

    /**
     * If the downstream throws while taking the error Result, that throw goes to its onError and
     * onComplete is skipped. If onError throws too, both are combined and sent to the global
     * RxJava handler.
     */
    @Override public void onError(Throwable throwable) {
      try {
        a.onNext(Result.<R>error(throwable));
      } catch (Throwable t) {
        try {
          a.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          RxJavaPlugins.onError(new CompositeException(t, inner));
        }
        return;
      }
      a.onComplete();
    }

    @Override public void onComplete() {
      a.onComplete();
    }
  }
}
