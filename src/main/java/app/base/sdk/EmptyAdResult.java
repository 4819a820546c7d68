/*
 * Has no fields or methods; it exists only as a type, holding no data.
 */
package app.base.sdk;

public class EmptyAdResult {
}
