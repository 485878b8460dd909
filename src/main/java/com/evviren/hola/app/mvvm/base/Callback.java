/*
 * A one-method callback that hands a single value of type T back to the caller, for example a
 * captured video frame or a signalling message of a call.
 */
package com.evviren.hola.app.mvvm.base;

public interface Callback<T> {
    void call(T value);
}
