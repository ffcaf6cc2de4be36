/*
 * Offers a preference-migration helper that keeps a nullable string in step with a preferences
 * key.
 */
package org.valnoria.ldsaccount.okta.prefs.migration;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import org.valnoria.mobile.datastore.PreferenceMigration;

public final class OauthPrefsMigration2 extends PreferenceMigration {
    public static void saveStringPrefOrRemove(MutablePreferences mutablePreferences, Preferences.Key preferencesKey, String value) {
        // A non-null value is written under the key unchecked; null removes the key rather than
        // storing null.
        if (value != null) {
            mutablePreferences.setUnchecked$datastore_preferences_core(preferencesKey, value);
        } else {
            mutablePreferences.remove(preferencesKey);
        }
    }
}
