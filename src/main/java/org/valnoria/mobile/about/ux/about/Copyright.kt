package org.valnoria.mobile.about.ux.about

/** The copyright year the about screen's notice shows; null shows no notice. */
data class Copyright(val year: Int?)
