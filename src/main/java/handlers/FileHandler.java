/*
 * An interface without members; it imposes nothing on implementing classes.
 */
package handlers;

public interface FileHandler {
}
