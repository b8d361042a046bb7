package app.movies

/** The sign-in reply's movie home: its rows ([autoPlay]) and the address of the movie list ([name]). */
class MovieInfo(val autoPlay: List<Any?>, val name: String)
