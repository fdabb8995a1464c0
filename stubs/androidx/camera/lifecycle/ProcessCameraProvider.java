// Stands in for CameraX's ProcessCameraProvider: available at once; binding has nothing to start.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    /** The provider future; it is already done. */
    public static final class Ready {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return new ProcessCameraProvider();
        }
    }

    public static Ready getInstance(Context context) {
        return new Ready();
    }

    public void unbindAll() {
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
    }
}
