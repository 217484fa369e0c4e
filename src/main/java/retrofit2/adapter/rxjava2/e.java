/*
 * Builds the reactive object a service method returns from a Call. adapt picks the asynchronous
 * (b) or blocking (c) response observable by flag c. It may then wrap that in d, which emits
 * Result, or in a, which emits bare bodies. It applies subscribeOn when a scheduler is given, and
 * lastly converts to the type chosen by the first of f, g, h or i that is set, else returning the
 * Observable.
 */
package retrofit2.adapter.rxjava2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;

public final class e<R> implements CallAdapter<R, Object> {
  public final Type a;
  public final @Nullable Scheduler b;
  public final boolean c;
  public final boolean d;
  public final boolean e;
  public final boolean f;
  public final boolean g;
  public final boolean h;
  public final boolean i;

  public e(Type responseType, @Nullable Scheduler scheduler, boolean isAsync,
      boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe,
      boolean isCompletable) {
    this.a = responseType;
    this.b = scheduler;
    this.c = isAsync;
    this.d = isResult;
    this.e = isBody;
    this.f = isFlowable;
    this.g = isSingle;
    this.h = isMaybe;
    this.i = isCompletable;
  }

  @Override public Type responseType() {
    return a;
  }

  @Override public Object adapt(Call<R> call) {
    Observable<Response<R>> responseObservable = c
        ? new b<>(call)
        : new c<>(call);

    Observable<?> observable;
    // d is checked before e, so if both were true the Result form wins.
    if (d) {
      observable = new d<>(responseObservable);
    } else if (e) {
      observable = new a<>(responseObservable);
    } else {
      observable = responseObservable;
    }

    if (b != null) {
      observable = observable.subscribeOn(b);
    }

    // LATEST keeps only the newest unrequested item. The flags are tested in order, so the first
    // true one decides the returned type.
    if (f) {
      return observable.toFlowable(BackpressureStrategy.LATEST);
    }
    if (g) {
      // singleOrError signals an error if the stream completes without an item; singleElement
      // below completes empty instead.
      return observable.singleOrError();
    }
    if (h) {
      return observable.singleElement();
    }
    if (i) {
      return observable.ignoreElements();
    }
    // A plain Observable is returned only when no conversion flag is set, and it goes through
    // RxJava's assembly hook.
    return RxJavaPlugins.onAssembly(observable);
  }
}
