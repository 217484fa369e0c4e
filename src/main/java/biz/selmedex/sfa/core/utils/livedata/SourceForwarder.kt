package biz.selmedex.sfa.core.utils.livedata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A wrapper for an [Observer] that is internally added as a source in a [MediatorLiveData] in [SingleLiveEvent].
 *
 */

internal class SourceForwarder<T>(
    /**
     * The [MediatorLiveData] on which to forward the values to the observers.
     * Note that these values are the same that are being set on the [SingleLiveEvent].
     */
    private val data: MediatorLiveData<T>
) : Observer<T> {
    /**
     * @see Observer.onChanged
     */
    override fun onChanged(t: T) {
        // Runs for each value set on the SingleLiveEvent while mediatorData has active observers,
        // and copies that value across.
        data.value = t
    }

}
