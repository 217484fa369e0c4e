/*
 * Holds one value and a handled flag. getContentIfNotHandled sets the flag on its first call and
 * returns null on every later call. peekContent reads the value without touching the flag.
 */
package com.android.core.lifecycle

/**
 * A value for a LiveData that is handed out once: [getContentIfNotHandled] returns it the first
 * time and null afterwards.
 */
class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
