/*
 * Fragment shortcuts that observe LiveData through the view lifecycle owner, so observers detach
 * when the fragment's view is destroyed. They must be called while that view exists, because
 * reading viewLifecycleOwner without a view throws.
 */
package com.android.core.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.android.core.lifecycle.SingleEvent

fun <T> Fragment.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = com.android.core.lifecycle.observe(liveData, viewLifecycleOwner, onChanged)
fun <T> Fragment.observeEvent(liveData: LiveData<SingleEvent<T>>, owner: LifecycleOwner = viewLifecycleOwner, onChanged: (T) -> Unit) = com.android.core.lifecycle.observeEvent(liveData, owner, onChanged)
fun <T> Fragment.observeNonNull(liveData: LiveData<T>, onChanged: (T) -> Unit) = com.android.core.lifecycle.observeNonNull(liveData, viewLifecycleOwner, onChanged)

// Delivers the first non-null value, then stops observing.
fun <T> Fragment.observeNonNullOnce(liveData: LiveData<T>, onChanged: (T) -> Unit) =
    liveData.observe(viewLifecycleOwner, object : Observer<T> {
        // Null values are ignored and keep the observer attached. The first non-null value removes
        // this observer before invoking the callback, so values set inside the callback are not
        // delivered here again.
        override fun onChanged(t: T?) {
            t?.let {
                liveData.removeObserver(this)
                onChanged.invoke(it)
            }
        }
    })
