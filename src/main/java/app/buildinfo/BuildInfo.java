package app.buildinfo;

/**
 * @Description BuildConfig 辅助类
 */
public final class BuildInfo {
    /**
     * BuildConfig.DEBUG 常量
     * <p>
     * debug 版本此值为 true
     * <p>
     * release 版本此值为 false
     */
    public static final boolean DEBUG = false;
    /**
     * 包名常量
     */
    public static final String PACKAGE_NAME = "com.lxj.easyadapter";
    /**
     * BuildConfig.BUILD_TYPE 常量
     * <p>
     * "debug", "release"
     */
    public static final String BUILD_TYPE = "release";
}
