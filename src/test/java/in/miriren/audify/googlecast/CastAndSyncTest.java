/*
 * Covers casting and the audifications count kept in Firebase. The cast test opens a session
 * through the shared CastContext and posts a notification. It then checks that the speech was
 * rendered to a WAV file in the cache directory and handed to the receiver as media on port 8089,
 * instead of being spoken aloud. AudifyHttpServer is also tested on its own over loopback HTTP.
 * The sync tests read and write this device's node under secure_user_data, keyed by
 * DeviceUtil.getDeviceSerial, and compare it with the stored count after FirebaseManager,
 * HomeActivity or HomeViewModel has run.
 */
package in.miriren.audify.googlecast;

import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.installApp;
import static in.miriren.audify.testing.TestSupport.notification;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.firebase.FirebaseManager;
import in.miriren.audify.firebase.FirebaseUserAccount;
import in.miriren.audify.home.HomeActivity;
import in.miriren.audify.home.HomeViewModel;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.testing.ShadowSpeakingTextToSpeech;
import in.miriren.audify.testing.TestSupport;
import in.miriren.audify.util.DeviceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSpeakingTextToSpeech.class)
public class CastAndSyncTest {

    private Application application;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
    }

    @Test
    public void aCastSessionTakesTheAnnouncementsToTheReceiver() {
        installApp("com.example.chat", "Chat");
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        SessionManager sessions = CastContext.getSharedInstance(application).getSessionManager();
        sessions.startSession();
        // Starting a session sets cast_connected, and ending it at the close of the test clears
        // it.
        assertTrue(prefs().getBoolean("cast_connected", false));

        service.onNotificationPosted(notification("com.example.chat", 1, "Ann", "Lunch at one", false));
        // idle(5) lets synthesis to file and the handoff to the remote media client finish.
        idle(5);
        File wav = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFile();
        assertNotNull(wav);
        assertEquals(application.getCacheDir(), wav.getParentFile());
        MediaInfo media = sessions.getCurrentCastSession().getRemoteMediaClient().getMediaInfo();
        // The content id ends in the port and the WAV's file name, so the receiver fetches the
        // file from the app's HTTP server. The subtitle is the label of the app installed above.
        assertTrue(media.getContentId().endsWith(":8089/" + wav.getName()));
        assertEquals("Chat", media.getMetadata().getString(MediaMetadata.KEY_SUBTITLE));
        // Nothing is recorded as spoken on the device while casting.
        assertTrue(ShadowSpeakingTextToSpeech.heard.isEmpty());

        sessions.endSession();
        assertFalse(prefs().getBoolean("cast_connected", true));
    }

    @Test
    public void theHttpServerServesCachedFilesOnly() throws Exception {
        // One file goes inside the cache directory and one in its parent, so the test can show
        // which of the two a request reaches.
        try (FileOutputStream out = new FileOutputStream(new File(application.getCacheDir(), "123.wav"))) {
            out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        }
        try (FileOutputStream out = new FileOutputStream(new File(application.getCacheDir().getParentFile(), "secret.txt"))) {
            out.write("secret".getBytes(StandardCharsets.US_ASCII));
        }
        int port;
        // Binding to port 0 gets a free port from the system. The socket is closed so the server
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AudifyHttpServer server = new AudifyHttpServer(application, port);
        server.startServer();
        try {
            assertEquals("RIFF", fetch(port, "/123.wav"));
            // A path that climbs to the cache directory's parent returns an empty body rather than
            // the file's contents.
            assertEquals("", fetch(port, "/../secret.txt"));
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop();
        }
    }

    private static String fetch(int port, String path) throws Exception {
        // getInputStream throws on an error status, so an empty string here means a successful
        // response with no body. The body is read whole as ASCII.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
        }
    }

    /**
     * This device's node on the server, which each test starts without.
     */
    private DatabaseReference device() {
        return FirebaseDatabase.getInstance().getReference("secure_user_data").child(DeviceUtil.getDeviceSerial(application));
    }

    /**
     * Reads the node once and returns it as a FirebaseUserAccount, or null if it is absent. The
     * value goes through a one-element array because the anonymous listener cannot assign a local
     * variable. It is filled only if the callback runs before the method returns, which the
     * assertions rely on.
     */
    private Object node() {
        Object[] value = new Object[1];
        device().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue(FirebaseUserAccount.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return value[0];
    }

    @Test
    public void syncCreatesANewDevicesNodeAndAnExistingNodesCountWins() {
        FirebaseManager firebaseManager = ((AudifyApplication) application).firebaseManager;
        prefs("audify_audifications_count", 120);

        // With no node for this device, a sync writes one holding the local count 120 and a zero
        // second field, and sets trial_audifications_sync.
        firebaseManager.syncAudifications();
        assertEquals(new FirebaseUserAccount(120, 0), node());
        assertTrue(prefs().getBoolean("trial_audifications_sync", false));

        // Once a node exists, its count replaces the local one on the next sync: the server's 80
        // wins over the local 120.
        device().setValue(new FirebaseUserAccount(80, 0), (error, reference) -> { });
        firebaseManager.syncAudifications();
        assertEquals(80, prefs().getInt("audify_audifications_count", 0));
    }

    @Test
    public void theHomeScreenTakesTheServersCountOnceAfterAReinstall() {
        // The server holds 3. The first home launch, with trial_audifications_sync unset, copies 3
        // into the local count and sets the flag. The second launch keeps the local 1, so the copy
        // happens only while the flag is unset.
        device().setValue(new FirebaseUserAccount(3, 0), (error, reference) -> { });
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        prefs("first_time_app_opening", false);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());

        Robolectric.buildActivity(HomeActivity.class, launch).setup();
        assertEquals(3, prefs().getInt("audify_audifications_count", 0));
        assertTrue(prefs().getBoolean("trial_audifications_sync", false));

        prefs("audify_audifications_count", 1);
        Robolectric.buildActivity(HomeActivity.class, launch).setup();
        assertEquals(1, prefs().getInt("audify_audifications_count", 0));
    }

    @Test
    public void aBonusIsAddedOnceResetOnTheServerAndAnnounced() {
        // The node holds count 100 and bonus 30. The update adds the bonus locally to make 130,
        // writes 130 back with the bonus zeroed, and posts notification 102.
        device().setValue(new FirebaseUserAccount(100, 30), (error, reference) -> { });
        prefs("audify_audifications_count", 100);
        AudifyApplication app = (AudifyApplication) application;
        // The home screen's trial counter asks for the update.
        HomeViewModel homeViewModel = new HomeViewModel(app, app.sharedPreferenceManager, app.firebaseManager, app.purchaseManager);
        homeViewModel.updateAudifications();

        assertEquals(130, prefs().getInt("audify_audifications_count", 0));
        assertEquals(new FirebaseUserAccount(130, 0), node());
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notificationManager).getNotification(102));

        // Notifications are cleared first, so the second update can be seen to post nothing: with
        // the bonus already zero, the count stays 130.
        notificationManager.cancelAll();
        homeViewModel.updateAudifications();
        assertEquals(130, prefs().getInt("audify_audifications_count", 0));
        assertNull(shadowOf(notificationManager).getNotification(102));
    }
}
