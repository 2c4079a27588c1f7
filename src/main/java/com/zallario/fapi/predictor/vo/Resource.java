/*
 * Immutable wrapper pairing a value with a Status and an optional message, built through success,
 * error or loading. Two resources are equal when status, message and data all match, with nulls
 * compared through the local Objects helper, and hashCode mixes the same three fields so equal
 * resources hash alike.
 */
package com.zallario.fapi.predictor.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallario.fapi.predictor.util.Objects;

/**
 * A generic class that holds a value with its loading status.
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Unlike success and loading, error sets message; data may still be passed alongside it.
     */
    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Resource<?> resource = (Resource<?>) o;

        return status == resource.status
                && Objects.equals(message, resource.message)
                && Objects.equals(data, resource.data);
    }

    @Override
    public int hashCode() {
        // Example: with message and data both null, each step multiplies by 31 and adds 0, giving
        // status.hashCode() * 961.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
