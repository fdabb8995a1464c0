/*
 * Subclasses Random without adding or overriding any member.
 */
package randomdefault

import java.util.Random

class DefaultRandom : Random()
