/*
 * Wraps a result in one of three subclasses that callers tell apart by type. The companion and
 * ImageResultFactory build the same subclasses; fromPath and ImageResultFactory.success give an
 * ImageSuccess whose data is a String.
 */
package app.model

/**
 * Outcome of a load, save or task: success with its data, a failure with its reason (a string
 * resource id) and error, or pending while the work runs.
 */
sealed class AppsState<out T> {
    companion object {
        fun <T> success(data: T): AppsState<T> = ImageSuccess(data)
        /**
         * code defaults to 0, but exception has no default, so callers must pass it, even as null.
         */
        fun error(code: Int = 0, exception: Throwable?): AppsState<Nothing> = FailureState(code, exception)
        fun fromPath(path: String): AppsState<String> = ImageSuccess(path)
        /**
         * empty is a failure with code 0 and no error, not a separate state.
         */
        fun empty(): AppsState<Nothing> = FailureState(0, null)
    }

    /** Results of the image store, whose success carries the saved file's path. */
    object ImageResultFactory {
        fun success(path: String): AppsState<String> = ImageSuccess(path)
        fun failure(code: Int, exception: Throwable?): AppsState<Nothing> = FailureState(code, exception)
        fun fromFailure(failure: FailureState): AppsState<Nothing> = failure
    }
}

class ImageSuccess<out T>(val data: T) : AppsState<T>() {
    /**
     * Casts data to String, so on a success holding anything else, such as the app list, it throws
     * ClassCastException.
     */
    val path: String get() = data as String
    fun url(): String = path
    override fun toString() = "ImageSuccess($data)"
}

class FailureState(val code: Int, val error: Throwable?) : AppsState<Nothing>() {
    fun reason(): Int = code
    override fun toString() = "FailureState($code, $error)"
}

class ImagePending : AppsState<Nothing>() {
    override fun toString() = "ImagePending"
}
