/*
 * Marks the classes a push message's "payload" JSON can be read into.
 */
package com.evviren.hola.app.provider.model.push

interface Payload
