/*
 * Builds the app's resources with aapt2 once, then checks the tool's dumps of target/app.apk
 * against the generated R and BuildConfig classes; both tests need link to have run first.
 */
package com.ValreTra.SWAirportCodes;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;

public class ResourcesTest {
    private static String aapt2(String args) throws Exception {
        // The command is split on single spaces, so no argument may contain one; stderr is merged
        // into the returned text.
        Process process = new ProcessBuilder(("aapt2 " + args).split(" ")).redirectErrorStream(true).start();
        return new String(process.getInputStream().readAllBytes());
    }

    @BeforeClass
    public static void link() throws Exception {
        // Link reads target/res.zip, so compile must run first; output is discarded, so build
        // failures surface only as failed assertions.
        aapt2("compile --dir src/main/res -o target/res.zip");
        aapt2("link -I /usr/share/android-framework-res/framework-res.apk"
                + " --manifest src/main/AndroidManifest.xml -o target/app.apk target/res.zip");
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Dots become underscores so dotted resource names match their R field names.
        String dump = aapt2("dump resources target/app.apk").replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // E.g. string field app_name holding 0x7f010000 yields "resource 0x7f010000
                // string/app_name" plus newline.
                String entry = String.format("resource 0x%08x %s/%s\n",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }

    @Test
    public void manifestStatesBuildConfig() throws Exception {
        assertTrue(aapt2("dump badging target/app.apk").startsWith(String.format(
                "package: name='%s' versionCode='%d' versionName='%s'", BuildConfig.APPLICATION_ID,
                BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    }
}
