/*
 * Downloads images and writes them to device storage, then asks the media scanner to index each
 * new file so gallery apps can show it. saveBitmap takes an already decoded Bitmap and writes it
 * as a JPEG under JsApi.cameraDir. saveImage hands a URL to HttpClient, which streams the file
 * into the public DCIM folder and reports back through callbacks. Both reject any file name whose
 * resolved path lands outside the target folder, using isInsideDir. getInstance keeps one shared
 * instance tied to the first Context it receives.
 */
package com.elnora.ydh.hybrid.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.elnora.ydh.agents.http.HttpClient;
import com.elnora.ydh.agents.utils.simple.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 图片的下载与保存
 */
public class ImageSaver{
	 /**
	  * Shared instance created lazily by getInstance.
	  */
	 private static ImageSaver instance = null;
	 Context context;
	 
	  public ImageSaver(Context context) {
	    this.context = context;
	  }
	 
	  /**
	   * Only the context from the first call is kept; the argument is ignored on every later call.
	   */
	  public static ImageSaver getInstance(Context context){
	    if(instance == null){
	      instance = new ImageSaver(context);
	    }
	    return instance;
	  }
	 
	  /**
	   * 下载图片
	   */
	  public Bitmap downloadBitmap(String imageUrl) throws IOException{
	    // The connection is opened synchronously, so Android requires this to run off the main
	    // thread; decodeStream returns null when the data is not a decodable image.
	    URL url = new URL(imageUrl);
	    URLConnection con = url.openConnection();
	    con.connect();
	    try (InputStream in = con.getInputStream()) {
	      return BitmapFactory.decodeStream(in);
	    }
	  }
	 
	  /**
	   * appName is appended to cameraDir with no separator, so appName "/shop" with fileName "a"
	   * gives cameraDir + "/shop/a.jpg".
	   */
	  public void saveBitmap(Bitmap bitmap, String fileName,String appName) throws IOException {
	      //获取存放的文件目录
	    String filePath = JsApi.cameraDir+appName;
	    File file = new File(filePath);
	    if(!file.exists()){
	      file.mkdirs();
	    }
	    String bitName = fileName + ".jpg";
	    File bitmapPath = new File(filePath, bitName);
	    // A name such as "../../x" resolves outside the folder and is refused before anything is
	    // written.
	    if (!isInsideDir(file, bitmapPath)) {
	      throw new IOException("Invalid file name: " + fileName);
	    }
	    // An existing file is never overwritten; the user only sees the "already saved" toast.
	    if (!bitmapPath.exists()) {
	      bitmapPath.createNewFile();
	      //创建文件流
	      BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(bitmapPath));
	      //将位图解码为压缩格式放入流中
	      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
	      //刷新
	      bos.flush();
	      //关闭流
	      bos.close();
	      //扫描
	      scanMedia(bitmapPath.getPath(), context.getApplicationContext());
	      Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
	    }else{
	      Toast.makeText(context, "已经保存", Toast.LENGTH_LONG).show();
	     
	    }
	  }
	  
	  
	  public void saveImage(final String url,final String fileName) {
			// Saves into the public DCIM root when external storage is mounted, otherwise into the
			// fixed fallback path.
			final String SAVE_PATH	 = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ?
					Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()	 : "/mnt/sdcard";
			
			
					final String TAG = "saveImage";
					Log.d(TAG, "saveImageFile: fileName:" + fileName + ",SAVE_PATH:" + SAVE_PATH);
					
					final File saveFile = new File(SAVE_PATH);
					if(!saveFile.exists()){
						// mkdir creates only the last path level, not missing parents.
						saveFile.mkdir();//第一次先创建文件夹
					}
					
					// fileName is used exactly as given; no ".jpg" is added here.
					final File image = new File(saveFile, fileName);
					if (!isInsideDir(saveFile, image)) {
						Log.w(TAG, "saveImageFile: invalid fileName:" + fileName);
						return;
					}

					  final String filePath = image.getAbsolutePath();
					  
						HttpClient.getInstance().download(url, filePath, 417, new HttpClient.DownloadCallback() {
							
							// The scanner is told the file is a JPEG whatever was actually
							// downloaded.
							@Override
							public void onSuccess(File result, int httpStatus) {
								// 让相册立即更新这个图片
								MediaScannerConnection.scanFile(context.getApplicationContext(),
								new String[] { filePath }, new String[] { "image/jpeg" }, null);
								
								ToastUtils.showLongNow("图片保存到:"+ result.getParent()+"文件夹");
								
							}
							
							@Override
							public void onProgress(long progress, boolean done, int httpStatus) {
								
								
							}
							
							// A failure response shows nothing to the user; only onError shows a
							// toast.
							@Override
							public void onFailure(MResponse response, int httpStatus) {
								
							}
							
							@Override
							public void onError(int httpStatus) {
								
								ToastUtils.showLongNow("保存失败,请确保手机存储权限打开");
							}
						});
			        
			  
			
		}
	  /**
	   * Canonical paths resolve ".." and links before comparing, and the trailing separator stops
	   * a sibling such as "/DCIM2/a" from matching "/DCIM". Any IOException counts as outside.
	   */
	  private static boolean isInsideDir(File dir, File target) {
	    try {
	      String base = dir.getCanonicalPath();
	      if (!base.endsWith(File.separator)) {
	        base = base + File.separator;
	      }
	      return target.getCanonicalPath().startsWith(base);
	    } catch (IOException e) {
	      return false;
	    }
	  }

	  /**
	   * Sends the scan broadcast for a single file URI.
	   */
	  public void scanMedia(String path,Context context){
	    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	    File file = new File(path);
	    Uri uri = Uri.fromFile(file);
	    intent.setData(uri);
	    context.sendBroadcast(intent);
	  }
	}
