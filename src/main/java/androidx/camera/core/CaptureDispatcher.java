/*
 * Runnable that picks one of two capture tasks by an integer code set at construction.
 */
package androidx.camera.core;

public final class CaptureDispatcher implements Runnable {
    public final Object target;
    public final int type;

    public CaptureDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Code 0 runs the saved-image callback; any other value, negatives included, treats the
        // target as a VideoCapture.
        switch (this.type) {
            case 0:
                ImageCapture.runImageSavedCallback((ImageCapture.OnImageSavedCallback) this.target);
                return;
            default:
                VideoCapture.runVideoCaptureTask((VideoCapture) this.target);
                return;
        }
    }
}
