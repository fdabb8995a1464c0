/*
 * The server could not be reached properly: the HTTP status was not a success.
 */
package net

import java.io.IOException

class NetworkException(message: String) : IOException(message)
