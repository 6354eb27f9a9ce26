/*
 * Checks that the manifest declares the push permission named by the app's generated Manifest
 * class.
 */
package co.normetec.swips;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application runs in place of the app's own, so only the manifest is under test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManifestTest {

    @Test
    public void theManifestDeclaresThePushPermissionUnderTheNameTheCodeUses() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Manifest is this package's generated class, not android.Manifest. An undeclared name
        // makes getPermissionInfo throw NameNotFoundException.
        PermissionInfo info = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(Manifest.permission.C2D_MESSAGE, info.name);
    }
}
