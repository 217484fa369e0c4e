package biz.selmedex.sfa.core.utils.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] used as an event: every value set after an observer was registered
 * through [observe] is delivered to that observer at most once.
 *
 * @param T the value type we send with the event.
*/
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * The [MediatorLiveData] instance used as a [LiveData] that propagates
     * the values received from this event.
     */
    private val mediatorData: LiveData<T> = MediatorLiveData<T>()

    /**
     * A map holding pairs of observer hashcode and a pending flag containing the info whether there are changes
     * made to this event that were not yet delivered to that observer (its [Observer.onChanged] was not called).
     */
    private val pendingFlags: MutableMap<Int, Boolean> = HashMap()

    /**
     * Forwards every value set on this event to [mediatorData].
     */
    init {
        (mediatorData as MediatorLiveData<T>).addSource(this, SourceForwarder(mediatorData))
    }

    /**
     * Calls {@link #setValue() } with null value object since we don't really need to send anything
     * but rather need to propagate the fact that this event was called (was "sent").
     * Make sure we are called on the main thread for the purpose of behaving well with setValue.
     */
    @MainThread
    fun call() {
        // A null value still counts as an event, and observers receive null.
        value = null
    }

    /**
     * @see LiveData.observe
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // values set before this registration are not delivered to this observer
        pendingFlags[observer.hashCode()] = false
        mediatorData.observe(owner,
            object : Observer<T> {
                override fun onChanged(t: T) {
                    // Only observers marked pending by setValue get the value. Values set before
                    // registration never reach them.
                    if (pendingFlags[observer.hashCode()] == true) {
                        observer.onChanged(t)
                        // Cleared after delivery, so when LiveData re-delivers the latest value on
                        // reactivation, this observer does not get it again.
                        pendingFlags[observer.hashCode()] = false
                    }
                }
            })

    }

    /**
     * @see LiveData.setValue
     */
    override fun setValue(t: T?) {
        // Every registered observer is marked pending before the value goes out, so each of them
        // receives this value once.
        for ((key) in pendingFlags) {
            pendingFlags[key] = true
        }
        super.setValue(t)
    }

}
