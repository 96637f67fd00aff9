/*
 * Checks that Robolectric, building the application from the manifest, gets a UnityApplication,
 * and that MultiDex logged something while it started.
 */
package com.valvitro.regime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityApplicationTest {

    @Test
    public void theManifestStartsUnityApplicationWithMultiDexInstalled() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof UnityApplication);
        assertFalse(ShadowLog.getLogsForTag("MultiDex").isEmpty());
    }
}
