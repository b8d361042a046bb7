package app.vod2

import app.movie.Movie

/** Movies as the VOD cards show them (VodMapper.toVodModels). */
fun List<Movie>.toVodModels(): ArrayList<SharedVodModel> = VodMapper.toVodModels(this)
