// The trim screen's black-background pass: a custom video effect handed to the timeline; the engine drives it through its Renderer callbacks.
package videoplayer;

import com.meicam.sdk.NvsCustomVideoFx;

public class VideoFxFilter implements NvsCustomVideoFx.Renderer {
}
