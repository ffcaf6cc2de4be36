/*
 * Declares OauthPrefs as an interface with no members, methods or state.
 */
package org.valnoria.ldsaccount.okta.prefs

interface OauthPrefs
