/*
 * Passes the input through com.blankj.utilcode.util.EncodeUtils.base64Decode, reverses the resulting text, and
 * passes that through EncodeUtils.base64Decode again.
 */
package app.core;

public class StringCodec {

    public static String decodeString(String inArraysString) {
        StringBuilder reverbArraysString = new StringBuilder(new String(com.blankj.utilcode.util.EncodeUtils.base64Decode(inArraysString)));
        return new String(com.blankj.utilcode.util.EncodeUtils.base64Decode(reverbArraysString.reverse().toString()));
    }
}
