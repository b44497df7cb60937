// Stand-in for DataFixerUpper's DataResult: a result or the error that stood in its way.
package com.mojang.serialization;

import java.util.Optional;

public final class DataResult<R> {

    private final R result;
    private final String error;

    private DataResult(R result, String error) {
        this.result = result;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    /**
     * The error holds only a message and no partial result, which DataFixerUpper's error results
     * can carry.
     */
    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(null, message);
    }

    public R getOrThrow() {
        if (error != null) throw new IllegalStateException(error);
        return result;
    }

    public Optional<R> result() {
        return Optional.ofNullable(result);
    }
}
