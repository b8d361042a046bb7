package app.movies;

import java.util.List;

/** The sign-in reply's movie home: its rows and the address of the movie list. */
public final class MovieInfo {
    public final List movieHome;
    public final String movieList;

    public MovieInfo(List movieHome, String movieList) {
        this.movieHome = movieHome;
        this.movieList = movieList;
    }
}
