package app.fragment

/**
 * The background work a fragment with a parent restarts on resume (BaseFragment.onResume); it holds
 * no work of its own.
 */
internal class InitWorkCoroutine
