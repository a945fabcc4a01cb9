package io.microshow.rxffmpeg;

/**
 * Stand-in for RxFFmpeg's RxFFmpegSubscriber (the library is not served). RxFFmpegInvoke's
 * stand-in calls these on the main thread: onProgress while ffmpeg runs, then onFinish when it
 * exits with code 0, or onError with the reason otherwise. onCancel is called when the worker
 * running ffmpeg is interrupted before ffmpeg ends.
 */
public abstract class RxFFmpegSubscriber {

    public abstract void onFinish();

    /**
     * @param progress     percent of the input's duration reached (0-100), or -1 when ffmpeg
     *                     reported no duration
     * @param progressTime the position reached, in milliseconds
     */
    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);
}
