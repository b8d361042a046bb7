/*
 * Lists three version kinds, in the order their constants are declared.
 */
package app.util.compat;

public enum VersionComponent {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION
}
