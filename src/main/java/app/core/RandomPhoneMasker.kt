/*
 * Builds a list of 30 masked phone-number strings from a fixed prefix table and random four-digit
 * suffixes.
 */
package app.core

import java.util.ArrayList
import java.util.Random

object RandomPhoneMasker {
    @JvmField
    val prefixes = "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153".split(",").toTypedArray()

    fun generateMaskedNumbers(): List<String> {
        val random = Random()
        var index = random.nextInt(prefixes.size)
        val result = ArrayList<String>()
        var i = 0
        while (i < 30) {
            // The index wraps to 0 past the last prefix, so prefixes cycle onward from the random
            // starting point.
            if (index >= prefixes.size) index = 0
            val prefix = prefixes[index]
            // The suffix always has five digits, from 10000+index up to 29099+index, and dropping
            // its first character leaves four. For example, index 0 with random 523 gives 10523,
            // then 0523, so the entry is 134****0523.
            val suffix = (random.nextInt(19100) + 10000 + index).toString()
            result.add(prefix + "****" + suffix.substring(1))
            i++
            index++
        }
        return result
    }
}
