/*
 * A final class with no fields or methods declared here.
 */
package helpers;

public final class UploadHandler {
}
