/*
 * Tests ShareHelper against fake installed packages: direct image sharing, the share board that
 * lists platforms and shares the one picked, the installed-app checks and the mini-program
 * request. Each started intent is read back from the shadow activity, and toasts show how a share
 * ended.
 */
package com.elnora.ydh.hybrid.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.ListAdapter;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh activity and an empty
     * started-intent queue.
     */
    private final Activity activity = Robolectric.buildActivity(CordovaMainActivity.class).setup().get();
    /**
     * URI of the bundled picture, used whenever the share has no usable image.
     */
    private final Uri bundled = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.the_picture);

    /**
     * Registers a minimal package with the shadow package manager so that ShareHelper's installed
     * checks see it.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private Intent sent() {
        // Pops the next started intent, or returns null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads every label on the latest dialog's list, clicks the given index, and returns the
     * labels as they were shown.
     */
    private String[] pickFromBoard(int index) {
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = board.getListView().getAdapter();
        String[] names = new String[items.getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.getItem(i).toString();
        }
        shadowOf(board).clickOnItem(index);
        return names;
    }

    @Test
    public void sharesAnImagePageToWeixin() {
        install("com.tencent.mm");
        ShareHelper.shareImage(activity, true, "copy", "https://img.example/a.png", "https://page.example", SHARE_MEDIA.WEIXIN);
        Intent intent = sent();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.tencent.mm", intent.getPackage());
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("copy") && text.contains("https://page.example"));
        // The given image URL is passed through as EXTRA_STREAM.
        assertEquals(Uri.parse("https://img.example/a.png"), intent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(ShadowToast.showedToast("分享开始") && ShadowToast.showedToast("分享成功"));

        // With the second argument false, or with a null image URL, the bundled picture is sent
        // instead.
        ShareHelper.shareImage(activity, false, "copy", "https://img.example/a.png", "https://page.example", SHARE_MEDIA.WEIXIN);
        assertEquals(bundled, sent().getParcelableExtra(Intent.EXTRA_STREAM));
        ShareHelper.shareImage(activity, true, "copy", null, "https://page.example", SHARE_MEDIA.WEIXIN);
        assertEquals(bundled, sent().getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(activity.getPackageManager()).deletePackage("com.tencent.mm");
        // Once the package is removed, nothing is started and the failure toast is shown.
        ShareHelper.shareImage(activity, true, "copy", "https://img.example/a.png", "https://page.example", SHARE_MEDIA.WEIXIN);
        assertNull(sent());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareBoardListsThePlatformsAndSharesThePicked() {
        install("com.tencent.mm");
        install("com.tencent.mobileqq");
        // A protocol-relative image URL must come back with an https scheme, as the EXTRA_STREAM
        // check below shows.
        ShareHelper.shareWebPage(activity, "title", "desc", "//img.example/a.png", "https://page.example", "4,5");
        // Index 1 picks WEIXIN_CIRCLE, which is still sent to the com.tencent.mm package.
        assertArrayEquals(new String[] {"WEIXIN", "WEIXIN_CIRCLE"}, pickFromBoard(1));
        Intent intent = sent();
        assertEquals("com.tencent.mm", intent.getPackage());
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("title") && text.contains("desc") && text.contains("https://page.example"));
        assertEquals(Uri.parse("https://img.example/a.png"), intent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // An empty image URL falls back to the bundled picture, and the platform list for 4
        // differs from the list for 4,5.
        ShareHelper.shareWebPage(activity, "title", "desc", "", "https://page.example", "4");
        assertArrayEquals(new String[] {"QQ", "QZONE", "WEIXIN", "WEIXIN_CIRCLE"}, pickFromBoard(0));
        intent = sent();
        assertEquals("com.tencent.mobileqq", intent.getPackage());
        assertEquals(bundled, intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void detectsInstalledApps() {
        // Each check depends only on its own package being installed.
        assertFalse(ShareHelper.isWeixinInstalled(activity) || ShareHelper.isQqInstalled(activity)
                || ShareHelper.isWeiboInstalled(activity));
        install("com.tencent.mm");
        assertTrue(ShareHelper.isWeixinInstalled(activity));
        assertFalse(ShareHelper.isQqInstalled(activity) || ShareHelper.isWeiboInstalled(activity));
        install("com.tencent.mobileqq");
        install("com.sina.weibo");
        assertTrue(ShareHelper.isQqInstalled(activity) && ShareHelper.isWeiboInstalled(activity));
    }

    @Test
    public void miniProgramRequestSendsNothingWithoutWeixin() {
        // Without the com.tencent.mm package, neither the activity nor the application starts
        // anything.
        ShareHelper.openWeixinMiniProgram(activity, "gh_mini", "pages/index", 0);
        assertNull(sent());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
