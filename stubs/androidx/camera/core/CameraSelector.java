// Stands in for CameraX's CameraSelector: which lens to bind.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();
}
