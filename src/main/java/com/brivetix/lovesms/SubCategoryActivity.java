/*
 * Shows the messages of one category in a list the user can filter by typing. The category is
 * chosen by the "position" and "name" extras of the starting intent. onCreate opens the database
 * first, then starts Loaddata, which shows a blocking progress dialog, reads the category's rows
 * off the UI thread into listentity and a copy in listentitysecond, and on finish binds them
 * through SubCategoriesAdapter. Each text change then rebuilds listentity from listentitysecond
 * and refreshes the adapter. The database stays open until onDestroy closes it.
 */
package com.brivetix.lovesms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.adapter.SubCategoriesAdapter;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class SubCategoryActivity extends Activity implements TextWatcher {
    /**
     * Null until Loaddata.onPostExecute creates it, so text typed earlier reaches onTextChanged
     * with no adapter yet.
     */
    SubCategoriesAdapter adp;
    DatabaseHandler databaseHandler;
    EditText edittext;
    ListView listsubcat;
    String name;
    int pos;
    ProgressDialog progress_dialog;
    TextView textViewcatname;
    /**
     * Rows the list shows; each filter pass clears and refills this list in place.
     */
    ArrayList<ShowDataEntity> listentity = new ArrayList<>();
    /**
     * Full set of loaded rows, kept as the source every filter pass reads from.
     */
    ArrayList<ShowDataEntity> listentitysecond = new ArrayList<>();
    /**
     * Parallel to fontsizeint by index: "Tiny" pairs with 12 and "Large" with 19.
     */
    final String[] fontsize = {"Default", "Tiny", "Small", "Medium", "Large"};
    final int[] fontsizeint = {16, 12, 14, 17, 19};
    final String[] fontstyle = {"Adorable", "Aspire", "Astigma", "Boomerang", "Calligrapher", "Kids", "San", "Serief", "Monospace", "Default"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subcategories);
        AdView adView = findViewById(R.id.adViewnnk);
        AdRequest adRequestn = new AdRequest.Builder().build();
        adView.loadAd(adRequestn);
        this.textViewcatname = findViewById(R.id.textViewcatname);
        Intent in = getIntent();
        // Defaults to 0 when the extra is absent; the value selects the category whose rows
        // getSmsMessage returns.
        this.pos = in.getIntExtra("position", 0);
        this.name = in.getStringExtra("name");
        // Concatenating with an empty string turns a missing name into the text "null" instead of
        // passing null to setText.
        this.textViewcatname.setText("" + this.name);
        this.listsubcat = findViewById(R.id.listsubcatbjhb);
        // The database must be open before Loaddata runs, because its background step queries
        // databaseHandler.
        InitDatabase();
        new Loaddata().execute();
        InitAction();
    }

    private void InitAction() {
        this.edittext = findViewById(R.id.edttxt_conslayout);
        // TYPE_NULL keeps the soft keyboard from opening until the field is touched.
        this.edittext.setInputType(InputType.TYPE_NULL);
        this.edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch, the field switches to text input and gets the event forwarded by
                // hand. Returning true consumes the event, so no other touch handling runs.
                SubCategoryActivity.this.edittext.setInputType(InputType.TYPE_CLASS_TEXT);
                SubCategoryActivity.this.edittext.onTouchEvent(event);
                return true;
            }
        });
        this.edittext.addTextChangedListener(this);
    }

    class Loaddata extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SubCategoryActivity.this.showProgDialog();
        }

        @Override
        protected String doInBackground(String... params) {
            SubCategoryActivity.this.getDataByCategorywise();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            SubCategoryActivity.this.hideProgDialog();
            SubCategoryActivity.this.adp = new SubCategoriesAdapter(SubCategoryActivity.this, SubCategoryActivity.this.listentity, 0, 0, "english", SubCategoryActivity.this.pos);
            SubCategoryActivity.this.listsubcat.setAdapter(SubCategoryActivity.this.adp);
        }
    }

    private void showProgDialog() {
        this.progress_dialog = null;
        // API 11 and later take a theme argument, here the Holo light theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.progress_dialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        } else {
            this.progress_dialog = new ProgressDialog(this);
        }
        this.progress_dialog.setMessage("Loading..");
        // Not cancelable, so the dialog stays up until onPostExecute hides it.
        this.progress_dialog.setCancelable(false);
        this.progress_dialog.show();
    }

    public void getDataByCategorywise() {
        // Runs on the background thread. It replaces the listentity reference rather than filling
        // it, then copies the same rows into listentitysecond.
        this.listentity = this.databaseHandler.getSmsMessage(this.pos);
        this.listentitysecond.addAll(this.listentity);
    }

    private void hideProgDialog() {
        // Guards against a dialog that was never created or is already dismissed.
        if (this.progress_dialog != null && this.progress_dialog.isShowing()) {
            this.progress_dialog.dismiss();
        }
    }

    private void InitDatabase() {
        try {
            this.databaseHandler = new DatabaseHandler(this);
            this.databaseHandler.createdatabase();
        } catch (IOException e) {
            // A failed copy becomes an Error that is not caught here, so startup stops instead of
            // continuing without data.
            throw new Error("Unable to create database");
        }
        try {
            this.databaseHandler.opendatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    @Override
    protected void onDestroy() {
        this.databaseHandler.close();
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("HHHH", "H" + s + "  " + start + "  " + before + "  " + count);
        // count is the number of characters just inserted, so typing one letter gives 2 and a
        // deletion gives 1.
        int textlength = count + 1;
        String textstring = String.valueOf(s);
        Log.d("textlength", "" + textlength);
        Log.d("textstring", "" + textstring);
        this.listentity.clear();
        for (int i = 0; i < this.listentitysecond.size(); i++) {
            String description = this.listentitysecond.get(i).getDescription().toLowerCase();
            // A row is kept if its lowercased description is at least textlength long and contains
            // the whole lowercased field text. For example, typing "v" after "lo" matches "lov"
            // against descriptions of length 2 or more.
            if (textlength <= description.length() && description.contains(this.edittext.getText().toString().toLowerCase())) {
                this.listentity.add(this.listentitysecond.get(i));
            }
        }
        try {
            // The catch covers a call made while adp is still null, before loading has finished.
            this.adp.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
