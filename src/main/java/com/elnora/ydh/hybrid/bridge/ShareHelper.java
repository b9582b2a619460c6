/*
 * Wraps the Umeng share SDK and the WeChat open SDK for the hybrid bridge. shareImage sends a link
 * card straight to one given platform, while shareWebPage opens the SDK's platform picker. Both
 * build a UMWeb whose thumbnail falls back to the bundled drawable, and both report progress with
 * toasts from listener callbacks. The install checks scan the installed package list for fixed
 * package names. openWeixinMiniProgram sends a launch request through the WeChat API.
 */
package com.elnora.ydh.hybrid.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.utils.simple.StringUtils;
import com.elnora.ydh.agents.utils.simple.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.Locale;

public class ShareHelper {
	/**
	 * @param activity
	 * @param useImageUrl true 使用url图片 false使用客户端的默认图片
	 * @param copy
	 * @param imageUrl  缩略图地址
	 * @param url
	 * @param share_media
	 */
	public static void shareImage(final Activity activity,boolean useImageUrl,final String copy,String imageUrl,String url,SHARE_MEDIA share_media ) {

		// The network image is used only when useImageUrl is true and imageUrl is non-null; an
		// empty string still counts as a URL.
		UMImage image =null;
		if( !(imageUrl==null) && useImageUrl ){
			image = new UMImage(activity, imageUrl);//网络图片
			
		}else{
			//本地图片
			    image = new UMImage(activity, R.drawable.the_picture);
		}
		
		UMWeb web = new UMWeb(url);
		web.setTitle(copy);
		// The description is always blank; only the title carries the copy text.
		web.setDescription("");
		web.setThumb(image);
		 
		 // share() posts directly to share_media without showing a picker.
		 new ShareAction(activity)
		.setPlatform(share_media)
		.withMedia(web)
		.setCallback(new UMShareListener() {
				
			@Override
			public void onStart(SHARE_MEDIA arg0) {
				Toast.makeText(activity, "分享开始", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onResult(SHARE_MEDIA arg0) {
				Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
				
			}
			
			@Override
			public void onError(SHARE_MEDIA arg0, Throwable arg1) {
				Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
			}


			@Override
			public void onCancel(SHARE_MEDIA arg0) {
				Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
			}
			
		})
		.share();
	}
	
	/**
	 * @param activity
	 * @param shareTitle //分享标题
	 * @param description //分享内容
	 * @param shareImg  //缩略图地址
	 * @param shareUrl		
	 * @param shareTypes
	 */
	public static void shareWebPage(final Activity activity,String shareTitle,String description,String shareImg,String shareUrl,String shareTypes) {
		
		UMImage image =null;
		if( !StringUtils.isEmpty(shareImg)  ){
			String pre = "https:";// 缺少 http:// 或 https:// 时补上协议头
			if( !(shareImg.startsWith("http://") || shareImg.startsWith("https://") )){
				shareImg = pre+shareImg;
			}
			    image =new UMImage(activity,  shareImg );//网络图片
		}else{
			
			  image = new UMImage(activity, R.drawable.the_picture);
		}
		
		UMWeb web = new UMWeb(shareUrl);
		web.setTitle(shareTitle);
		web.setDescription( description);
		web.setThumb(image);
		
		 // Only the exact string "4,5" limits the picker to WeChat friends and moments. Any other
		 // value, such as "5,4" or null, shows all four platforms.
		 ShareAction action  = new ShareAction(activity);
		 
		//4,5   微信好友，微信朋友圈
		if( !StringUtils.isEmpty(shareTypes) && shareTypes.equals("4,5")){
			 action.setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE);
		}else{
			 action.setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE);
		}
		 // open() shows the picker built from setDisplayList, and the share goes to whichever
		 // platform the user taps.
		 action
		.withMedia(web)
		.setCallback(new UMShareListener() {
				
			@Override
			public void onStart(SHARE_MEDIA arg0) {
				Toast.makeText(activity, "分享开始", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onResult(SHARE_MEDIA arg0) {
				// Uses ToastUtils here, while the other callbacks toast through the activity.
				ToastUtils.show("分享成功");
				
			}
			
			@Override
			public void onError(SHARE_MEDIA arg0, Throwable arg1) {
				Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
			}


			// A cancelled share shows no message.
			@Override
			public void onCancel(SHARE_MEDIA arg0) {
			}
			
		})
		.open();
	}
	
	//判断是否安装微信
	public static boolean isWeixinInstalled(Context ctx){
		boolean  bRet =false;
		List<PackageInfo> packageInfos = ctx.getPackageManager().getInstalledPackages(0);

		if(packageInfos != null){
			// Linear scan of every installed package; it stops at the first exact match.
			for(int i=0; i<packageInfos.size(); i++){
				PackageInfo packageInfo = packageInfos.get(i);
				if(packageInfo.packageName.equals("com.tencent.mm")){
					bRet = true;
					break;
				}
			}
		}
		return bRet;
	}
	/**
	 *判断是否安装QQ
	 */
	public static boolean isQqInstalled(Context ctx){
		boolean  bRet =false;
		List<PackageInfo> packageInfos = ctx.getPackageManager().getInstalledPackages(0);

		if(packageInfos != null){
			for(int i=0; i<packageInfos.size(); i++){
				PackageInfo packageInfo = packageInfos.get(i);
				if(packageInfo.packageName.equals("com.tencent.mobileqq")){
					bRet = true;
					break;
				}
			}
		}
		return bRet;
	}

    /**
     * 判断微博 客户端是否已安装
     * @param context
     * @return
     */
    public static boolean isWeiboInstalled(@NonNull Context context)
    {
        final String keyword = "com.sina.weibo";

        // Package names are lower-cased before comparing, so the match ignores case.
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (packageManager != null)
        {
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            for (PackageInfo info : packageInfos)
            {
                if (keyword.equals(info.packageName.toLowerCase(Locale.ENGLISH)))
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     *   微信小程序
     * @param context
     * @param username 小程序原始id
     * @param path 要打开的页面(不填则打开首页)
     * @param type 小程序版本类型
     */
    public static void openWeixinMiniProgram(@NonNull Context context,String username,String path,int type) {
  	    // A new API object is created on each call.
  	    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
  	    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
  	    req.userName = username; // 填小程序原始id
  	    // TextUtils.isEmpty treats both null and "" as absent, so req.path stays unset.
  	    if (!TextUtils.isEmpty(path)){
  	    	req.path = path;
  	    }                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
  	    req.miniprogramType =   type;
  	    // The boolean returned by sendReq is discarded, so the caller gets no success signal.
  	    api.sendReq(req);
    } 
    
 
 
}
