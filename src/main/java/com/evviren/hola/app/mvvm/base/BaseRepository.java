/*
 * Base for the app's repositories. It holds two RxJava containers: compositeDisposable for
 * request subscriptions and socketCompositeDisposable for socket listeners, so either group can be
 * cleared on its own. onClear, called when the owner of the repository goes away, clears both.
 */
package com.evviren.hola.app.mvvm.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseRepository {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final CompositeDisposable socketCompositeDisposable = new CompositeDisposable();

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public CompositeDisposable getSocketCompositeDisposable() {
        return socketCompositeDisposable;
    }

    /**
     * clear() disposes the subscriptions but keeps both containers usable, so the repository can
     * take new work afterwards.
     */
    public void onClear() {
        compositeDisposable.clear();
        socketCompositeDisposable.clear();
    }
}
