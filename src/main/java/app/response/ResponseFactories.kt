/*
 * Top-level factories that build the Java reply classes, so Kotlin mappers can pass their
 * arguments by name. Each one forwards its parameters in order to the class's constructor, reached
 * through a private alias, and turns any CharSequence text into a String first.
 */
package app.response

import app.ads.AdsInfo
import app.category.Category
import app.movies.MovieInfo
import app.series.response.SeriesResponse

// The reply classes are Java; the mappers build them with named arguments through these (a parameter
// typed CharSequence keeps a factory apart from the Java constructor of the same shape).

private typealias NewResponse2 = Response2
private typealias NewChannelAppFilter = ChannelAppFilter
private typealias NewErrorResponse = ErrorResponse
private typealias NewFavoriteResponse = FavoriteResponse

/**
 * The arguments follow the constructor's order. loginStatus is the only one that cannot be null;
 * Response(userCode) passes 1 for it.
 */
fun Response2(
    message: String?, userCode: String?, keyLogin: String?, boxQrData: String?, expireDate: String?,
    isDeleteKey: Int?, startDate: String?, hostStatus: Int?, title: String?, getTime: String?,
    recordTime: Long?, currentTimeUTC: Long?, app: ChannelAppFilter?, category: List<Category>?,
    subCategoryV2: String?, favoriteUrl: String?, vodLanguageFilter: List<Any?>?, vodGenreFilter: List<Any?>?,
    movie: MovieInfo?, series: SeriesResponse?, lastVersion: String?, latestVersion: String?,
    updateAppUrl: String?, extra: Category?, loginStatus: Int, ads: AdsInfo?,
): Response2 = NewResponse2(
    message, userCode, keyLogin, boxQrData, expireDate, isDeleteKey, startDate, hostStatus, title, getTime,
    recordTime, currentTimeUTC, app, category, subCategoryV2, favoriteUrl, vodLanguageFilter, vodGenreFilter,
    movie, series, lastVersion, latestVersion, updateAppUrl, extra, loginStatus, ads,
)

/**
 * A null download stays null; any other CharSequence becomes its text, so a StringBuilder holding
 * "x" is passed on as "x".
 */
fun ChannelAppFilter(download: CharSequence?): ChannelAppFilter = NewChannelAppFilter(download?.toString())

/**
 * keyStatus is passed on as given, as a Number.
 */
fun ErrorResponse(keyStatus: Number?, message: CharSequence?): ErrorResponse = NewErrorResponse(keyStatus, message?.toString())

fun FavoriteResponse(message: CharSequence?, status: Int): FavoriteResponse = NewFavoriteResponse(message?.toString(), status)
