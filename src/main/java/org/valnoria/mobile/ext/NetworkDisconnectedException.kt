package org.valnoria.mobile.ext

import java.io.IOException

/**
 * The result of a call that was not made because no network was connected.
 */
class NetworkDisconnectedException : IOException("No network connection")
