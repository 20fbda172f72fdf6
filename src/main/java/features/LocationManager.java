/*
 * Declares an interface without methods, so any class can implement it.
 */
package features;

public interface LocationManager {
}
