/*
 * Cognito developer-authenticated identity provider that reports a fixed provider name and stores
 * the identity id and token it is handed. refresh re-publishes those stored values rather than
 * fetching new ones, so setIdentityId and setToken must run first.
 */
package com.evviren.hola.app.aws

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions

import timber.log.Timber

class DeveloperAuthenticationProvider(accountId: String?, identityPoolId: String, region: Regions) :
    AWSAbstractCognitoDeveloperIdentityProvider(accountId, identityPoolId, region) {
    private var cachedIdentityId: String? = null

    companion object {
        private const val developerProvider = "auth.evviren.hola"
    }

    override fun getProviderName(): String {
        return developerProvider
    }

    override fun refresh(): String {
        Timber.d("authentication provider refresh -> $identityId")
        update(identityId, token)
        return token
    }

    override fun setIdentityId(identityId: String?) {
        this.identityId = identityId
        super.setIdentityId(identityId)
    }

    override fun setToken(token: String?) {
        this.token = token
        super.setToken(token)
    }

    /**
     * Returns only the stored value, with no lookup of its own; null until setIdentityId has run.
     */
    override fun getIdentityId(): String? {
        return identityId
    }
}
