package com.blogspot.selmevio.fullformandabbreviation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static String rows(MainActivity activity, int sectionId) {
        LinearLayout section = activity.findViewById(sectionId);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < section.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) section.getChildAt(i);
            rows.append(((TextView) row.getChildAt(0)).getText()).append('=').append(((TextView) row.getChildAt(1)).getText()).append(';');
        }
        return rows.toString();
    }

    static String title(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void mainScreenShowsTheOfflineListInItsSections() throws Exception {
        MainActivity activity = Screens.startMainWithoutPromotion();

        assertEquals("Full Forms and Abbreviations", title(activity));
        assertEquals("Basic Full Form Loading Complete.", ShadowToast.getTextOfLatestToast());
        assertEquals("AI=Artificial Intelligence;ATM=Automated Teller Machine;", rows(activity, R.id.section1));
        assertEquals("BIOS=Basic Input Output System;", rows(activity, R.id.section2));
        assertEquals("CPU=Central Processing Unit;CD=Compact Disc;", rows(activity, R.id.section3));
        assertEquals("", rows(activity, R.id.section4));
        assertEquals("A", ((TextView) activity.findViewById(R.id.header1)).getText().toString());
        assertEquals("0-9", ((TextView) activity.findViewById(R.id.header27)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.section1).getVisibility());
        // consent given, ads initialised: an interstitial is loaded
        assertNotNull(activity.mInterstitialAds);
    }
}
