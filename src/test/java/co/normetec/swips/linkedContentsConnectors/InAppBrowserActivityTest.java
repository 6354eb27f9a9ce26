package co.normetec.swips.linkedContentsConnectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import co.normetec.swips.R;
import co.normetec.swips.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A news row opens its link in the in-app browser, which names the site and copies the link from its menu. */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserActivityTest {

    @Test
    public void aNewsLinkOpensAndItsLinkCanBeCopied() throws Exception {
        String link = "http://news.example/9001";
        // The extras a news row puts in (NewsFragmentViewHolder), as MainActivity passes them on.
        Intent news = new Intent(RuntimeEnvironment.getApplication(), InAppBrowserActivity.class)
                .putExtra("infoType", 3).putExtra("idOfRelatedEntity", 101).putExtra("infoTypeOfRelatedEntity", 1)
                .putExtra("content_id", 9001).putExtra("source", "Sports Desk")
                .putExtra("title", "Turner double keeps Northbridge top").putExtra("newsUrl", link);
        Activity browser = Screens.start(news);

        WebView web = browser.findViewById(R.id.activity_inappbrowser_webview);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // The web engine reports the page starting to load, as it does on a device.
        shadowOf(web).getWebViewClient().onPageStarted(web, link, null);
        assertEquals("news.example", ((TextView) browser.findViewById(R.id.articleSource)).getText().toString());

        browser.findViewById(R.id.moreActions).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.action_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
