/*
 * Published when the user chooses to be matched with both genders: the random call screen leaves
 * its search and the start-call screen saves BOTH as the gender preference.
 */
package com.evviren.hola.app.mvvm.call.random

class MatchWithBothGendersClickEvent
