/*
 * Drives StartThreadActivity from a team board. The first test sets up a camera: it grants the
 * permission, reports the feature and lets a capture intent resolve. The test then acts as that
 * camera, writing a 640x480 JPEG to the uri the app asked for and returning RESULT_OK. After
 * posting, it reads the post back from the StubServer, checks its size fields and looks for the
 * uploaded file in a temporary directory named by stub.s3.dir. The second test feeds the input box
 * texts below and above 400 bytes and reads the counter.
 */
package co.normetec.swips.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/** Writing a post with a photo (StartThreadActivity): the camera's photo is resized, uploaded to S3, and its size posted. */
@RunWith(RobolectricTestRunner.class)
public class StartThreadActivityTest {

    @ClassRule
    public static final Screens.Server server = Screens.server();

    @Test
    public void aPhotoIsResizedUploadedAndItsSizePosted() throws Exception {
        // A new temporary directory per run means the file checked at the end can only come from
        // this run's upload.
        File s3 = Files.createTempDirectory("s3").toFile();
        System.setProperty("stub.s3.dir", s3.getPath());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Take";
        // Registers an activity for ACTION_IMAGE_CAPTURE so the intent resolves. Nothing runs it;
        // the test writes the photo and delivers the result itself.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Fans.logIn(server.get());
        Activity board = BoardActivityTest.openTeamBoard();
        Screens.tap(board, board.findViewById(R.id.writeButton));
        Activity startThread = Screens.start(Screens.waitForNextActivity(board));

        Screens.tap(startThread, startThread.findViewById(R.id.takePhoto));
        Intent take = Screens.waitForNextActivity(startThread);
        // EXTRA_OUTPUT holds the uri where the app expects the camera to write the photo.
        Uri photo = take.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes a 640x480 photo where the FileProvider uri points: <external files>/Pictures/<name>.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No result intent is given, because the photo is already in the file that EXTRA_OUTPUT
        // named.
        shadowOf(startThread).receiveResult(take, Activity.RESULT_OK, null);
        // The reduced copy is written when Glide delivers it; the remove button shows then.
        for (int i = 0; i < 100 && startThread.findViewById(R.id.removeImg).getVisibility() != View.VISIBLE; i++) Screens.idleFor(50);
        ((EditText) startThread.findViewById(R.id.inputText)).setText("With a photo");
        // By the time of the tap, the remove button showing means the reduced copy is written.
        Screens.tap(startThread, startThread.findViewById(R.id.post));
        for (int i = 0; i < 100 && !startThread.isFinishing(); i++) Screens.idleFor(50);

        JsonObject post = null;
        // Scans every post on team 101's board. When several carry this text, the last one scanned
        // wins.
        for (JsonElement e : new JsonParser().parse(Fans.get(server.get(), "v1/board/te/101")).getAsJsonObject().getAsJsonArray("boards"))
            if (e.getAsJsonObject().get("text").getAsString().equals("With a photo")) post = e.getAsJsonObject();
        // The screen is 320 px wide: the 640x480 photo is reduced to 320x240.
        assertEquals(post.toString(), 320, post.get("img_width").getAsInt());
        // Halving the width keeps the 4:3 ratio, so 480 becomes 240.
        assertEquals(post.toString(), 240, post.get("img_height").getAsInt());
        assertEquals("jpg", post.get("img_ext").getAsString());
        String id = post.get("id").getAsString();
        // The expected key is the bucket name, then origin/bo/te_101_ followed by the post's id
        // and .jpg.
        File uploaded = new File(s3, startThread.getString(R.string.bucket_name) + "/origin/bo/te_101_" + id + ".jpg");
        // A missing file also has length 0, so this fails both when nothing was uploaded and when
        // an empty file was.
        assertTrue(uploaded.getPath(), uploaded.length() > 0);
    }

    @Test
    public void theByteCounterShowsTheTextInTheBox() throws Exception {
        Fans.logIn(server.get());
        Activity board = BoardActivityTest.openTeamBoard();
        Screens.tap(board, board.findViewById(R.id.writeButton));
        Activity startThread = Screens.start(Screens.waitForNextActivity(board));
        EditText input = startThread.findViewById(R.id.inputText);
        TextView counter = startThread.findViewById(R.id.numBytes);
        Screens.tap(startThread, input);
        // 140 ASCII characters are 140 bytes, so the counter reads 140 out of 400.
        input.setText(new String(new char[140]).replace('\0', 'a'));
        assertEquals("140/400", counter.getText().toString());
        // Past 400 bytes the box goes back to the text before, and so does the counter.
        input.setText(new String(new char[450]).replace('\0', 'b'));
        // 450 bytes are rejected as a whole: the box holds the earlier 140 characters, not the
        // first 400.
        assertEquals(140, input.getText().length());
        assertEquals("140/400", counter.getText().toString());
    }
}
