/*
 * Backs a list of RowItem rows that can be narrowed by a title filter. The constructor copies the
 * given list into allItems as the full set. shownItems is the very list passed in, so filter()
 * clears and refills the caller's list as well. getView fills a recycled or newly inflated row
 * with the item's title, description and category. Clicking a row opens SingleItemActivity with
 * those three fields.
 */
package com.blogspot.selmevio.fullformandabbreviation;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomListViewAdapter extends BaseAdapter {

    /**
     * Snapshot of the items taken in the constructor, and filter() rebuilds shownItems only from
     * here. Items added to the caller's list afterwards are not in it and are dropped by the next
     * filter() call.
     */
    private ArrayList<RowItem> allItems = new ArrayList<>();
    Context mContext;
    private List<RowItem> shownItems;


    public CustomListViewAdapter(Context context, List<RowItem> shownItems) {
        this.mContext = context;
        this.shownItems = shownItems;
        allItems.addAll(shownItems);
    }

    @Override
    public int getCount() {
        return shownItems.size();
    }

    @Override
    public RowItem getItem(int position) {
        return shownItems.get(position);
    }

    // create a view containing the fields from RowItem
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Reusing convertView skips inflating a new row on every scroll. Inflating with
        // attachToRoot false leaves attaching the row to the ListView.
        View rowView = convertView;

        // inflate the layout
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            rowView = inflater.inflate(R.layout.list_item, parent, false);
        }


        // locate the text views of the row
        TextView txtTitle = rowView.findViewById(R.id.title_id);
        TextView txtDesc = rowView.findViewById(R.id.desc_id);
        TextView txtcat = rowView.findViewById(R.id.cat_id);

        // get the data from RowItem class
        txtTitle.setText(shownItems.get(position).getTitle());
        txtDesc.setText(shownItems.get(position).getDesc());
        txtcat.setText(shownItems.get(position).getCat());



        // The listener is replaced on every bind, so a recycled row opens the item at its current
        // position. The extra keys keep their spellings as written, and a reader must use the same
        // ones.
        rowView.setOnClickListener(v -> {
                    Intent newDetails = new Intent(mContext, SingleItemActivity.class);
                    newDetails.putExtra("title", shownItems.get(position).getTitle());
                    newDetails.putExtra("desccription", shownItems.get(position).getDesc());
                    newDetails.putExtra("catagory", shownItems.get(position).getCat());
                    mContext.startActivity(newDetails);
                }
        );
        return rowView;
    }

    // Filter the shown items by title
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        shownItems.clear();
        // An empty query restores every item. Otherwise a title matches when, lowercased and with
        // all dots removed, it contains the query. For example, the title "U.P.S.C" becomes "upsc"
        // and matches the query "psc".
        if (charText.length() == 0) {
            shownItems.addAll(allItems);
        } else {
            for (RowItem item : allItems) {
                if (item.getTitle().toLowerCase(Locale.getDefault()).replace(".", "")
                        .contains(charText)) {
                    shownItems.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so the same item gets a different id
        // after filtering.
        return position;
    }

}
