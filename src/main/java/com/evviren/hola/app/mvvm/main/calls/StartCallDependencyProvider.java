package com.evviren.hola.app.mvvm.main.calls;

/**
 * Implemented by the start-call screen: hands its view model the screen's repository.
 */
public interface StartCallDependencyProvider {
    StartCallFragmentRepository getStartCallRepository();
}
