package result

/*
 * The series fetchers and view model import the repositories' result family from this package;
 * it is the shared one in app.result.
 */
typealias Result<T> = app.result.Result<T>
typealias SuccessResult<T> = app.result.SuccessResult<T>
typealias ErrorResult<T> = app.result.ErrorResult<T>
