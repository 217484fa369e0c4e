/*
 * Consumer of NullOptional whose accept does nothing with the value.
 */
package biz.selmedex.sfa.rxutils

import biz.selmedex.sfa.core.utils.NullOptional
import io.reactivex.functions.Consumer

object NoOpOptionalConsumer : Consumer<NullOptional> {
override fun accept(optional: NullOptional) {
}}
