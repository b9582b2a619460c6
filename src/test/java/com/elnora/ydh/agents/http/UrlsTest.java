/*
 * Checks that each Urls builder places its arguments into the query in parameter order. Also
 * checks that the template and print URLs take the access token from SessionHelper's preferences
 * rather than from an argument.
 */
package com.elnora.ydh.agents.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elnora.ydh.agents.app.AppKeys;
import com.elnora.ydh.agents.utils.session.SessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlsTest {

    @Test
    public void buildersFillPlaceholdersInOrder() {
        // Distinct one-letter arguments make any swapped placeholder show up as a mismatch.
        assertEquals("https://api.shop.example/jiaxin/user?access_token=t", Urls.getUserInfoUrl("t"));
        assertEquals("https://api.shop.example/user/user_logout.json?access_token=t&identifyId=i",
                Urls.getLogoutUrl("t", "i"));
        assertEquals("https://api.shop.example/public/customer/getRegisterPrivacyProtocol?dbid=d",
                Urls.getRegisterPrivacyUrl("d"));
        assertEquals("https://corp.shop.example/public/queryAppLoginPageSetting?dbid=d",
                Urls.getLoginPageSettingUrl("d"));
        assertEquals("https://sso.shop.example/app/accountList?jwt=j&groupDbid=g&groupType=t&groupAccount=a"
                + "&limitClient=1&dbid=d", Urls.getAccountListUrl("j", "g", "t", "a", "d"));
        // The corp register URL repeats its single dbid argument as both dbid and groupDbid and
        // puts the color before the fragment.
        assertEquals("https://corp.shop.example/alert/customer/customer?platform=Android&action=registerByDefDevice"
                + "&id=39&dbid=d&groupDbid=d&themeColor=c#!p=registerForm", Urls.getCorpRegisterUrl("d", "c"));
        assertEquals("https://corp.shop.example/alert/customer/customer?platform=Android&action=registerByDefDevice"
                + "&id=39&dbid=d&groupDbid=d&groupAccount=a&subDbid=s&groupType=2&themeColor=c#!p=registerForm",
                Urls.getCorpAccountRegisterUrl("d", "a", "s", "c"));
        assertEquals("https://oss.shop.example/termOfService/rule", Urls.getTermsOfServiceUrl("rule"));
        assertEquals("https://api.shop.example/push/create_identify.json?access_token=1&identifyId=2&channelId=3"
                + "&createTime=4&expiresIn=5&isTest=6&type=7&deviceType=8&appType=9",
                Urls.getCreateIdentifyUrl("1", "2", "3", "4", "5", "6", "7", "8", "9"));
        // The verify-code URL ends in digits that change per call, so it is matched by pattern.
        assertTrue(Urls.getVerifyCodeUrl().matches("https://sso\\.shop\\.example/verifyCode\\?t\\d+"));

        // With no token saved, SessionHelper returns null and string concatenation writes it as
        // the text null.
        assertEquals("https://file.shop.example/app/template/list?access_token=null&category=c&client=k",
                Urls.getTemplateListUrl("c", "k"));
        // commit saves synchronously under SessionHelper.ACCESS_TOKEN in AppKeys.CONFIG_NAME, the
        // file SessionHelper reads, so the next call picks up tok.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppKeys.CONFIG_NAME, Context.MODE_PRIVATE)
                .edit().putString(SessionHelper.ACCESS_TOKEN, "tok").commit();
        assertEquals("https://file.shop.example/app/template/list?access_token=tok&category=c&client=k",
                Urls.getTemplateListUrl("c", "k"));
        // The templateId long 7 is written in decimal; the remaining query values are fixed by the
        // builder.
        assertEquals("https://file.shop.example/app/corp/order/appPrint?access_token=tok&templateId=7&orderNum=n"
                + "&category=1&client=1&isPrintView=true&order=asc&orderBy=1", Urls.getOrderPrintUrl(7L, "n"));
    }
}
