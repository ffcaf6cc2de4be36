package org.valnoria.mobile.datastore

/**
 * Base of the numbered steps that move a preferences file from one layout to the next; each
 * library's steps (such as the OAuth preferences' step 2) extend it.
 */
abstract class PreferenceMigration
