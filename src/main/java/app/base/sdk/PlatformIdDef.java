package app.base.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 说明：平台
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PlatformIdDef {

}
