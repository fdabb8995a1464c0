// Reads the OpenGL ES error flag after a GL call and throws when an error is set.
package app.util3;

import android.opengl.GLES20;

public class GlErrorChecker {
    public static void checkError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new IllegalStateException(op + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
