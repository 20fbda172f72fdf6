/*
 * Declares a final class with no fields or methods of its own.
 */
package app.webview;

public final class ResultHolder {
}
