/*
 * Passes the input through com.blankj.utilcode.util.a0_2.a, reverses the resulting text, and
 * passes that through a0_2.a again.
 */
package app.core;

public class StringCodec {

    public static String decodeString(String inArraysString) {
        StringBuilder reverbArraysString = new StringBuilder(new String(com.blankj.utilcode.util.EncodeUtils.base64Decode(inArraysString)));
        return new String(com.blankj.utilcode.util.EncodeUtils.base64Decode(reverbArraysString.reverse().toString()));
    }
}
