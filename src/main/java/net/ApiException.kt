/*
 * The server answered with a code other than 200, or with no data; code and msg are the server's.
 */
package net

class ApiException(val code: Int, msg: String) : Exception(msg)
