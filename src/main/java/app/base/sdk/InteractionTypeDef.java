/*
 * Source-retention marker with no members; it documents intent but restricts no values.
 */
package app.base.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InteractionTypeDef {
}
