/*
 * Packs many one-argument callbacks into a single function type. The kind picks a branch, target
 * is the object that branch acts on, and the argument is cast to whatever that branch expects. The
 * branches cover UI reactions, such as background animation, row selection, settings sub-screen
 * swaps, subtitle choice, code activation, footer navigation and movie or series navigation, along
 * with several database and string helpers. A kind paired with the wrong target or argument type
 * fails with a ClassCastException at the cast.
 */
package app.tv.nav

import android.animation.ValueAnimator
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.model.j_2
import app.account.ActivateCodeJob
import app.categories.SubCategoryItem
import app.player.PlayerController
import app.player.events.SubtitleEvent
import app.player.subtitles.PlayerFragment
import app.category.SubCategory
import app.categories.CategoryFragment
import app.categories.ListFragment
import app.settings.viewmodel.SettingsEvent
import app.subcategory.SubCategoryDialog
import app.tv.home.RowViewHolder
import app.vod2.AllCategory
import app.vod2.CwMovie
import app.vod2.CwSeries
import app.vod2.Movie
import app.vod.models.RowItem
import app.vod2.SharedVodModel
import app.vod2.Subtitle
import app.vod.movies.MovieDirections
import app.navigation.args.ActionGlobalAllMoviesFragment
import app.navigation.args.ActionGlobalAllSeriesFragment
import app.vod.series.SeriesDirections
import com.app.core.player.ZinaPlayerState
import com.app.settings.core.domain.models.category.ActionScreenType
import com.app.settings.tv.presentation.SettingsFragment
import com.cyleto.zinatv.MainActivity
import com.cyronix.account.tv.AccountFragment
import com.cyronix.vod.tv.movies.main.MainMoviesFragment
import com.cyronix.vod.tv.series.main.MainSeriesFragment
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The kind must match the runtime types of target and of every value passed in. Every kind other
 * than 0 to 16, including negatives, falls to the series branch.
 */
class UiActionHandler(
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {

    /**
     * Kinds 5, 8, 10, 11, 12, 13 and 14 return their call's own result; every other branch falls
     * through and returns Unit.
     */
    override operator fun invoke(value: Any?): Any? {
        val stop = value
        when (kind) {
            0 -> {
                // This is an animator update callback, so the animated value must be an Int
                // colour. Each frame copies that colour onto the nav container background.
                val animator = stop as ValueAnimator
                val colorInt = animator.animatedValue as Int
                (target as SideNavController).binding.containerView.setBackgroundColor(colorInt)
            }

            1 -> {
                // Moves the row's selection to the given position, then moves focus to the row.
                val pos = stop as Int
                (target as RowViewHolder).binding.run {
                    containerView.setSelectedPosition(pos)
                    containerView.requestFocus()
                }
            }

            2 -> {
                val subCategory = stop as SubCategory
                val fragment = target as SettingsFragment

                // The view model hears of the selection first, so it is told even when the screen
                // type already matches and no fragment is swapped.
                fragment.viewModel.onEvent(
                    SettingsEvent.SelectedSubCategory(item = subCategory)
                )

                when (subCategory.actionScreenType) {
                    ActionScreenType.CategoryScreen -> {
                        // This guard stops a new CategoryFragment from replacing an identical
                        // screen. screenType is updated before the commit, so a repeated call sees
                        // the new type and does nothing.
                        if (fragment.screenType != ActionScreenType.CategoryScreen) {
                            fragment.screenType = ActionScreenType.CategoryScreen
                            fragment.T().l().commit {
                                replace(2131427397, CategoryFragment())
                            }
                        }
                    }
                    ActionScreenType.ListScreen -> {
                        // Follows the same guard as the category case, here for ListFragment in
                        // the same container id.
                        if (fragment.screenType != ActionScreenType.ListScreen) {
                            fragment.screenType = ActionScreenType.ListScreen
                            fragment.T().l().commit {
                                replace(2131427397, ListFragment())
                            }
                        }
                    }
                }
            }

            3 -> {
                val subtitle = stop as Subtitle
                val fragment = target as PlayerFragment

                // Records the subtitle choice in the subtitle handler before calling Z with both
                // flags false.
                fragment.subtitles.onEvent(SubtitleEvent.SelectedSubtitle(item = subtitle))
                fragment.Z(false, false)
            }

            4 -> {
                val code = stop as String
                val fragment = target as AccountFragment

                // The activation runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed, and this branch returns Unit at once without
                // waiting for it.
                fragment.lifecycleScope.launch {
                    ActivateCodeJob(fragment, code).invoke(this)
                }
            }

            5 -> {
                val entry = stop as Y.i_2
                val navHost = target as a0.m_2

                return T.n_2(navHost, 1, entry)
            }

            6 -> {
                val selectedCategory = stop as SubCategoryItem
                val dialog = target as SubCategoryDialog

                // Passes the chosen item together with the dialog's current parent category.
                dialog.onSelected(selectedCategory, dialog.currentParentCategory)
            }

            7 -> {
                val pos = stop as Int
                val activity = target as MainActivity

                // The value is compared against fixed resource ids, and only the first and last
                // matches clear footer focus before navigating. A value matching none of them does
                // nothing.
                when (pos) {
                    2132017182 -> {
                        activity.binding.footerView.clearFocus()
                        activity.navigate(Y.a_2(2131427401))
                    }

                    2132017392 -> {
                        activity.navigate(Y.a_2(2131427403))
                    }

                    2132017435 -> {
                        activity.navigate(Y.a_2(2131427404))
                    }

                    2132017539 -> {
                        activity.navigate(Y.a_2(2131427410))
                    }

                    2132017540 -> {
                        activity.binding.footerView.clearFocus()
                        activity.navigate(Y.a_2(2131427407))
                    }

                }
            }

            8 -> {
                // The connection is only type-checked here; the callable runs without it, and its
                // result is returned.
                stop as SQLiteConnection
                val callable = target as j_2

                return callable.call()
            }

            9 -> {
                val database = stop as SupportSQLiteDatabase
                val roomState = target as g0.x_2

                roomState.g = database
            }

            10 -> {
                val config = stop as g0.c
                val roomOpener = target as g0.A

                return roomOpener.f(config)
            }

            11 -> {
                // As in kind 8, the connection is only cast, and the zero-argument function's
                // result is returned.
                stop as SQLiteConnection
                val function = target as Function0<Any?>

                return function.invoke()
            }

            12 -> {
                // Handles an element that is the collection itself: it prints as a fixed label
                // instead of recursing into its own toString.
                return if (stop === target) "(this Collection)" else stop.toString()
            }

            13 -> {
                val index = stop as Int
                val parent = target as kotlin.text.f_2

                return parent.g(index)
            }

            14 -> {
                var acc = stop as String
                val value = target as String

                // A blank accumulator is replaced by value only when value is longer. For example,
                // acc " " with value "ab" gives "ab", while acc "   " with value "ab" keeps "   ".
                // A non-blank accumulator gets value prepended, so acc "b" with value "a" gives
                // "ab".
                acc = if (acc.isBlank()) {
                    if (acc.length < value.length) value else acc
                } else {
                    value + acc
                }

                return acc
            }

            15 -> {
                val exception = stop as Exception
                val controller = target as PlayerController

                // Logs the error and then replaces the player state with an error carrying code
                // E12. The update lambda ignores the previous state, so any earlier state is
                // overwritten.
                controller.eventLog(controller, ZinaPlayerState.Error(exception, "E12"))
                controller.state.update { ZinaPlayerState.Error(exception, "E12") }
            }

            16 -> {
                val vodType = stop as SharedVodModel
                val fragment = target as MainMoviesFragment

                val type = vodType.vodType
                val url = vodType.url

                // Only AllCategory, Movie and CwMovie navigate, and CwMovie differs from Movie
                // only by passing true to the details action. Any other vod type is ignored.
                when (type) {
                    is AllCategory -> {
                        com.google.android.exoplayer2.drm.i_2.h(fragment).b(ActionGlobalAllMoviesFragment(type.categoryLink))
                    }
                    is Movie -> {
                        com.google.android.exoplayer2.drm.i_2.h(fragment).b(MovieDirections.actionGlobalMovieDetails(url, false))
                    }
                    is CwMovie -> {
                        com.google.android.exoplayer2.drm.i_2.h(fragment).b(MovieDirections.actionGlobalMovieDetails(url, true))
                    }

                    else -> {}
                }
            }

            else -> {
                // Any kind not matched above lands here and must get a SharedVodModel value and a
                // MainSeriesFragment target.
                val vodType = stop as SharedVodModel
                val fragment = target as MainSeriesFragment

                val type = vodType.vodType
                val url = vodType.url

                // RowItem and CwSeries both open series details, with CwSeries also setting
                // cfSeries. Other types, including Movie, are ignored here.
                when (type) {
                    is AllCategory -> {
                        com.google.android.exoplayer2.drm.i_2.h(fragment).b(ActionGlobalAllSeriesFragment(type.categoryLink))
                    }
                    is RowItem -> {
                        com.google.android.exoplayer2.drm.i_2.h(fragment).b(SeriesDirections.actionGlobalSeriesDetailFragment(
                            url
                        ))
                    }
                    is CwSeries -> {
                        com.google.android.exoplayer2.drm.i_2.h(fragment).b(SeriesDirections.actionGlobalSeriesDetailFragment(
                            url, cfSeries = true
                        ))
                    }

                    else -> {}
                }
            }
        }
        return Unit
    }
}
