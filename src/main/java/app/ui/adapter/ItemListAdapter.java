/*
 * Fills the cells of a calendar-like grid from parallel string arrays indexed by position. getView
 * inflates or reuses a cell, resets its look, then styles it by case. A cell with a date gets a
 * tag, a colour or background for its category, its highlight flag or today's date, and an
 * optional badge icon. A cell with no date is disabled and shows its subtext or a running number.
 * Each array must be at least as long as texts, which sets the count.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.util.Calendar;

public final class ItemListAdapter extends BaseAdapter {

    /**
     * Only the numbering branch of getView uses it, resetting it to 1 first, so its value left
     * from earlier calls never matters.
     */
    public int counter;
    public final Context context;
    /**
     * Parallel arrays: a null date marks a filler cell, and highlighted and badges use "1" as
     * true.
     */
    public final String[] texts;
    public final String[] dates;
    public final String[] highlighted;
    public final String[] badges;
    /**
     * Matched against string resources to choose a badge icon.
     */
    public final String[] iconKeys;
    public final String[] categories;
    public final String[] subtexts;

    public ItemListAdapter(Context context, String[] texts, String[] dates, String[] highlighted, String[] badges, String[] iconKeys, String[] categories, String[] subtexts) {
        this.counter = 1;
        this.context = context;
        this.texts = texts;
        this.dates = dates;
        this.highlighted = highlighted;
        this.badges = badges;
        this.iconKeys = iconKeys;
        this.categories = categories;
        this.subtexts = subtexts;
    }


    @Override
    public int getCount() {
        return this.texts.length;
    }

    /**
     * No item object or stable id is provided; the date a cell holds is kept in its text view's
     * tag.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled convertView is filled again for this position, its background, size, icon
        // and enabled state reset first.
        if (convertView == null) {
            // With a null parent, layout_ attributes on the inflated root are not applied.
            convertView = inflater.inflate(R.layout.grid_cell_item, null);
        }

            TextView textView = (TextView)convertView.findViewById(R.id.date);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.cell_icon);
            textView.setText(this.texts[position]);
            System.out.println("text_view : "+this.texts[position]+"     "+this.subtexts[position]);

            textView.setTextColor(Color.BLACK);
            textView.setBackground(null);
            textView.setTextSize(18);
            imageView.setImageDrawable(null);
            convertView.setEnabled(true);

            // For dated cells, categories, highlighted and iconKeys entries must be non-null
            // because equals is called on them.
            if ( this.dates[position] != null) {
                textView.setTag(this.dates[position]);
                if (this.categories[position].equals("ಭಾನುವಾರ")) {
                    textView.setTextColor(Color.RED);
                }

                // A highlighted cell takes the holiday background and skips the today check.
                if (this.highlighted[position].equals("1")) {

                    textView.setTextColor(Color.WHITE);
                    textView.setBackground(this.context.getResources().getDrawable(R.drawable.holiday_cell_bg));
                } else {

                    // Dates are stored as day/month/year without leading zeros.
                    String date = this.dates[position];
                    Calendar calendar = Calendar.getInstance();
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so 1 is added; month index 0 is written as 1.
                    String currentDate = calendar.get(Calendar.DATE) + "/" + (month+1) + "/" + year;

                    if ( date.equals(currentDate)) {
                        textView.setTextColor(Color.WHITE);
                        textView.setBackground(this.context.getResources().getDrawable(R.drawable.today_cell_bg));
                    }
                }
                // The first matching resource string picks the icon; an unmatched key hides the
                // icon with GONE, while a missing badge uses INVISIBLE, which keeps its space.
                if ( this.badges[position] != null && this.badges[position].equals("1")) {
                    imageView.setVisibility(View.VISIBLE);
                    if (this.iconKeys[position].equals(this.context.getResources().getString(R.string.ekadasi1))) {
                        imageView.setImageResource(R.drawable.akadasi1_img);
                    } else if (this.iconKeys[position].equals(this.context.getResources().getString(R.string.ekadasi2))) {
                        imageView.setImageResource(R.drawable.ekadasi2_img);
                    } else if (this.iconKeys[position].equals(this.context.getResources().getString(R.string.krishna1))) {
                        imageView.setImageResource(R.drawable.krishna1_img);
                    } else if (this.iconKeys[position].equals(this.context.getResources().getString(R.string.ekadasi3))) {
                        imageView.setImageResource(R.drawable.ekadasi3_img);
                    } else if (this.iconKeys[position].equals(this.context.getResources().getString(R.string.shivaratri1))) {
                        imageView.setImageResource(R.drawable.ekadasi1_img);
                    } else if (this.iconKeys[position].equals(this.context.getResources().getString(R.string.sankashti1))) {
                        imageView.setImageResource(R.drawable.sankashti1_img);
                    } else if (this.iconKeys[position].equals(this.context.getResources().getString(R.string.ekla1))) {
                        imageView.setImageResource(R.drawable.ekada1_img);
                    } else if (this.iconKeys[position].equals(this.context.getResources().getString(R.string.tritiya1))) {
                        imageView.setImageResource(R.drawable.tritiya1_img);
                    } else {
                        imageView.setVisibility(View.GONE); }
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }

            } else {
                // Cells without a date show their subtext, or else a running number.
                if(subtexts[position]!=null){
                    textView.setText(""+this.subtexts[position]);
                    textView.setTextColor(Color.parseColor("#FFAEABAB"));
                    textView.setTextSize(15);
                }
                else
                {
                    // Numbers the run of such cells that ends at this position, whatever the
                    // order in which views are asked for.
                    this.counter = 1;
                    // The loop stops once counter exceeds position, so the index never goes below
                    // 0; e.g. fillers at 0, 1 and 2 give 3 at position 2, but a dated cell at 1
                    // gives 1.
                    while (this.counter <= position && this.dates[position - this.counter] == null && this.subtexts[position - this.counter] == null) {
                        this.counter++;
                    }
                    textView.setText(""+this.counter);
                    textView.setTextColor(Color.parseColor("#FFAEABAB"));
                    textView.setTextSize(15);
                }

                // The "no" tag and disabled state mark a cell that holds no date.
                textView.setTag("no");
                convertView.setEnabled(false);
            }

        return convertView;
    }
}
