/*
 * Checks that the notification listener plays the voices stored through
 * VoiceSettingsUtils.saveVoice when messages are posted and when the power cable comes or goes.
 * Each test stores voices, hands StatusBarNotification objects or power broadcasts to the service,
 * and reads the static MonitoringService.player it starts. setUp clears that player and the
 * throttle clock first, and every check idles the main looper so posted work has run before the
 * player is read. The message test sleeps past the gap between two voices, so it runs for over
 * three seconds.
 */
package com.belrerix.com.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.service.MonitoringService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.ringtone.VoiceSettingsUtils;

/** The notification listener plays the voices the set-ringtone popup stored. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringServiceTest {
    private static final String A = "http://host/media/a.mp3";
    private static final String B = "http://host/media/b.mp3";
    private final Context app = RuntimeEnvironment.getApplication();
    private MonitoringService service;

    @Before
    public void setUp() {
        // Every data source reports 2000 ms of media with no preparation delay, so the shadow
        // player can prepare and start any stored URL at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The player and the throttle's clock are static: an earlier test in this JVM may have set them.
        MonitoringService.stopPlayer();
        // Zero puts the last play far in the past, so the first voice of a test is not held back
        // by the gap.
        MonitoringService.lastPlayTime = 0;
        service = Robolectric.setupService(MonitoringService.class);
        // setupService only creates the service and does not bind it as a listener, so the
        // connection callback is made by hand before any notification is posted.
        service.onListenerConnected();
    }

    @After
    public void tearDown() {
        // Bus values posted by saveVoice are delivered before the test ends (see VoiceStoreTest).
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesPlayTheVoiceSetForTheSenderAndARemovalStopsIt() throws Exception {
        // The empty contact covers every sender of this kind, and the named contact below should
        // win for its own sender.
        save("voice_type_weixin_msg", "", A);
        save("voice_type_weixin_msg", "张三", B);

        // The title has a " (2)" suffix, and the test expects it still to match the contact saved
        // as 张三, so B plays rather than the default A.
        service.onNotificationPosted(message("com.tencent.mm", "张三 (2)", "在吗"));
        assertPlaying(B);
        // Without this wait the second message would fall inside the gap after B and play nothing.
        later();
        service.onNotificationPosted(message("com.tencent.mm", "李四", "你好"));
        assertPlaying(A);
        // A fresh notification with the same package, id and user stands for the removal, and the
        // test expects it to leave the static player null.
        service.onNotificationRemoved(message("com.tencent.mm", "李四", "你好"));
        assertNull(MonitoringService.player);
    }

    @Test
    public void chargerVoicesPlayWhenThePowerComesAndGoes() {
        save("voice_type_charge", "", A);
        save("voice_type_uncharge", "", B);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertPlaying(A);
        // No wait comes before this broadcast: the test expects the disconnect voice to replace
        // the connect voice at once, unlike two messages.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertPlaying(B);
    }

    @Test
    public void nothingPlaysForCallsOutsideTheNormalRingerOrWithTheFeatureOff() {
        save("voice_type_weixin_msg", "", A);
        save("voice_type_qq_msg", "", B);
        // Both texts mark call notifications, and the test expects neither to play even though a
        // voice is saved for each kind.
        service.onNotificationPosted(message("com.tencent.mm", "张三", "[语音通话]"));
        service.onNotificationPosted(message("com.tencent.mobileqq", "李四", "正在语音通话"));
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        service.onNotificationPosted(message("com.tencent.mm", "张三", "在吗"));
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // A ringing call turns the feature off until the call ends.
        app.getSharedPreferences("specialvoice", Context.MODE_PRIVATE).edit().putBoolean("isRingEnable", false).commit();
        service.onNotificationPosted(message("com.tencent.mobileqq", "李四", "你好"));
        // One check covers all four posts above, because setUp left the player null and none of
        // them may create one.
        assertNull(MonitoringService.player);

        app.getSharedPreferences("specialvoice", Context.MODE_PRIVATE).edit().putBoolean("isRingEnable", true).commit();
        service.onNotificationPosted(message("com.tencent.mobileqq", "李四", "你好"));
        assertPlaying(B);
    }

    private void save(String kind, String contact, String url) {
        VoiceBaseInfo ring = new VoiceBaseInfo();
        ring.audioUrl = url;
        VoiceSettingsUtils.saveVoice(app, kind, new PersonalizeVoiceInfo(contact, ring));
    }

    private StatusBarNotification message(String pkg, String title, String text) {
        Notification notification = new Notification.Builder(app, "msg").setContentTitle(title).setContentText(text).build();
        // Id 1, the null tag, the test's own uid and user are the same on every call, so a removal
        // built here matches the earlier post.
        return new StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification,
                UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis());
    }

    private static void assertPlaying(String url) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(url), shadowOf(MonitoringService.player).getDataSource());
        assertTrue(MonitoringService.player.isPlaying());
    }

    /** Past the 3 s between two voices (the service reads the wall clock). */
    private static void later() throws InterruptedException {
        // 3100 ms leaves a 100 ms margin over the gap.
        Thread.sleep(3100);
    }
}
