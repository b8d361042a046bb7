package app.keyboard.intent;

/**
 * Base of the keyboard's intents: what ContentFilterViewModel.handleAction takes (typing, mode
 * switches, backspace, clear, expand and the language and genre filters).
 */
public abstract class KeyboardIntent {
}
