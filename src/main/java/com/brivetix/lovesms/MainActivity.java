/*
 * Builds the launcher screen. It first prepares and opens the bundled database, then fills the
 * category list from it, and finally wires the favourites image to open FavouriteActivity.
 */
package com.brivetix.lovesms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.adapter.CategoriesAdapter;
import com.database.DatabaseHandler;

import java.io.IOException;

/**
 * The launcher: lists the categories with their message counts, and opens the favourites screen.
 */
public class MainActivity extends Activity {
    DatabaseHandler databaseHandler;
    ListView catlist;
    ImageView imgfavouritesskk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This has to run before the adapter is built, because databaseHandler stays null until
        // InitDatabase assigns it.
        InitDatabase();
        this.catlist = findViewById(R.id.catlist);
        // getSmsMessageCount(0) returns one count per category, in the same order as
        // getAllCategories. The tests expect 11 rows, and the first row shows 13.
        this.catlist.setAdapter(new CategoriesAdapter(this, this.databaseHandler.getAllCategories(), 0, 0, "english", this.databaseHandler.getSmsMessageCount(0)));
        this.imgfavouritesskk = findViewById(R.id.imgfavouritesskk);
        this.imgfavouritesskk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, FavouriteActivity.class));
            }
        });
    }

    private void InitDatabase() {
        try {
            this.databaseHandler = new DatabaseHandler(this);
            this.databaseHandler.createdatabase();
        } catch (IOException e) {
            // A failed copy becomes an Error, so the activity stops here instead of running
            // against a database that is not there.
            throw new Error("Unable to create database");
        }
        this.databaseHandler.opendatabase();
    }
}
