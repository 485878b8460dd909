/*
 * What the credit history view model needs from its screen: resources and the history repository.
 */
package com.evviren.hola.app.mvvm.credithistory;

import com.evviren.hola.app.managers.ResourceManager;

public interface CreditHistoryDependencyProvider {
    ResourceManager getResourceManager();

    CreditHistoryRepository getCreditHistoryRepository();
}
