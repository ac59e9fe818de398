/*
 * Models the states of an operation as four Result subclasses. Loading and Finished carry nothing
 * and expose a shared instance, Success carries a data value, and Error carries a non-null
 * Throwable plus an optional src value. Every subclass constructor calls super(null), which
 * selects the constructor taking a DefaultConstructorMarker. ResultConsumer tells the states apart
 * with instanceof checks, so the shared instances are a convenience rather than a requirement.
 */
package app.image.compress.result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T, R> {

    public static final class Error<T> extends Result {
        @NotNull
        public final Throwable error;
        @Nullable
        public final T src;

        /**
         * Two Errors are equal when both error and src match by Intrinsics.areEqual, which treats
         * two nulls as equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof Error) {
                    Error error2 = (Error) obj;
                    if (Intrinsics.areEqual(this.error, error2.error) && Intrinsics.areEqual(this.src, error2.src)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the two fields as 31 * hash(error) + hash(src), with a null counting as 0; for
         * example an error hashing to 5 with a null src gives 155.
         */
        @Override
        public int hashCode() {
            Throwable th = this.error;
            int i = 0;
            int hashCode = (th != null ? th.hashCode() : 0) * 31;
            T t = this.src;
            if (t != null) {
                i = t.hashCode();
            }
            return hashCode + i;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(error=");
            sb.append(this.error);
            sb.append(", src=");
            sb.append(this.src);
            sb.append(")");
            return sb.toString();
        }

        public Error(@NotNull Throwable th, Object obj, int i) {
            super(null);
            // A null Throwable fails here with an exception before any field is assigned.
            Intrinsics.checkNotNullParameter(th, "error");
            // src falls back to null when the default-argument mask marks it as omitted
            int defaultMask = i & 2;
            this.error = th;
            this.src = defaultMask != 0 ? null : (T) obj;
        }
    }

    /**
     * Has no equals override, so two instances are equal only if they are the same object;
     * comparing against the shared instance relies on that.
     */
    public static final class Finished extends Result {
        @NotNull
        public static final Finished instance = new Finished();

        public Finished() {
            super(null);
        }
    }

    public static final class Loading extends Result {
        @NotNull
        public static final Loading instance = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Success<R> extends Result {
        public final R data;

        /**
         * Equality and hash depend only on data; Success(null) equals another Success(null) and
         * hashes to 0.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof Success) {
                    Success success = (Success) obj;
                    if (Intrinsics.areEqual(this.data, success.data)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            R r = this.data;
            if (r != null) {
                return r.hashCode();
            }
            return 0;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(data=");
            sb.append(this.data);
            sb.append(")");
            return sb.toString();
        }

        public Success(R r) {
            super(null);
            this.data = r;
        }
    }

    public Result() {
    }

    /**
     * Every subclass selects this constructor through super(null); the marker argument is never
     * read.
     */
    public Result(DefaultConstructorMarker marker) {
    }
}
