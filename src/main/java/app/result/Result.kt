package app.result

/** What the repositories return: the loaded [data], or an error [message]. */
sealed class Result<T>(
    @JvmField val data: T? = null,
    @JvmField val message: String? = null,
)

class SuccessResult<T>(data: T, message: String? = null) : Result<T>(data, message)

class ErrorResult<T>(message: String?, data: T? = null) : Result<T>(data, message)
