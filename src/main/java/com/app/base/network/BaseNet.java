package com.app.base.network;

/**
 * Base of the network helpers that NetFactory hands out, one shared instance per class. Subclasses
 * need an accessible no-argument constructor.
 */
public class BaseNet<T> {
}
