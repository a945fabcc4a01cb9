/*
 * Registers a local audio file with the Android media store, sets system default sounds from it,
 * and provides small audio helpers. setRingtone takes one of two branches by API level. Below Q it
 * inserts a row for the file path directly. Otherwise it finds a Music row by display name, or
 * creates one and streams the file into it. Both branches capture the current ringtone,
 * notification and alarm URIs and write them back, redirecting some of them to the new row.
 * copyFile stages the file in a temp folder first on P and above, getAudioDuration estimates
 * length from size and bitrate, and setMute toggles the notification stream.
 */
package app.ringtone;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.convert.FileConvertUtil;
import ZenviRen.AppUtils;

import com.belrerix.com.data.entity.MediaMDL;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 设备铃声设置工具类
 */
public final class RingtoneSetter {

    /**
     * 设置铃声
     *
     * @param activity 上下文
     * @param mdl      铃声数据
     */
    public static void setRingtone(Activity activity, MediaMDL mdl) {
        // Android Q以下版本直接改变铃声
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Both branches act only when the model's path names an existing file; otherwise the
            // method returns without touching the media store or any default sound.
            File file = new File(mdl.getPath());
            if (file.exists()) {
                // Android 9.0及以上，先把文件复制到temp目录
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On P the source is copied into the interest directory's temp folder under
                    // its own name, and every later step registers the copy's path instead of the
                    // original.
                    File targetDirFile = new File(AppUtils.getInterestDirectory() + "temp" +
                            File.separator + file.getName());
                    copyFile(file, targetDirFile, true);
                    file = targetDirFile;
                }
                // 备份当前的系统来电、通知、闹钟铃声
                Uri oldRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
                // Current defaults are read before the delete below, because that delete can
                // remove the very row one of them points to.
                Uri oldNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION);
                Uri oldAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM);
                //铃声在媒体库中
                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                // The row stores the file path as DATA, takes the model's name as title, and is
                // flagged as ringtone, notification, alarm and music at once.
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, mdl.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-mpeg");
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);
                // Stays empty on P, where no row is deleted; below P it receives the _id of the
                // row removed below.
                String oldRingtoneKey = "";
                // Android 9.0以下先移除原铃声的记录，再重新注册
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    // Looks up an existing row for the same absolute path; its _id is kept so that
                    // defaults which referenced it can be redirected after the row is reinserted.
                    Cursor cursor = activity.getContentResolver().query(contentUri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        //oldRingtoneKey表示清除媒体库铃声前媒体库中原铃声一条记录的_id
                        oldRingtoneKey = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    }
                    if (cursor != null) cursor.close();
                    // Deleting before inserting leaves the path with a single fresh row carrying
                    // the values above; that row gets a new _id, so a default still naming the old
                    // _id would point at nothing.
                    activity.getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                }
                Uri newUri = activity.getContentResolver().insert(contentUri, values);
                if (newUri != null) {
                    String oldRingtoneMediaId = oldRingtoneUri != null ? oldRingtoneUri.getLastPathSegment() : "";
                    String oldNotificationMediaId = oldNotificationUri != null ? oldNotificationUri.getLastPathSegment() : "";
                    String oldAlarmMediaId = oldAlarmUri != null ? oldAlarmUri.getLastPathSegment() : "";
                    // Worked cases: on P the key is empty, so only a missing current ringtone (id
                    // "") matches and is replaced by the new row. Below P, a ringtone whose id
                    // equals the deleted _id, say "42" against "42", moves to the new row, and any
                    // other ringtone is written back unchanged.
                    if (oldRingtoneMediaId.equals(oldRingtoneKey)) {
                        // 原铃声记录已被删除，改用新插入的记录
                        oldRingtoneUri = newUri;
                    }
                    if (oldNotificationMediaId.equals(oldRingtoneKey)) {
                        oldNotificationUri = newUri;
                    }
                    RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, oldRingtoneUri);
                    RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION, oldNotificationUri);
                    // The alarm is not compared against the key: this branch points it at the
                    // newly inserted row whenever that insert succeeded.
                    RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM, newUri);
                }
            }
        } else {
            // Q and above: the file is matched against, or inserted into, the shared Music
            // collection by display name rather than by path.
            File file = new File(mdl.getPath());
            if (file.exists()) {
                String oldRingtoneKey = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The staging copy goes to the temp folder of the app-specific external files
                    // directory, and that copy's path is the one later read for the media store
                    // write.
                    File targetDirFile = new File(activity.getExternalFilesDir("").getAbsolutePath() + File.separator + "temp" +
                            File.separator + file.getName());
                    copyFile(file, targetDirFile, true);
                    file = targetDirFile;
                }
                // Ends up as the URI of either a matched row or a newly inserted row; it stays
                // null when no row matches yet a file already exists at the Music path.
                Uri newUri = null;
                ContentResolver resolver = activity.getContentResolver();
                Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                // Queries every row of the external audio table with no selection; the name filter
                // is applied in the loop.
                Cursor cursor = resolver.query(base,
                        null, null, null, null);
                // True means no row with the wanted display name has been seen yet; a match clears
                // it, which skips the insertion below.
                boolean hasSame = true;
                long fileId = 0L;
                // Only a display name exactly equal to the model name plus ".mp3" counts, e.g.
                // "Rain" matches "Rain.mp3" but not "Rain.MP3". Each further match overwrites
                // fileId and newUri, so the last matching row in cursor order wins.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                    if (!(mdl.getName() + ".mp3").equals(name)) {
                        continue;
                    }
                    fileId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                    //文件已经存在
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Uri contentUri = AudioUriHelper.getAudioUri(fileId);
                        newUri = contentUri;
                    } else {
                        // Below R the URI is the matched row's id on the volume of the fixed Music path.
                        Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath("/storage/emulated/0/Music/" + mdl.getName() + ".mp3"), fileId);
                        newUri = contentUri;
                    }
                    hasSame = false;
                }
                cursor.close();
                // A new row is created only when no row matched and no file named name + ".mp3"
                // exists in /storage/emulated/0/Music.
                if (!new File("/storage/emulated/0/Music/" + mdl.getName() + ".mp3").exists() && hasSame) {
                    //文件不存在，准备插入
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                        newUri = Uri.fromFile(new File(musicDir + File.separator + mdl.getPath()));
                    } else {
                        if (!new File("/storage/emulated/0/Music/" + mdl.getName() + ".mp3").exists() && hasSame) {
                            ContentResolver contentResolver = activity.getContentResolver();
                            ContentValues values = new ContentValues();
                            // The new row goes under the Music relative path, with the bare model
                            // name as display name and an audio MIME type; insert returns its URI,
                            // or null on failure.
                            values.put(MediaStore.Audio.Media.DISPLAY_NAME, mdl.getName());
                            values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/x-mpeg");
                            values.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
                            Uri insertUri = contentResolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
                            newUri = insertUri;
                        } else {
                            newUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? AudioUriHelper.getAudioUri(fileId)
                                    : ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath("/storage/emulated/0/Music/" + mdl.getName() + ".mp3"), fileId);
                        }
                        // A null insert result skips this stream copy and falls through to the
                        // alternate insert under EXTERNAL_CONTENT_URI below.
                        if (newUri != null) {
                            String absolutePath = file.getAbsolutePath();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // 在媒体库中新建一条记录并写入文件内容
                                // The file content goes into newUri, the row inserted above.
                                ContentResolver contentResolver = activity.getContentResolver();
                                // The staged file's bytes are streamed into the row just inserted
                                // through an output stream from the resolver; a null stream means
                                // nothing is written.
                                Uri copyUri = newUri;
                                InputStream is = null;
                                OutputStream outputStream = null;
                                try {
                                    // 创建输入流
                                    File sourceFile = new File(absolutePath);
                                    is = SentryFileInputStream.Factory.create(new FileInputStream(sourceFile), sourceFile);
                                    if (copyUri != null) {
                                        outputStream = contentResolver.openOutputStream(copyUri);
                                    }
                                    if (outputStream != null) {
                                        byte[] buffer = new byte[4096];
                                        int length;
                                        // Copies in 4096-byte chunks until read returns -1,
                                        // writing only the count actually read, so a short last
                                        // chunk of, say, 1000 bytes writes 1000 bytes, not 4096.
                                        while ((length = is.read(buffer)) != -1) {
                                            outputStream.write(buffer, 0, length);
                                        }
                                        // The streams are closed here on success and again in
                                        // finally, which also covers an IOException thrown
                                        // mid-copy; that exception is not reported to the caller.
                                        is.close();
                                        outputStream.close();
                                    }
                                } catch (IOException e) {
                                    // 复制出错时忽略，流在finally中关闭
                                } finally {
                                    try {
                                        if (is != null) {
                                            is.close();
                                        }
                                        if (outputStream != null) {
                                            outputStream.close();
                                        }
                                    } catch (IOException e) {
                                    }
                                }
                            } else {
                                // 复制到公共音乐目录并通知媒体扫描
                                File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsoluteFile();
                                String fileName = System.currentTimeMillis() + FileConvertUtil.getFileSuffix(absolutePath);
                                File targetFile = new File(musicDir, fileName);
                                String targetPath = targetFile.getAbsolutePath();
                                try {
                                    if (new File(absolutePath).exists()) {
                                        FileInputStream inStream = SentryFileInputStream.Factory.create(new FileInputStream(absolutePath), absolutePath);
                                        FileOutputStream outStream = SentryFileOutputStream.Factory.create(new FileOutputStream(targetPath), targetPath);
                                        byte[] buffer = new byte[4096];
                                        int length;
                                        while ((length = inStream.read(buffer)) != -1) {
                                            outStream.write(buffer, 0, length);
                                        }
                                        inStream.close();
                                    }
                                } catch (Exception e) {
                                    System.out.println("复制单个文件操作出错");
                                    e.printStackTrace();
                                }
                                MediaScannerConnection.scanFile(activity, new String[]{targetFile.getAbsolutePath()}, null, null);
                            }
                        } else {
                            //就是一个copy操作
                            InputStream is = null;
                            OutputStream outputStream = null;
                            try {
                                // Reached when the insert above returned null. A second row is
                                // created whose display name is a clock value plus the suffix
                                // FileConvertUtil derives from the path, with the bare value as
                                // title; e.g. 12345 and a ".mp3" suffix give "12345.mp3" and the
                                // title "12345".
                                ContentValues contentValues = new ContentValues();
                                long id = System.currentTimeMillis();
                                contentValues.put(MediaStore.Audio.Media.DISPLAY_NAME, id + FileConvertUtil.getFileSuffix(file.getAbsolutePath()));
                                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, FileConvertUtil.getMimeType(file.getAbsolutePath()));
                                contentValues.put(MediaStore.Audio.Media.TITLE, id + "");
                                ContentResolver contentResolver = activity.getContentResolver();
                                // newUri is replaced by this row's URI; if this insert also fails,
                                // no output stream is opened and nothing is copied.
                                newUri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                                is = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
                                if (newUri != null) {
                                    outputStream = contentResolver.openOutputStream(newUri);
                                }
                                if (outputStream != null) {
                                    byte[] buffer = new byte[4096];
                                    int length;
                                    while ((length = is.read(buffer)) != -1) {
                                        outputStream.write(buffer, 0, length);
                                    }
                                    is.close();
                                    outputStream.close();
                                }
                            } catch (IOException e) {
                                // 复制出错时忽略，流在finally中关闭
                            } finally {
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                    if (outputStream != null) {
                                        outputStream.close();
                                    }
                                } catch (IOException e) {
                                }
                            }
                        }
                    }
                }

                //新建完了
                //记录原来的铃声。
                Uri oldRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
                // Read once the target row exists, so the comparisons below see the defaults as
                // they were before this call changed them.
                Uri oldNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION);
                Uri oldAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM);

                //铃声在媒体库中
                String newAbsolutePath = AppUtils.getPathFromUri(activity, newUri);
                // On P and above the target collection URI is newUri itself.
                Uri newContentUri;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    newContentUri = MediaStore.Audio.Media.getContentUriForPath(AppUtils.getPathFromUri(activity, newUri));
                } else {
                    newContentUri = newUri;
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, newAbsolutePath);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, mdl.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-mpeg");
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);
                // Only the block below P fills this with a deleted row's _id; otherwise it stays
                // empty, so the comparisons below match only empty ids.
                String oldRingMediaKey = "";
                // Android 9.0以下先移除原铃声的记录，再重新注册
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    Cursor cursor2 = activity.getContentResolver().query(newContentUri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{newAbsolutePath}, null);
                    if (cursor2 != null && cursor2.moveToFirst()) {
                        //oldRingMediaKey表示清除媒体库铃声前媒体库中原铃声一条记录的_id
                        oldRingMediaKey = cursor2.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                    }
                    activity.getContentResolver().delete(newContentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{newAbsolutePath});
                    newUri = activity.getContentResolver().insert(newContentUri, values);

                }
                // All three defaults are written only when a target row exists.
                if (newUri != null) {
                    String oldRingtoneMediaId = oldRingtoneUri != null ? oldRingtoneUri.getLastPathSegment() : "";
                    String oldNotificationMediaId = oldNotificationUri != null ? oldNotificationUri.getLastPathSegment() : "";
                    String oldAlarmMediaId = oldAlarmUri != null ? oldAlarmUri.getLastPathSegment() : "";
                    // An empty current ringtone id falls back to oldRingtoneKey, which this branch
                    // leaves empty.
                    if (TextUtils.isEmpty(oldRingtoneMediaId)) {
                        oldRingtoneMediaId = oldRingtoneKey;
                    }
                    // 原铃声记录已被删除，改用新插入的记录
                    if (oldRingtoneMediaId != null && oldRingtoneMediaId.equals(oldRingMediaKey)) {
                        oldRingtoneUri = newUri;
                    }
                    if (oldNotificationMediaId != null && oldNotificationMediaId.equals(oldRingMediaKey)) {
                        oldNotificationUri = newUri;
                    }
                    // The alarm test checks only for a non-null id. A null alarm URI has already
                    // become "", so the alarm moves to the new row unless its URI has no path
                    // segment.
                    if (oldAlarmMediaId != null) {
                        oldAlarmUri = newUri;
                    }
                    // Ringtone and notification are written back, possibly unchanged, together
                    // with the alarm, through the system default sound settings.
                    RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, oldRingtoneUri);
                    RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION, oldNotificationUri);
                    RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM, oldAlarmUri);
                }

            }
        }
    }

    /**
     * Estimates play length in whole seconds from file size and bitrate instead of decoding: size
     * * 8 bits divided by bits per second. E.g. 480,000 bytes at bitrate "128000" give 3,840,000 /
     * 128,000 = 30, and 490,000 bytes give 30.625, truncated to 30.
     */
    public static long getAudioDuration(String path) throws IOException {
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        File file = new File(path);
        // A missing file has length 0, so even a successful bitrate read yields 0.
        long size = file.length();
        try {
            // An IllegalArgumentException from setDataSource, or a NumberFormatException from
            // parsing the bitrate (a subclass of it), is caught, and the method returns the
            // initial 0.
            retriever.setDataSource(path);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            duration = (size * 8) / Long.parseLong(bitrate);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released on every path, whether or not extraction succeeded.
            retriever.release();
        }
        return duration;
    }

    /**
     * 复制文件
     *
     * @param sourceFile 源文件
     * @param targetFile 目标文件
     * @param isOver     是否覆盖 true 覆盖  false 不覆盖
     */
    public static void copyFile(File sourceFile, File targetFile,
                                Boolean isOver) {
        // 不是一个文件直接返回
        if (!sourceFile.exists() || !sourceFile.isFile() || !sourceFile.canRead()) {
            // Returns silently when the source is missing, not a regular file, or unreadable; the
            // caller gets no signal and goes on using the target path.
            return;
        }
        // 父目录不存在则创建
        if (!targetFile.getParentFile().exists()) {
            // mkdirs creates the whole missing chain, e.g. both the temp folder and any absent
            // parent.
            targetFile.getParentFile().mkdirs();
        }
        // 存在文件则删除原来的
        if (targetFile.exists() && isOver) {
            // With isOver true an existing target is deleted first; with false it is not deleted
            // here.
            targetFile.delete();
        }
        try {
            FileInputStream fosfrom = SentryFileInputStream.Factory.create(new FileInputStream(sourceFile), sourceFile);
            FileOutputStream fosto = SentryFileOutputStream.Factory.create(new FileOutputStream(targetFile), targetFile);
            byte[] buffer = new byte[1024];
            int c;
            // read returns -1 at end of stream, so the > 0 test ends the loop there; each pass
            // writes only the c bytes read into the 1024-byte buffer.
            while ((c = fosfrom.read(buffer)) > 0) {
                // 执行复制
                fosto.write(buffer, 0, c);
            }
            // Any exception ends the copy in the catch below, which reads the message and discards
            // it, so failures are not reported to the caller.
            fosfrom.close();
            fosto.close();

        } catch (Exception ex) {
            // 输出错误信息
            ex.getMessage();
        }
    }

    /**
     * The alarm set from the set-ringtone popup: setRingtone points the system alarm at the file.
     */
    public static void setAlarm(Activity activity, MediaMDL mdl) {
        // Delegates wholly to setRingtone, which also points the system alarm at the new row.
        setRingtone(activity, mdl);
    }

    /**
     * getAudioDuration for callers that have no IOException to handle; an unreadable file gives 0.
     */
    public static long getDuration(String path) {
        try {
            // An IOException becomes 0, the same value getAudioDuration returns for a file it
            // cannot read.
            return getAudioDuration(path);
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * false silences the system notification sound while a custom voice plays; true restores it.
     */
    public static void setRingEnabled(Context context, boolean enable) {
        // Forwards enable unchanged; setMute mutes the notification stream when enable is false
        // and unmutes it when true.
        setMute(context, enable);
    }

    /**
     * 设置静音
     */
    public static void setMute(Context context, boolean enable) {
        try {
            // The stream is muted with !enable, so the flag means sound on; any exception is
            // swallowed and the mute state stays as it was.
            AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE); //音频
            mAudioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, !enable);
        } catch (Exception e) {

        }
    }

}
