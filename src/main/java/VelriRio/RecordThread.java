/*
 * Background thread that starts a MediaRecorder for a VoiceRecordPopup, then keeps that popup's
 * timer and volume display updating until recording stops. It reads the recorder and output path
 * from the popup once at the start. The loop ends only when the popup clears its recording flag,
 * which a stop tap or dismiss() does.
 */
package VelriRio;

import android.media.MediaRecorder;

import util.VoiceRecorder;

import java.io.IOException;

public final class RecordThread extends Thread {

    public final VoiceRecordPopup popup;

    public RecordThread(VoiceRecordPopup popup) {
        this.popup = popup;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        VoiceRecorder recorder = popup.recorder;
        String path = popup.audioPath;
        try {
            // Set before prepare so the popup's handler starts reading amplitude, and it stays
            // true even if prepare fails below.
            recorder.recording = true;
            // A recorder that a refused short take only reset is reused here, while one that
            // dismiss() released and nulled is rebuilt.
            if (recorder.mediaRecorder == null) {
                recorder.mediaRecorder = new MediaRecorder();
            }
            recorder.mediaRecorder.setAudioSource(1);
            recorder.mediaRecorder.setOutputFormat(3);
            recorder.mediaRecorder.setAudioEncoder(0);
            recorder.mediaRecorder.setOutputFile(path);
            // 600000 ms caps one take at ten minutes.
            recorder.mediaRecorder.setMaxDuration(600000);
            recorder.mediaRecorder.prepare();
            recorder.mediaRecorder.start();
        } catch (IOException e) {
            // Only prepare's IOException is caught and logged here, and the polling loop below
            // still runs, so the timer keeps ticking.
            e.printStackTrace();
        }
        // ask the popup to refresh time and volume every 100 ms while recording
        while (popup.recording) {
            // The message is handled on the handler's looper thread, so this thread never touches
            // views.
            popup.handler.sendEmptyMessage(0);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
