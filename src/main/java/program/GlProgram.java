// The OpenGL ES program contract that app/gl/ShaderProgram implements.
package program;

public interface GlProgram {
    int getProgramId();

    void compileAndLink(String vertexShaderCode, String fragmentShaderCode);

    void delete();
}
