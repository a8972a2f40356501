/*
 * Reads the system's ringtone list through RingtoneManager and shows the titles in a ListView
 * built in code. A tap opens ShareActivity with the tapped ringtone's URI as intent data and its
 * title as the "title" extra. The manager's cursor and the titles list are filled in the same row
 * order, so one list position indexes both.
 */
package best.app.tool.topbollywoodringtone.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import best.app.tool.topbollywoodringtone.SplashExit.activities.ShareActivity;

/**
 * Lists the device's ringtones by title; a tap opens ShareActivity with that ringtone.
 */
public class RingtoneListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private RingtoneManager ringtoneManager;
    private final ArrayList<String> titles = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ringtoneManager = new RingtoneManager(this);
        // The type is set before getCursor so that the cursor's rows are ringtones only.
        ringtoneManager.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor cursor = ringtoneManager.getCursor();
        while (cursor.moveToNext()) {
            titles.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ShareActivity.class);
        // getRingtoneUri reads the manager's cursor at this row, so position 1 gives the second
        // ringtone, the one whose title sits at titles index 1.
        intent.setData(ringtoneManager.getRingtoneUri(position));
        intent.putExtra("title", titles.get(position));
        startActivity(intent);
    }
}
