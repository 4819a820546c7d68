package app.base.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 展示类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageModeDef {

}
