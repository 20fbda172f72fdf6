/*
 * A final class with no state or behaviour declared here.
 */
package chrome;

public final class WebClientState {
}
