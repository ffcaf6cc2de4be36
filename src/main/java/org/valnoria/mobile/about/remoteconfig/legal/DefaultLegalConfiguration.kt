package org.valnoria.mobile.about.remoteconfig.legal

/** The legal values that apply until a legal remote config is synced. */
object DefaultLegalConfiguration {
    /** The year of this build (the build date the feedback form reports). */
    const val COPYRIGHT_YEAR = 2023
}
