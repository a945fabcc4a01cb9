// Stand-in for CameraX's VideoCapture (androidx.camera:camera-core, not served): no recorder here.
package androidx.camera.core;

public class VideoCapture extends UseCase {
    public boolean recording;

    /** Ends the recording task. */
    public static void runVideoCaptureTask(VideoCapture videoCapture) {
        videoCapture.recording = false;
    }
}
