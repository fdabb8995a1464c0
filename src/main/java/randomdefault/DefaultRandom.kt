/*
 * Subclasses Random without adding or overriding any member.
 */
package randomdefault

class DefaultRandom : Random()
