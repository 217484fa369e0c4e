/*
 * Immutable holder for a value that may be null; isEmpty reports whether it is null.
 */
package biz.selmedex.sfa.core.utils;

import androidx.annotation.Nullable;

public class Optional<M> {

    @Nullable
    public final M value;

    public Optional(@Nullable M value) {
        this.value = value;
    }

    @Nullable
    public M get() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }

}
