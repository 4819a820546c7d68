package app.base.sdk;

/**
 * Base of the ad data models.
 */
public class BaseModel {
}
