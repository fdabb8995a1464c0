/*
 * Builds a GlProgram by constructing a ShaderProgram, which compiles and links right away.
 */
package app.gl;

import program.GlProgram;

public class ShaderProgramFactory {
    public static GlProgram create(String vertexShaderCode, String fragmentShaderCode) {
        return new ShaderProgram(vertexShaderCode, fragmentShaderCode);
    }
}
