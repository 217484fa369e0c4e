/*
 * Holds the chosen apply strategy and two selection positions; three of its fields stay mutable
 * after construction.
 */
package biz.selmedex.sfa.useCases.order.settings.validation

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * resultApplied is true unless the caller passes otherwise.
 */
@Parcelize
data class ApplyPriceCategoryResult(
   var applyPriceCategoryResult: ApplyPriceCategoryStrategy?,
   var selectedRelationshipPosition: Int,
   val selectedPriceCategoryPosition: Int,
   var resultApplied: Boolean = true
): Parcelable
