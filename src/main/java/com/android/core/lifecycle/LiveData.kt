/*
 * Kotlin helpers for observing LiveData and posting SingleEvent values. observe and observeNonNull
 * turn lambdas into Observers, and observeNonNull skips null. observeEvent passes each event's
 * content on once. set and post wrap a value in a new SingleEvent, set on the main thread and post
 * from any thread.
 */
package com.android.core.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) =
    liveData.observe(owner, Observer { onChanged(it) })

fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) =
    liveData.observe(owner, Observer { it?.let(onChanged) })

/**
 * A null event, or one another observer has already handled, is dropped. With two observers on one
 * LiveData, only the first to run receives the content.
 */
fun <T> observeEvent(liveData: LiveData<SingleEvent<T>>, owner: LifecycleOwner, onChanged: (T) -> Unit) =
    liveData.observe(owner, Observer { event -> event?.getContentIfNotHandled()?.let(onChanged) })

/**
 * The JvmName keeps this extension apart from the top-level observeEvent, which would otherwise
 * have the same JVM signature.
 */
@JvmName("observeEventOn")
fun <T> LiveData<SingleEvent<T>>.observeEvent(owner: LifecycleOwner, onChanged: (T) -> Unit) =
    observeEvent(this, owner, onChanged)

/**
 * Maps every non-null value; null values are not passed on.
 */
fun <X : Any, Y> LiveData<X?>.mapNonNull(mapper: (X) -> Y): LiveData<Y> =
    MediatorLiveData<Y>().also { result ->
        result.addSource(this) { value -> value?.let { result.value = mapper(it) } }
    }

fun <T> MutableLiveData<SingleEvent<T>>.set(value: T) {
    this.value = SingleEvent(value)
}

/**
 * postValue merges values: when several posts arrive before the main thread runs, only the last
 * event reaches observers.
 */
fun <T> MutableLiveData<SingleEvent<T>>.post(value: T) = postValue(SingleEvent(value))

/**
 * Works only on a LiveData typed SingleEvent<Any>, and sends Unit as the content.
 */
fun MutableLiveData<SingleEvent<Any>>.postCall() = postValue(SingleEvent(Unit))
