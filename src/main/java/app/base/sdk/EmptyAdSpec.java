/*
 * An empty class: instances carry nothing and are useful only for their type.
 */
package app.base.sdk;

public class EmptyAdSpec {

}
