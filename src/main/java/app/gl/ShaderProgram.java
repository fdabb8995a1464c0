/*
 * Wraps one OpenGL ES 2.0 program object built from vertex and fragment shader source. The
 * constructor runs compileAndLink at once: each shader is compiled with compileShader, both are
 * linked, and the shader objects are then freed, leaving programId as the only kept state.
 * programId stays 0 when any step fails. GLES20 calls act on the EGL context current on the
 * calling thread, so construction and delete must run there.
 */
package app.gl;

import android.opengl.GLES20;

import app.util3.GlErrorChecker;

import program.GlProgram;

/**
 * OpenGL ES 着色器程序的简单管理
 */
public class ShaderProgram implements GlProgram {

    public static final String TAG = "a";
    /**
     * A value of 0 means there is no usable program, either by field default or after a failed
     * link.
     */
    public int programId;

    public ShaderProgram(String vertexShaderCode, String fragmentShaderCode) {
        compileAndLink(vertexShaderCode, fragmentShaderCode);
    }

    @Override
    public int getProgramId() {
        return programId;
    }

    @Override
    public void compileAndLink(String vertexShaderCode, String fragmentShaderCode) {
    	int vertexShader = 0;
    	int fragmentShader = 0;
        try {
            // 编译着色器
            vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
            fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);

            // Returning here leaves programId at 0, and the finally block still runs.
            if (vertexShader == 0 || fragmentShader == 0) {
                return; // 如果任一着色器编译失败，则返回
            }

            // 创建 OpenGL ES 程序对象
            programId = GLES20.glCreateProgram();
            if (programId == 0) {
                return; // 无法创建程序
            }

            // 将顶点着色器添加到程序中
            GLES20.glAttachShader(programId, vertexShader);
            // 将片段着色器添加到程序中
            GLES20.glAttachShader(programId, fragmentShader);

            // 创建 OpenGL ES 程序可执行文件
            GLES20.glLinkProgram(programId);

            GlErrorChecker.checkError("Attach Shader");

            // 检查链接是否成功
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
            // On a failed link the program is deleted and programId is reset to 0, so getProgramId
            // reports failure as 0.
            if (linkStatus[0] != GLES20.GL_TRUE) {
                GLES20.glDeleteProgram(programId);
                programId = 0;
            }
        } finally {
            // 清理着色器
        	 GLES20.glDetachShader(programId, vertexShader);
        	 GLES20.glDetachShader(programId, fragmentShader);
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
        }
    }

    public final int compileShader(int type, String code) {
        // glCreateShader returns 0 on failure, which then passes straight through as the failure
        // value.
        int shader = GLES20.glCreateShader(type);
        if (shader != 0) {
            GLES20.glShaderSource(shader, code);
            GLES20.glCompileShader(shader);

            // 检查编译信息
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            // A status of 0 is GL_FALSE; the failed shader is deleted so only 0 reaches the
            // caller.
            if (compileStatus[0] == 0) {
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    @Override
    public void delete() {
        // Skips failed programs; unbinding first means a program that is current is not kept alive
        // by that binding.
        if (programId != 0) {
            GLES20.glUseProgram(0);
            GLES20.glDeleteProgram(programId);
        }
    }
}
