/*
 * Checks PermissionChecker's static rules directly against the application context, with
 * Robolectric shadows setting the manufacturer and the overlay permission.
 */
package com.lanvitia.app.unvguard.unvguard_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;

/** PermissionChecker's status rules per manufacturer. */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets manufacturer, overlay permission and stored flag, in that order, then reads the status,
     * so each call covers one combination.
     */
    private int status(String manufacturer, boolean overlay, boolean flag) {
        ShadowBuild.setManufacturer(manufacturer);
        ShadowSettings.setCanDrawOverlays(overlay);
        PermissionChecker.setShowOnLockApiEnabled(context, flag);
        return PermissionChecker.getLockScreenPermissionStatus(context);
    }

    @Test
    public void flagOnlyManufacturersIgnoreThePermission() {
        // The mixed-case names show the manufacturer match ignores case; the status follows the
        // flag alone, 1 when off and 0 when on, and background start is allowed.
        for (String manufacturer : new String[] {"huawei", "HONOR", "oppo"}) {
            assertEquals(1, status(manufacturer, true, false));
            assertEquals(0, status(manufacturer, false, true));
            assertTrue(PermissionChecker.hasBackgroundStartPermission(context));
        }
    }

    @Test
    public void otherManufacturersCombineOverlayPermissionAndFlag() {
        for (String manufacturer : new String[] {"OnePlus", "Google"}) {
            // Status 0 needs both the overlay permission and the flag; the flag without overlay
            // gives 2, and the flag off gives 1 either way.
            assertEquals(1, status(manufacturer, false, false));
            assertEquals(1, status(manufacturer, true, false));
            assertEquals(2, status(manufacturer, false, true));
            assertEquals(0, status(manufacturer, true, true));
        }
    }

    @Test
    public void vivoWithoutItsPermissionProvider() {
        // This manufacturer gives 2 even with both set.
        assertEquals(2, status("vivo", true, true));
        assertTrue(PermissionChecker.hasBackgroundStartPermission(context));
    }

    @Test
    public void backgroundStartDefaultsToAllowed() {
        ShadowBuild.setManufacturer("samsung");
        assertTrue(PermissionChecker.hasBackgroundStartPermission(context));
        ShadowBuild.setManufacturer("Google");
        assertTrue(PermissionChecker.hasBackgroundStartPermission(context));
        // The flag reads false when nothing in this test has set it.
        assertFalse(PermissionChecker.isShowOnLockApiEnabled(context));
    }
}
