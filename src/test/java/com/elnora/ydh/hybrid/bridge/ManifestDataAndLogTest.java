/*
 * Covers reading manifest meta-data, mapping the build channel to its registration values, and
 * YdhLog staying silent until it is enabled.
 */
package com.elnora.ydh.hybrid.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import com.elnora.ydh.agents.app.MetaDataUtils;
import com.elnora.ydh.agents.data.bean.RegisterUrlVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManifestDataAndLogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void metaDataComesFromTheManifest() {
        assertEquals("UMENG_DEVELOPMENT_CHANNEL", MetaDataUtils.getMetaData(app, "UMENG_CHANNEL"));
        // A missing key, a null key and a null context all give null instead of throwing.
        assertNull(MetaDataUtils.getMetaData(app, "MISSING"));
        assertNull(MetaDataUtils.getMetaData(app, null));
        assertNull(MetaDataUtils.getMetaData(null, "UMENG_CHANNEL"));
    }

    @Test
    public void buildChannelMapsToItsRegisterValues() {
        // The channel read from the UMENG_CHANNEL meta-data must have an entry in UmengChannels;
        // an unlisted channel maps to null.
        RegisterUrlVo vo = UmengChannels.getChannels().get(MetaDataUtils.getMetaData(app, "UMENG_CHANNEL"));
        assertEquals("609100100010100001", vo.getChannelId());
        assertEquals("DEVELOPMENT", vo.getChannelName());
        assertNull(UmengChannels.getChannels().get("UMENG_UNLISTED_CHANNEL"));
    }

    @Test
    public void logsOnlyOnceEnabled() {
        // Before enable is called, nothing reaches the YDHLog tag.
        YdhLog.debug("m", "off");
        assertTrue(ShadowLog.getLogsForTag("YDHLog").isEmpty());

        YdhLog.enable();
        YdhLog.debug("d", "1");
        YdhLog.info("i", "2");
        YdhLog.warn("w", "3");
        YdhLog.error("e", "4");
        // verbose takes an extra middle argument that does not appear in the message: v, tab, 5
        // logs as v-->5.
        YdhLog.verbose("v", "tab", "5");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("YDHLog");
        String[] messages = {"d-->1", "i-->2", "w-->3", "e-->4", "v-->5"};
        int[] levels = {Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.VERBOSE};
        // Each call logs one line under YDHLog as tag-->message at its own level, in call order.
        assertEquals(5, logs.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(messages[i], logs.get(i).msg);
            assertEquals(levels[i], logs.get(i).type);
        }
    }
}
