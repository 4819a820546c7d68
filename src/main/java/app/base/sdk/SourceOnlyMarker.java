/*
 * Annotation retained only in source, so compiled classes carry none of it.
 */
package app.base.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {
}
