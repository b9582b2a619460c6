/*
 * Exercises ImageSaver against a local HTTP server that serves a small red PNG, or a 404 JSON
 * error for paths starting with /err. It covers synchronous bitmap download and saving a bitmap
 * once into a folder with a media-scan broadcast. It also covers asynchronous saves into DCIM with
 * their toasts, rejection of names that leave the target folder, and how HttpClient reports server
 * errors. The requests counter shows which calls actually reached the server.
 */
package com.elnora.ydh.hybrid.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.elnora.ydh.agents.http.HttpClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private byte[] png;
    private String base;

    @Before
    public void setUp() throws IOException {
        // Marks external storage as mounted so that the saver has somewhere to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        // Port 0 lets the system choose a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean error = exchange.getRequestURI().getPath().startsWith("/err");
            byte[] body = error ? "{\"code\":40001,\"message\":\"no image\"}".getBytes("UTF-8") : png;
            exchange.sendResponseHeaders(error ? 404 : 200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 seconds, running queued main-looper tasks
     * each round so callbacks and toasts posted there can happen. It returns quietly on timeout
     * and lets the next assertion fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void downloadsTheServersPicture() throws IOException {
        // downloadBitmap returns only after decoding, so no waiting is needed; the 4 by 3 red
        // picture must come back unchanged.
        Bitmap bitmap = new ImageSaver(app).downloadBitmap(base + "/pic.png");
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(1, 1));
    }

    @Test
    public void savesABitmapOnceInsideItsFolder() throws IOException {
        ImageSaver saver = new ImageSaver(app);
        File file = new File(JsApi.cameraDir + "/app", "pic.jpg");
        // Deleting first keeps a file left by an earlier run from sending the first save down the
        // already-saved branch.
        file.delete();
        saver.saveBitmap(picture(), "pic", "/app");
        assertTrue(file.length() > 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The first save also broadcasts a media-scan intent carrying the file URI.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());

        byte[] first = Files.readAllBytes(file.toPath());
        Bitmap blue = picture();
        blue.eraseColor(Color.BLUE);
        // A second save under the same name shows the already-saved toast and leaves the red
        // file's bytes untouched, even with a blue picture.
        saver.saveBitmap(blue, "pic", "/app");
        assertEquals("已经保存", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(first, Files.readAllBytes(file.toPath()));

        try {
            // A name that climbs out of the folder must throw IOException and write nothing in the
            // parent folder.
            saver.saveBitmap(picture(), "../x", "/app");
            fail();
        } catch (IOException expected) {
            assertFalse(new File(JsApi.cameraDir, "x.jpg").exists());
        }
    }

    @Test
    public void savesAnImageIntoDcimAndReportsFailures() throws Exception {
        ImageSaver saver = new ImageSaver(app);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        saver.saveImage(base + "/pic.png", "saved.png");
        // saveImage downloads in the background, so the test waits for the first toast.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        File saved = new File(dcim, "saved.png");
        assertEquals("图片保存到:" + dcim.getAbsolutePath() + "文件夹", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        // The counter staying at 1 shows that a name leaving DCIM is refused before any request is
        // made.
        saver.saveImage(base + "/pic.png", "../outside.png");
        assertEquals(1, requests.get());

        // Clearing toasts lets the final null check show that a server error from saveImage
        // produces no toast.
        ShadowToast.reset();
        saver.saveImage(base + "/err.png", "err.png");
        MResponse[] reply = new MResponse[1];
        int[] status = new int[1];
        HttpClient.getInstance().download(base + "/err.png", new File(dcim, "err2.png").getPath(), 417,
                new HttpClient.DownloadCallback() {
                    @Override
                    public void onSuccess(File result, int httpStatus) {
                    }

                    @Override
                    public void onProgress(long progress, boolean done, int httpStatus) {
                    }

                    @Override
                    public void onFailure(MResponse response, int httpStatus) {
                        reply[0] = response;
                        status[0] = httpStatus;
                    }

                    @Override
                    public void onError(int httpStatus) {
                    }
                });
        // Three requests in all: the first picture, the err saveImage and this direct download.
        await(() -> reply[0] != null && requests.get() == 3);
        assertEquals(404, status[0]);
        assertEquals(Integer.valueOf(40001), reply[0].getCode());
        assertEquals("no image", reply[0].getMessage());
        assertNull(ShadowToast.getTextOfLatestToast());

        int closedPort;
        // Binding to port 0 and then closing the socket leaves a local port with normally nothing
        // listening, so the connection fails without any HTTP response.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        saver.saveImage("http://127.0.0.1:" + closedPort + "/pic.png", "none.png");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A connection failure, unlike an HTTP error, ends in the storage-permission failure
        // toast.
        assertEquals("保存失败,请确保手机存储权限打开", ShadowToast.getTextOfLatestToast());
    }
}
