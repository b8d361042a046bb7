package com.cyronix.vod.tv.movies.main

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.cyleto.zinatv.R
import com.cyleto.zinatv.TvRemote
import com.cyleto.zinatv.signedInStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the program's start: the movies home, opened by the launcher, moves by the
 * remote's keys through a row's cards to its "See More", down to the next row and back, and UP from
 * the first row reaches the header's trailer button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MoviesHomeKeysBoxScreenTest {
    @Test
    fun keysMoveThroughCardsAndRows() {
        val server = signedInStandIn()
        try {
            val tv = TvRemote("movies", timeoutSeconds = 20)
            fun home() = tv.screen() as? MainMoviesFragment
            fun header() = home()?.view?.findViewById<TextView>(R.id.header_title)?.text?.toString()
            // the row title above the focused card
            fun row() = ((tv.focused()?.parent?.parent as? View)?.findViewById<TextView>(R.id.category_title))?.text?.toString()
            tv.await("a card focused") { row() != null }
            assertEquals(listOf("Desert Run", "New Movies"), listOf(header(), row()))
            tv.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertEquals(listOf("Old Harbour", "New Movies"), listOf(header(), row()))
            tv.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertEquals(listOf("See More", "New Movies"), listOf(header(), row()))
            tv.press(KeyEvent.KEYCODE_DPAD_DOWN)
            assertEquals("Kids", row())
            tv.press(KeyEvent.KEYCODE_DPAD_UP)
            assertEquals("New Movies", row())
            tv.press(KeyEvent.KEYCODE_DPAD_UP)
            assertEquals(R.id.trailer_button, tv.focused()?.id)
        } finally {
            server.stop()
        }
    }

    /**
     * Once the focused movie's trailer is ready (state 3, primaryTrack) its player takes the
     * artwork's place, pauses while the program is in the background and plays on when it returns;
     * a movie with no trailer stops it and brings the artwork back.
     */
    @Test
    fun theFocusedMoviesTrailerTakesTheArtworksPlace() {
        val server = signedInStandIn()
        try {
            val tv = TvRemote("movies", timeoutSeconds = 20)
            fun home() = tv.screen() as? MainMoviesFragment
            fun shown() = home()?.vodBinding?.let { listOf(it.primaryLayer.alpha, it.secondaryLayer.alpha) }
            tv.await("the first card, Desert Run, focused") { home()?.view?.findViewById<TextView>(R.id.header_title)?.text?.toString() == "Desert Run" }
            assertEquals(listOf(1f, 0f), shown())
            tv.await("its trailer in the artwork's place") { shown() == listOf(0f, 1f) }
            val trailer = home()!!.trailerPlayer.controller.player
            tv.controller.pause().stop()
            assertEquals(false, trailer.playWhenReady)
            tv.controller.start().resume()
            tv.await("the trailer playing again") { trailer.isPlaying }
            assertEquals(listOf(0f, 1f), shown())
            tv.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            tv.await("Old Harbour's artwork back") { shown() == listOf(1f, 0f) }
        } finally {
            server.stop()
        }
    }
}
