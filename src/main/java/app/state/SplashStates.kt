package app.state

/**
 * Where the splash stands (SplashStateObserver decides on it): the update downloading, a load
 * error, an update required, signed in, the sign-in failed, signed out, or still waiting.
 */
sealed interface SplashState

/** The required version is being downloaded and installed. */
object UpdateState : SplashState

object ErrorState : SplashState

/** A newer version is required; the splash offers its download. */
object UpdateRequiredState : SplashState

/** Signed in: the splash opens the content. */
object SuccessState : SplashState

/** The sign-in failed: the failure screen. */
object EmptyState : SplashState

/** Signed out: the account screen, to activate. */
object LoadingState : SplashState

/** Nothing to decide yet. */
enum class TerminalStates : SplashState { Idle, Pending, Stopped }
