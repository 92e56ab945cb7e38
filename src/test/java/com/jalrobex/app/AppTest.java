/*
 * Robolectric tests check that every generated resource id resolves back to its own package, type
 * and entry name, and that the launch intent opens MainActivity with the app title and a
 * non-splash window background.
 */
package com.jalrobex.app;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (var id : type.getFields()) {
                // Each static id must name itself, e.g. R.string.app_name to
                // com.jalrobex.app:string/app_name.
                assertEquals("com.jalrobex.app:" + type.getSimpleName() + "/" + id.getName(),
                        app.getResources().getResourceName(id.getInt(null)));
            }
        }
    }

    @Test
    public void launcherStartsApp() {
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so onCreate's theme applies.
        var activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.app_name), activity.getTitle());
        var theme = activity.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        // getResourceId falls back to 0 when the attribute isn't a reference.
        assertNotEquals(R.color.splashscreen_background, theme.getResourceId(0, 0));
    }
}
