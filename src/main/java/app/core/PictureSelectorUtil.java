/*
 * Opens the image picker for one image, from an Activity or a Fragment, with or without the camera
 * tile, and reduces the pick to a local file path. Each entry method c, d, g and h builds a join
 * point from a static set up by initJoinPoints. It packs its arguments and that join point into an
 * array held by an invocation object, then hands that object and the method's own Permissions
 * annotation to PermissionAspect.aroundPermissions. The invocation's g later calls the matching
 * open method, which configures PictureSelector and registers a listener that resolves the pick
 * with resolveLocalPath and reports to OnResultCallback.
 */
package app.core;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import aop.PermissionAspect;
import aop.Permissions;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.lang.annotation.Annotation;

/**
 * PictureSelector图库选择工具类
 */
public class PictureSelectorUtil {

    /**
     * 结果回调接口
     */
    public interface OnResultCallback {
        /**
         * The four result listeners call this only with a path that came from resolveLocalPath and
         * passed d0_2.f0; every failure becomes a toast instead.
         */
        void onResult(@NonNull String path);
    }

    /**
     * The join point fields are set once by the static initializer. Each annotation field starts
     * null and is cached by its entry method on first use. The startGallery fields serve g and h,
     * and the startCameraGallery fields serve c and d.
     */
    public static JoinPoint.StaticPart startGalleryActivityJoinPoint;
    public static Annotation startGalleryActivityAnnotation;
    public static JoinPoint.StaticPart startCameraGalleryActivityJoinPoint;
    public static Annotation startCameraGalleryActivityAnnotation;
    public static JoinPoint.StaticPart startGalleryFragmentJoinPoint;
    public static Annotation startGalleryFragmentAnnotation;
    public static JoinPoint.StaticPart startCameraGalleryFragmentJoinPoint;
    public static Annotation startCameraGalleryFragmentAnnotation;

    static {
        // Runs when the class is initialized, so the join point fields are set before any entry
        // method reads them.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("PictureSelectorUtil.java", PictureSelectorUtil.class);
        // Each join point describes one entry method as strings: its name, declaring type,
        // parameter types, parameter names and return type. The leading "9" and the trailing
        // number are passed on as given. The Activity and Fragment versions of a name differ only
        // in their parameter strings.
        startGalleryActivityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startGallery", "com.elvivan.module.common.util.PictureSelectorUtil",
                "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback",
                "activity:onResultCallback", "", "void"), 42);
        startCameraGalleryActivityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startCameraGallery", "com.elvivan.module.common.util.PictureSelectorUtil",
                "android.app.Activity:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback",
                "activity:onResultCallback", "", "void"), 79);
        startGalleryFragmentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startGallery", "com.elvivan.module.common.util.PictureSelectorUtil",
                "androidx.fragment.app.Fragment:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback",
                "fragment:onResultCallback", "", "void"), 116);
        startCameraGalleryFragmentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startCameraGallery", "com.elvivan.module.common.util.PictureSelectorUtil",
                "androidx.fragment.app.Fragment:com.elvivan.module.common.util.PictureSelectorUtil$OnResultCallback",
                "fragment:onResultCallback", "", "void"), 153);
    }

    /**
     * 从 LocalMedia 中解析图片本地路径（兼容 content:// 格式）
     */
    public static String resolveLocalPath(LocalMedia media) {
        // getAvailablePath is used as is unless it is a content URI; in that case v1_2.g must
        // yield a File, and a null File ends the lookup with null.
        String path = media.getAvailablePath();
        if (PictureMimeType.isContent(path)) {
            File file = UriUtils.uri2File(Uri.parse(path));
            if (file == null) {
                return null;
            }
            path = file.getAbsolutePath();
        }
        // Direct and converted paths alike must pass d0_2.f0, and any path that fails returns
        // null, so callers see either null or a path that passed the check.
        if (FileUtils.isFileExists(path)) {
            return path;
        }
        return null;
    }

    /**
     * 打开带拍照功能的图库（Activity）
     */
    @Permissions({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public static void startCameraGallery(Activity activity, OnResultCallback onResultCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startCameraGalleryActivityJoinPoint, null, null, activity, onResultCallback);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // The order activity, callback, join point is a contract: ActivityGalleryInvocation.g
            // casts state[0], state[1] and state[2] back to exactly these types.
            Object[] state = {activity, onResultCallback, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ActivityGalleryInvocation(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = startCameraGalleryActivityAnnotation;
            if (annotation == null) {
                // Found by reflection under the exact name c with Activity and OnResultCallback
                // parameters; renaming c or changing its parameters makes getDeclaredMethod throw,
                // and the catch rethrows that.
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startCameraGallery", Activity.class, OnResultCallback.class).getAnnotation(Permissions.class);
                startCameraGalleryActivityAnnotation = annotation;
            }
            // The picker opens only through proceedingJoinPoint, whose g calls openGallery3; this
            // method never calls PictureSelector itself.
            aspect.aroundPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves c unchanged. The throw keyword is there
            // only because sneakyThrow is declared to return a value, and it never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 打开带拍照功能的图库（Fragment）
     */
    @Permissions({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public static void startCameraGallery(Fragment fragment, OnResultCallback onResultCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startCameraGalleryFragmentJoinPoint, null, null, fragment, onResultCallback);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // Same contract as c, read back by FragmentGalleryInvocation.g as fragment, callback,
            // join point.
            Object[] state = {fragment, onResultCallback, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new FragmentGalleryInvocation(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = startCameraGalleryFragmentAnnotation;
            if (annotation == null) {
                // Looks up d with Fragment parameters, so the cached annotation belongs to this
                // overload and includes CAMERA.
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startCameraGallery", Fragment.class, OnResultCallback.class).getAnnotation(Permissions.class);
                startCameraGalleryFragmentAnnotation = annotation;
            }
            aspect.aroundPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Configures a pick of one image, images only: four thumbnails per row, preview allowed, the
     * picker returns as soon as an image is chosen, and the camera tile is shown. The result goes
     * to ActivityGalleryCallback, which wraps the caller's callback.
     */
    public static final void openGallery3(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(true) // 启用拍照功能
                .forResult(new ActivityGalleryCallback(onResultCallback));
    }


    /**
     * Same settings as openGallery3, but the picker is created from the Fragment and reports to
     * FragmentGalleryCallback.
     */
    public static final void openGallery2(Fragment fragment, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(true) // 启用拍照功能
                .forResult(new FragmentGalleryCallback(onResultCallback));
    }

    // ── 不带拍照 ─────────────────────────────────────────────────────────────

    /**
     * 打开不带拍照功能的图库（Activity）
     */
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public static void startGallery(Activity activity, OnResultCallback onResultCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startGalleryActivityJoinPoint, null, null, activity, onResultCallback);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {activity, onResultCallback, joinPoint};
            // Uses the startGallery join point and ActivityGalleryWithoutCameraInvocation, whose g
            // calls the Activity overload of openGalleryWithoutCamera.
            ProceedingJoinPoint proceedingJoinPoint = new ActivityGalleryWithoutCameraInvocation(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = startGalleryActivityAnnotation;
            if (annotation == null) {
                // g is looked up by its own name and parameters, so its annotation lists only the
                // two storage permissions and not CAMERA.
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startGallery", Activity.class, OnResultCallback.class).getAnnotation(Permissions.class);
                startGalleryActivityAnnotation = annotation;
            }
            aspect.aroundPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 打开不带拍照功能的图库（Fragment）
     */
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public static void startGallery(Fragment fragment, OnResultCallback onResultCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startGalleryFragmentJoinPoint, null, null, fragment, onResultCallback);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {fragment, onResultCallback, joinPoint};
            // Pairs with FragmentGalleryWithoutCameraInvocation, which calls the Fragment overload
            // of openGalleryWithoutCamera with the state in this order.
            ProceedingJoinPoint proceedingJoinPoint = new FragmentGalleryWithoutCameraInvocation(state).linkClosureAndJoinPoint(65536);
            Annotation annotation = startGalleryFragmentAnnotation;
            if (annotation == null) {
                annotation = PictureSelectorUtil.class.getDeclaredMethod("startGallery", Fragment.class, OnResultCallback.class).getAnnotation(Permissions.class);
                startGalleryFragmentAnnotation = annotation;
            }
            aspect.aroundPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same as openGallery3 except isDisplayCamera(false), so only images already on the device can
     * be picked; results go to ActivityGalleryWithoutCameraCallback.
     */
    public static final void openGalleryWithoutCamera(Activity activity, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new ActivityGalleryWithoutCameraCallback(onResultCallback));
    }

    /**
     * Fragment counterpart of the overload above; it reports to
     * FragmentGalleryWithoutCameraCallback.
     */
    public static final void openGalleryWithoutCamera(Fragment fragment, OnResultCallback onResultCallback, JoinPoint joinPoint) {
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.Companion.getInstance())
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .forResult(new FragmentGalleryWithoutCameraCallback(onResultCallback));
    }

    // 将受检异常原样抛出，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown without
        // wrapping. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
