/*
 * Final and empty: it declares no fields, constructors or methods.
 */
package helpers;

public final class ViewHelper {
}
