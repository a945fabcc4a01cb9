/*
 * Lists audio clips saved under the "voice_type_extract" key and plays them through a
 * CustomAdapter with its own VoicePlayer. Playback stops and every play flag is cleared when the
 * fragment pauses. A result with request code 1 replaces selectedVoice, both in the list and in
 * the store, with a new entry built from the returned file name and path. AudioExtractThread runs
 * off the main thread and copies media tracks from an input file into an MP4 file. It reports
 * success or failure by posting a task to the UI thread. The fragment edits voices and then calls
 * notifyDataSetChanged on the adapter it passed that list to, so the edits show on screen.
 */
package com.belrerix.com.ui.custom;

import store.VoiceStore;

import app.ui.callback.ExtraClickListener;
import callback.ExtraVoiceListener;
import callback.ExtractCompleteTask;
import callback.ExtractFailedTask;

import app.ringtone.VoicePlayer;
import app.ringtone.RingtoneSetter;
import app.ringtone.VoiceSettingsUtils;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrerix.com.R;
import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.databinding.FragmentRecordBinding;
import com.belrerix.com.ui.adapter.CustomAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ExtraFragment extends BaseFragment {
    public FragmentRecordBinding binding;
    public static final int defaultPosition = 0;
    /**
     * Replaced in initView by the stored list. It holds LocalVoiceInfo entries, and new results
     * are inserted at index 0.
     */
    public ArrayList voices = new ArrayList<>();
    public CustomAdapter adapter;
    public VoicePlayer player;
    public VoiceStore voiceStore;
    /**
     * Must be set before a request-code-1 result arrives, because that result removes this entry
     * from the list and from the store.
     */
    public LocalVoiceInfo selectedVoice;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecordBinding.inflate(inflater,container);
        return binding.rootView;
    }

    @Override
    public final void initView() {
        // The same key string is used for the adapter label, VoiceStore.forget and addLocalVoice.
        // All of them must match, or entries are read from one list and written to another.
        voices = VoiceSettingsUtils.getLocalVoices(getActivity(),"voice_type_extract");
        binding.imageView.setImageResource( R.mipmap.video_extract_icon_row);
        adapter = new CustomAdapter(requireActivity(),voices);
        player = new VoicePlayer();
        adapter.player = player;
        voiceStore = new VoiceStore();
        adapter.label = "voice_type_extract";
        adapter.voiceListener = new ExtraVoiceListener(ExtraFragment.this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Both pull-to-refresh and load-more are turned off, so the refresh layout serves only as
        // a container.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.imageView.setOnClickListener(new ExtraClickListener(0, ExtraFragment.this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() is called on the class rather than on player. The null check therefore only
        // confirms that initView has run.
        if (player != null) {
            VoicePlayer.stop();
        }
        // Every entry's play flag is cleared because playback was just stopped. The redraw that
        // follows then shows no clip as playing.
        for (int i = 0; i < voices.size(); i++) {
            LocalVoiceInfo localVoiceInfo = (LocalVoiceInfo) voices.get(i);
            localVoiceInfo.isPlay = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            VoicePlayer.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && data != null) {
            // If selectedVoice is not in the list, remove returns false and the list is unchanged.
            // The store is still asked to forget it.
            voices.remove(selectedVoice);
            VoiceStore.forget(getActivity(), "voice_type_extract", selectedVoice);
            String fileName = data.getStringExtra("fileName");
            String path = data.getStringExtra("path");
            LocalVoiceInfo toneInfo = new LocalVoiceInfo();
            toneInfo.audioName = fileName;
            toneInfo.audioPath = path;
            toneInfo.audioDuration = RingtoneSetter.getDuration(path);
            // Integer division turns milliseconds into whole seconds, so 5,999 ms stores 5.
            toneInfo.updateTime = (System.currentTimeMillis() / 1000);
            toneInfo.isMenuShow = false;
            toneInfo.audioUrl = path;
            VoiceSettingsUtils.addLocalVoice(getActivity(),"voice_type_extract", toneInfo);
            // Inserting at index 0 puts the newest clip at the top of the list.
            voices.add(0,toneInfo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A Thread, so the work runs only after start(). Each instance handles one input file and one
     * output path, and reports through the fragment's hosting activity.
     */
    public final class AudioExtractThread extends Thread {
        public final ExtraFragment fragment = ExtraFragment.this;
        public final String inputPath;
        public final String outputDir;
        public final String outputName;

        public AudioExtractThread(String inputPath, String outputDir, String outputName) {
            this.inputPath = inputPath;
            this.outputDir = outputDir;
            this.outputName = outputName;
        }

        /**
         * Hears how the extraction ended; thread is the run it belongs to, which the completion
         * and failure tasks read the fragment and the output file from.
         */
        public abstract class ExtractListener implements CommonListener.IOnVedioExtractListener {
            public final AudioExtractThread thread;

            public ExtractListener(AudioExtractThread thread) {
                this.thread = thread;
            }
        }

        @Override
        public void run() {
            // Both callbacks post through requireActivity(). That throws IllegalStateException if
            // the fragment is no longer attached when extraction ends.
            CommonListener.IOnVedioExtractListener iOnVedioExtractListener = new ExtractListener(this) {
                public void onVedioComplete() {
                    ExtraFragment.this.requireActivity().runOnUiThread(new ExtractCompleteTask(0, this));
                }

                public void onVedioFailed() {
                    ExtraFragment.this.requireActivity().runOnUiThread(new ExtractFailedTask(0, this));
                }
            };
            // mkdirs creates any missing parent directories as well.
            File file = new File(outputDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(outputDir, outputName);
            // An existing output file is deleted and an empty one is created. An IOException here
            // is only printed, and the run continues to the muxing step.
            try {
                if (file2.exists()) {
                    file2.delete();
                }
                file2.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String outputFilePath = file2.getAbsolutePath();
            MediaExtractor mediaExtractor = null;
            try {
                mediaExtractor = new MediaExtractor();
            } catch (Throwable ignored) {
            }
            try {
                try {
                    mediaExtractor.setDataSource(inputPath);
                    int trackCount = mediaExtractor.getTrackCount();
                    int i = 0;
                    // Tracks are examined in index order. Each video track met before the first
                    // audio track is muxed to the same output path. The first audio track ends the
                    // loop.
                    while (i < trackCount) {
                        MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                        // The format object is changed before it is handed to the muxer. This
                        // happens for every track, including video tracks.
                        trackFormat.setInteger("is-adts", 1);
                        if (!trackFormat.containsKey("csd-0")) trackFormat.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{17, -112}));
                        String trackMime = trackFormat.getString(MediaFormat.KEY_MIME);
                        if (trackMime.startsWith("audio")) {
                            // Each sample is read into a fresh 4 MiB buffer, and a new one is
                            // allocated after every write.
                            ByteBuffer allocate = ByteBuffer.allocate(4194304);
                            mediaExtractor.selectTrack(i);
                            // The first two sample times give a fixed step between samples. For
                            // example, 0 and 23,219 µs give sampleStep = 23,219. The track is then
                            // deselected and reselected before muxing starts.
                            mediaExtractor.readSampleData(allocate, 0);
                            long firstSampleTime = mediaExtractor.getSampleTime();
                            mediaExtractor.advance();
                            long secondSampleTime = mediaExtractor.getSampleTime();
                            // Interval between the first two samples, used as the timestamp step
                            long sampleStep = Math.abs(secondSampleTime - firstSampleTime);
                            mediaExtractor.unselectTrack(i);
                            mediaExtractor.selectTrack(i);
                            // Order matters for the muxer: addTrack must come before start,
                            // writeSampleData only between start and stop, and release last.
                            MediaMuxer mediaMuxer = new MediaMuxer(outputFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                            int writeIndex = mediaMuxer.addTrack(trackFormat);
                            mediaMuxer.start();
                            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                            info.presentationTimeUs = 0;
                            while (true) {
                                // readSampleData returns -1 once the selected track has no more
                                // samples, so the loop ends there.
                                int sampleSize = mediaExtractor.readSampleData(allocate, 0);
                                if (sampleSize <= 0) {
                                    break;
                                }
                                info.offset = 0;
                                info.size = sampleSize;
                                // Sample flags such as the sync flag are carried over from the
                                // extractor for each sample.
                                info.flags = mediaExtractor.getSampleFlags();
                                // Timestamps are rebuilt rather than copied. The step is added
                                // before each write, so with sampleStep = 23,219 the samples get 23,219,
                                // 46,438 and so on.
                                info.presentationTimeUs += sampleStep;
                                mediaMuxer.writeSampleData(writeIndex, allocate, info);
                                mediaExtractor.advance();
                                allocate = ByteBuffer.allocate(4194304);
                            }
                            mediaMuxer.stop();
                            mediaMuxer.release();
                            // The output is this audio: no later track writes over it.
                            break;
                        } else if (trackMime.startsWith("video")) {
                            mediaExtractor.selectTrack(i);
                            // If the format has no frame rate, getInteger throws. A rate of 0
                            // makes the division below throw. Both cases end in the failure
                            // callback.
                            int videoFrameRate = trackFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                            MediaMuxer mediaMuxer2 = new MediaMuxer(outputFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                            int writeIndex2 = mediaMuxer2.addTrack(trackFormat);
                            mediaMuxer2.start();
                            MediaCodec.BufferInfo info2 = new MediaCodec.BufferInfo();
                            info2.presentationTimeUs = 0;
                            ByteBuffer allocate2 = ByteBuffer.allocate(4194304);
                            while (true) {
                                int sampleSize2 = mediaExtractor.readSampleData(allocate2, 0);
                                if (sampleSize2 <= 0) {
                                    break;
                                }
                                info2.offset = 0;
                                info2.size = sampleSize2;
                                info2.flags = mediaExtractor.getSampleFlags();
                                // The step is one frame duration in microseconds, using integer
                                // division. At 30 fps it is 1,000,000 / 30 = 33,333, so frames get
                                // 33,333, 66,666 and so on.
                                info2.presentationTimeUs += 1000000 / ((long) videoFrameRate);
                                mediaMuxer2.writeSampleData(writeIndex2, allocate2, info2);
                                mediaExtractor.advance();
                                allocate2 = ByteBuffer.allocate(4194304);
                            }
                            mediaMuxer2.stop();
                            mediaMuxer2.release();
                            // The video track is deselected so that later reads return only the
                            // next selected track's samples.
                            mediaExtractor.unselectTrack(i);
                        }
                        i++;
                    }
                    // Completion is reported once the audio track (or every track) has been processed.
                    iOnVedioExtractListener.onVedioComplete();
                    mediaExtractor.release();
                } catch (Exception e2) {
                    iOnVedioExtractListener.onVedioFailed();
                    if (mediaExtractor != null) {
                        mediaExtractor.release();
                    }
                }
            } catch (Throwable th) {
                if (mediaExtractor != null) {
                    try {
                        mediaExtractor.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
