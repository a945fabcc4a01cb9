package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for RxFFmpeg's RxFFmpegInvoke (the library and its native FFmpeg are not served). The
 * command, whose first word is "ffmpeg" as the library wants it, is handed to the ffmpeg program
 * of this machine (found on PATH, /usr/bin/ffmpeg on Debian) on a worker thread; its progress
 * and outcome reach the RxFFmpegSubscriber on the main thread, as the library delivers them.
 */
public class RxFFmpegInvoke {

    private static final String TAG = "RxFFmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static volatile RxFFmpegInvoke instance;

    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    /** When on, every line ffmpeg prints is logged under the tag "RxFFmpeg". */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Nothing runs until the result is subscribed to, as with the library's Flowable. */
    public Command runCommandRxJava(String[] command) {
        return new Command(command.clone(), debug);
    }

    /** Stands in for the Flowable the library returns: subscribe starts one run of ffmpeg. */
    public static final class Command {
        private final String[] command;
        private final boolean debug;

        Command(String[] command, boolean debug) {
            this.command = command;
            this.debug = debug;
        }

        /**
         * Nothing is handed back and nothing stops the worker thread, so a run here cannot be
         * cancelled, while with the library disposing the subscription ends the run.
         */
        public void subscribe(final RxFFmpegSubscriber subscriber) {
            final Handler main = new Handler(Looper.getMainLooper());
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    execute(subscriber, main);
                }
            }, "RxFFmpeg");
            worker.start();
        }

        private void execute(final RxFFmpegSubscriber subscriber, Handler main) {
            if (debug) {
                Log.d(TAG, "run: " + Arrays.toString(command));
            }
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.redirectErrorStream(true);
            builder.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
            String lastLine = "";
            long durationMs = -1;
            try {
                Process process = builder.start();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (debug) {
                        Log.d(TAG, line);
                    }
                    if (!line.trim().isEmpty()) {
                        lastLine = line.trim();
                    }
                    Matcher duration = DURATION.matcher(line);
                    if (durationMs < 0 && duration.find()) {
                        durationMs = toMillis(duration);
                    }
                    Matcher time = TIME.matcher(line);
                    if (time.find()) {
                        final long timeMs = toMillis(time);
                        final int percent = durationMs > 0
                                ? (int) Math.min(100, timeMs * 100 / durationMs) : -1;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                subscriber.onProgress(percent, timeMs);
                            }
                        });
                    }
                }
                final int exitCode = process.waitFor();
                final String reason = lastLine;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (exitCode == 0) {
                            subscriber.onFinish();
                        } else {
                            subscriber.onError("ffmpeg exited with code " + exitCode + ": " + reason);
                        }
                    }
                });
            } catch (IOException e) {
                final String reason = String.valueOf(e.getMessage());
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        subscriber.onError(reason);
                    }
                });
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        subscriber.onCancel();
                    }
                });
            }
        }

        private static long toMillis(Matcher m) {
            return (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60) * 1000
                    + Math.round(Double.parseDouble(m.group(3)) * 1000);
        }
    }
}
