/*
 * Application class of the app; its behaviour comes from Hilt_App.
 */
package org.valnoria.stream;

public final class App extends Hilt_App {
}
