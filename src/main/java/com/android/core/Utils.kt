/*
 * Small extension helpers for Android forms, views, contexts and calendars. They wire or fill
 * keyed maps of TextInputLayouts, convert dp to pixels, check whether a Context is still usable,
 * and map between Calendar weekday constants and Monday-based numbers.
 */
package com.android.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import biz.selmedex.sfa.core.utils.DebouncedOnClickListener
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

/**
 * Each call adds another watcher, so calling this twice runs action twice per edit. Entries with a
 * null layout or editText are skipped.
 */
fun <K> Map<K, TextInputLayout?>.doAfterTextChanged(action: (key: K) -> Unit) = forEach { entry ->
    entry.value?.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            action(entry.key)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun <K, V> Map<K, V>.findFirstContainedKey(keys: Collection<K>) =
    keys.firstOrNull(::containsKey)

/**
 * Maps Calendar's Sunday=1..Saturday=7 onto Monday=1..Sunday=7, e.g. MONDAY(2) gives 1 and
 * SUNDAY(1) gives 7.
 */
fun Calendar.getDayOfWeekNormalized() = get(Calendar.DAY_OF_WEEK).let { if (it == Calendar.SUNDAY) 7 else it - 1 }

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val View.marginTop: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

/**
 * An Application counts as usable, activities only until destroyed, and any other context as
 * usable.
 */
val Context?.isAvailable
    get() = when (this) {
        null -> false
        is Application -> true
        is FragmentActivity -> !isDestroyed
        is Activity -> !isDestroyed
        else -> true
    }

fun ScrollView.scrollToTopOf(view: View) {
    smoothScrollTo(0, view.top - view.paddingTop - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))
}

fun View.setDebouncedOnClickListener(minimumIntervalMillis: Long = 800, onClick: () -> Unit) =
    setOnClickListener(object : DebouncedOnClickListener(minimumIntervalMillis) {
        override fun onDebouncedClick(v: View?) = onClick()
    })

/**
 * Keys absent from errorMap set null, which clears an earlier error.
 */
fun <K> Map<K, TextInputLayout?>.setErrorsFrom(errorMap: Map<K, String>) = forEach { entry ->
    entry.value?.error = errorMap[entry.key]
}

fun View.setVisibility(isVisible: Boolean) { this.visibility = if (isVisible) View.VISIBLE else View.GONE }

/**
 * Turns Monday-based 1..7 back into Calendar constants: 7 gives SUNDAY(1) and 1 gives MONDAY(2).
 * The range is not checked.
 */
fun Int.toCalendarDayOfWeek() = if (plus(1) == Calendar.SATURDAY + 1) Calendar.SUNDAY else plus(1)
