/*
 * Parses a season reply with Gson into RemoteSeasonResponse and maps it with asDomainModel. It
 * checks that each inner array becomes one EpisodeList, numbered from 0 by its position, and that
 * each episode keeps its number, link and subtitles.
 */
package com.app.vod.core.data.models.series

import app.model.Episode
import app.model.EpisodeList
import app.vod2.Subtitle
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The season URL's answer: one EpisodeList per inner array, numbered by its place. */
class SeasonMappingTest {

    @Test
    fun seasonsAreNumberedByPositionAndEpisodesStartUnwatched() {
        // Two inner arrays give two seasons. The first has two episodes, one of them with an
        // English subtitle; the second has one episode.
        val body = """{"season":[
            [{"episode":1,"link":"http://h/s1e1.m3u8","subtitle":[{"language":"en","link":"http://h/s1e1.vtt"}]},
             {"episode":2,"link":"http://h/s1e2.m3u8","subtitle":[]}],
            [{"episode":1,"link":"http://h/s2e1.m3u8","subtitle":[]}]]}"""
        // The domain model's items are loosely typed, so each is cast to EpisodeList, and later
        // each episode to Episode.
        val seasons = Gson().fromJson(body, RemoteSeasonResponse::class.java).asDomainModel().items.map { it as EpisodeList }

        assertEquals(listOf(0, 1), seasons.map { it.number })
        val first = seasons[0].episodes.map { it as Episode }
        assertEquals(listOf(1, 2), first.map { it.episodeNumber })
        assertEquals(listOf("http://h/s1e1.m3u8", "http://h/s1e2.m3u8"), first.map { it.link })
        assertEquals(listOf("en" to "http://h/s1e1.vtt"), first[0].subtitle.map { (it as Subtitle).language to it.link })
        // Nothing watched yet: position 0 of duration 1 until saved progress is applied.
        assertEquals(listOf(0L to 1L, 0L to 1L), first.map { it.position to it.duration })
        assertEquals(listOf("http://h/s2e1.m3u8"), seasons[1].episodes.map { (it as Episode).link })
    }
}
