package app.result

/*
 * The movie fetchers name the result family Success, Failure and Outcome; these are the shared
 * SuccessResult, ErrorResult and Result.
 */
typealias Outcome<T> = Result<T>
typealias Success<T> = SuccessResult<T>
typealias Failure<T> = ErrorResult<T>
