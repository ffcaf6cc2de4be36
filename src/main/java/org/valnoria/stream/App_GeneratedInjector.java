/*
 * Empty type that the application component is cast to in Hilt_App.onCreate.
 */
package org.valnoria.stream;

public interface App_GeneratedInjector {
}
