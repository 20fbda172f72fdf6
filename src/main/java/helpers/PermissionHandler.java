/*
 * Declares no methods, so any class can implement it unchanged.
 */
package helpers;

public interface PermissionHandler {
}
