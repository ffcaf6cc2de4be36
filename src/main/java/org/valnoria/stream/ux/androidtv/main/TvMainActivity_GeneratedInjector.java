/*
 * Empty interface with no methods; it serves only as a type other code can implement or reference.
 */
package org.valnoria.stream.ux.androidtv.main;

public interface TvMainActivity_GeneratedInjector {
}
