/*
 * Tells whether a CleanTask comes from a query or a delete; new tasks start as query.
 */
package app.base.sdk;

public enum OperateType {
    query,
    delete
}
