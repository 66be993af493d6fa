/*
 * Follows the search flow from the main screen: the list built from all four category files,
 * filtering by title, tapping a result to open the item screen, and that screen's share, copy and
 * messaging buttons. Each screen is reached by replaying the intent the previous one started. The
 * item under test is always "A.M", found with the query "a.M".
 */
package com.blogspot.selmevio.fullformandabbreviation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchAndItemTest {

    /** SearchActivity as the main screen's Search menu item opens it, once the interstitial is closed. */
    static SearchActivity openSearch() throws Exception {
        MainActivity main = Screens.startMainWithoutPromotion();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search_id, 0);
        // Idling lets the interstitial close, and only then is search started.
        Screens.idle();
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads adapter items rather than views, so it also covers rows the ListView has not laid out.
     * The format is title=desc/category;.
     */
    static String listed(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            RowItem row = (RowItem) list.getAdapter().getItem(i);
            rows.append(row.getTitle()).append('=').append(row.getDesc()).append('/').append(row.getCat()).append(';');
        }
        return rows.toString();
    }

    /** The item screen that tapping the search result for "a.M" opens. */
    static SingleItemActivity openItem() throws Exception {
        SearchActivity search = openSearch();
        ((SearchView) search.findViewById(R.id.idsearch)).setQuery("a.M", false);
        ListView list = search.findViewById(R.id.list_view);
        // Robolectric lays out no rows by itself. Populating creates the child views, so the first
        // result can be clicked.
        shadowOf(list).populateItems();
        list.getChildAt(0).performClick();
        return Robolectric.buildActivity(SingleItemActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    @Test
    public void searchListsAllFourFilesAndFiltersByTitle() throws Exception {
        SearchActivity search = openSearch();
        ListView list = search.findViewById(R.id.list_view);
        SearchView query = search.findViewById(R.id.idsearch);

        String all = listed(list);
        // The list holds 20 rows in all. The first comes from the basic file and the last from the
        // competitive exams file, so the expected order runs from basic to competitive exams.
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("AI=Artificial Intelligence/Full Form Basic;", all.substring(0, all.indexOf(';') + 1));
        assertTrue(all.contains("BBC=British Broadcasting Corporation/Full Forms;"));
        assertTrue(all.contains("CRR=Cash Reserve Ratio/Banking;"));
        assertTrue(all.endsWith("CLAT=Common Law Admission Test/Competitive Exams;"));

        // Matching ignores case and finds text inside titles: "a.M" finds A.M, and "Cat" finds
        // both AFCAT and CAT. Clearing the query restores the full list.
        query.setQuery("a.M", false);
        assertEquals("A.M=Ante Meridiem/Full Forms;", listed(list));
        query.setQuery("Cat", false);
        assertEquals("AFCAT=Air Force Common Admission Test/Competitive Exams;CAT=Common Admission Test/Competitive Exams;", listed(list));
        query.setQuery("", false);
        assertEquals(all, listed(list));
    }

    @Test
    public void tappingAResultShowsTheItem() throws Exception {
        SingleItemActivity item = openItem();

        assertEquals("A.M", ((TextView) item.findViewById(R.id.short_form)).getText().toString());
        assertEquals("Ante Meridiem", ((TextView) item.findViewById(R.id.full_form)).getText().toString());
        assertEquals("Full Forms", ((TextView) item.findViewById(R.id.cata_id)).getText().toString());
        // the banner loads again, as after a failed load or a closed ad
        item.loadBannerAds();
    }

    @Test
    public void itemIsSharedToInstalledAppsCopiedAndSharedOnlineOnly() throws Exception {
        SingleItemActivity item = openItem();
        // The shared text is the share_url string, then three newlines, then a sentence built from
        // the item's short and full forms.
        String sentence = item.getString(R.string.share_url) + "\n\n\nFull Form of \"A.M\" is \"Ante Meridiem\" .\n\n";
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // With this messaging package installed, the like button sends straight to it. The tel and
        // mail buttons, whose packages are not installed, only show a toast.
        shadowOf(item.getPackageManager()).installPackage(whatsapp);

        item.findViewById(R.id.like).performClick();
        Intent sent = shadowOf(item).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(sentence, sent.getStringExtra(Intent.EXTRA_TEXT));

        item.findViewById(R.id.tel).performClick();
        assertEquals("Messenger not installed.", ShadowToast.getTextOfLatestToast());
        item.findViewById(R.id.mail).performClick();
        assertEquals("Telegram not installed.", ShadowToast.getTextOfLatestToast());

        // Copy puts the same text on the clipboard that share sends.
        item.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) item.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sentence, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied Successfully.", ShadowToast.getTextOfLatestToast());

        item.findViewById(R.id.share).performClick();
        assertEquals(sentence, Screens.chosen(item).getStringExtra(Intent.EXTRA_TEXT));

        // When offline, the like button starts nothing and shows the connection dialog instead.
        Screens.setOnline(false);
        item.findViewById(R.id.like).performClick();
        assertNull(shadowOf(item).getNextStartedActivity());
        assertEquals(Screens.OFFLINE, Screens.message(Screens.latestDialog()));
    }
}
