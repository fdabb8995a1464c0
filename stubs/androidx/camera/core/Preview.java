// Stands in for CameraX's Preview use case; there is no camera feed, so nothing is drawn.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
