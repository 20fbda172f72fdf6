/*
 * An interface declaring no methods, so implementing it adds no obligations.
 */
package persistence;

public interface StorageManager {
}
