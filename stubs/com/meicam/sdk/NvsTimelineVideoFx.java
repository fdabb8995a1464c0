// Stand-in for the Meicam video editing SDK's effect placed on a timeline; the stand-in renders nothing.
package com.meicam.sdk;

public class NvsTimelineVideoFx {
}
