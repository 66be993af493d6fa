/*
 * Builds a searchable list from four text assets and filters it as the user types. onCreate reads
 * each asset into arraylist and tags every row with that asset's category. It then hands arraylist
 * to CustomListViewAdapter, which filters that same list in place. Each query change is lowercased
 * and stripped of dots before it reaches the adapter's filter.
 */
package com.blogspot.selmevio.fullformandabbreviation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SearchView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

public class SearchActivity extends Activity implements SearchView.OnQueryTextListener {

    CustomListViewAdapter adapter;

    ListView listView;
    /**
     * Holds the split of the line just read. It is overwritten for each line.
     */
    String[] parts;
    SearchView searchView;
    ArrayList<RowItem> arraylist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Locate the SearchView and ListView in activity_search.xml
        searchView=findViewById(R.id.idsearch);
        listView = findViewById(R.id.list_view);

        // Each asset has its own try, so a missing or unreadable file only prints its stack trace
        // and the later files still load. Rows appear in asset order.
        try {
                readFromAssestlisting(getApplicationContext(),"fullform_offline.txt","Full Form Basic");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            readFromAssestlisting(getApplicationContext(),"fullform_online.txt","Full Forms");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            readFromAssestlisting(getApplicationContext(),"banking.txt","Banking");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            readFromAssestlisting(getApplicationContext(),"competitive.txt","Competitive Exams");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Pass results to ListViewAdapter Class
        adapter = new CustomListViewAdapter(SearchActivity.this, arraylist);

        // Binds the Adapter to the ListView
        listView.setAdapter(adapter);

        // Listen for changes of the search query
        searchView.setOnQueryTextListener(this);

    }

    // Each non-empty line holds "title----description"
    public void readFromAssestlisting(Context context, String fname, String catname) throws IOException {
        BufferedReader reader = new BufferedReader( new InputStreamReader(context.getAssets().open(fname)));
        try {
            String text = null;
            while ((text = reader.readLine()) != null) {
                if(text.isEmpty()){continue;}
                // The text before the first "----" becomes the title and the text after it becomes
                // the description. Any further parts are ignored.
                parts = text.split("----");
                RowItem rowItem = new RowItem(parts[0],parts[1],catname);
                arraylist.add(rowItem);

            }
        } finally {
            reader.close();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Dots are removed, so "u.p" becomes "up" and matches titles whose dots the adapter also
        // strips. Returning false leaves the SearchView's default handling in place.
        String text = newText.toLowerCase(Locale.getDefault()).replace(".","");
        adapter.filter(text);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing, because the list is already filtered on every text change.
        return false;
    }
}
