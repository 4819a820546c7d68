package app.base.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 说明：广告期望方向
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OrientationDef {

}
