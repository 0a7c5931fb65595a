/*
 * Shows the favourite messages of one category at a time, with a popup list of 11 category names
 * for switching between them. onCreate opens the database, builds the name list and the popup,
 * then sets pos to 1 and starts Loaddata. Picking a popup entry sets pos to its 1-based index and
 * starts Loaddata again. Loaddata shows a blocking progress dialog and queries favourites for pos
 * on a background thread into listentity. On the UI thread it then sets the heading from moreList
 * at pos-1 and installs a fresh SubCategoriesAdapter, or clears the list when nothing was found.
 */
package com.brivetix.lovesms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.adapter.SubCategoriesAdapter;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FavouriteActivity extends Activity {

	ListView listviewfavourite;
	TextView txtcategory,textViewnofavourite;
	
	DatabaseHandler databaseHandler;
	ArrayList<ShowDataEntity> listentity = new ArrayList<ShowDataEntity>();
	
	SubCategoriesAdapter adp;
	
	ImageView chooscategory;
	
	private ListView lvPopupList,lvPopupList_second;
	private PopupWindow pwMyPopWindow,pwMyPopWindow_second;
	
	 List<Map<String, String>> moreList,moreList_second;
	 
		/**
		 * Multiplier for the popup height; see iniPopupWindow.
		 */
		private int NUM_OF_VISIBLE_LIST_ROWS = 8;
		private int NUM_OF_VISIBLE_LIST_ROWS_second = 2;
		
		private ImageButton ibOperationMore_second;
		
		/**
		 * 1-based category number shared by the popup, Loaddata and SetData; its moreList index is
		 * pos-1.
		 */
		int pos =0;
		
		final String[] fontsize = new String[]{"Default","Tiny","Small", "Medium", "Large"};
		final int[] fontsizeint = new int[]{ 16,12,14,17,19 };
		
		final String[] fontstyle = new String[]{"Adorable","Aspire","Astigma", "Boomerang", "Calligrapher", "Kids", "San", "Serief", "Monospace", "Default"};
		
	ImageButton  random_imgbutt_next, random_imgbutto_prev;
	 TextView random_txt_story_detail;
	 ProgressDialog progress_dialog;
	 
	 Spinner spinnermain;
	 /**
	  * Read only by case 15 of getDataByCategorywise.
	  */
	 int catsize = 0;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.favourite);
		AdView adView = this.findViewById(R.id.adViewnnk);
		AdRequest adRequestn = new AdRequest.Builder().build();
		adView.loadAd(adRequestn); 
		// Order matters: iniData must build moreList before iniPopupWindow binds it to the popup
		// list, and InitUi must find chooscategory before its listener is attached below.
		InitDatabase();
		iniData();
		iniPopupWindow();
			InitUi();
		pos = 1;
	
		 new Loaddata().execute();
			
			chooscategory.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Each tap on the chooser toggles the popup between shown and dismissed.
					if(pwMyPopWindow.isShowing())
					{
						pwMyPopWindow.dismiss();
					}else
					{
						pwMyPopWindow.showAsDropDown(chooscategory);
					}
				}
			});
		
		
		
	}
	class Loaddata extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() {
			 super.onPreExecute();
			 
			 showProgDialog();
	
		}
		@Override
		protected String doInBackground(String... params) {
			
			// Runs on a worker thread and replaces listentity; all view updates wait for
			// onPostExecute.
			getDataByCategorywise(pos);
			return null;
			
			
		}
		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			
			hideProgDialog();
			
			
			SetData();
			
		}
	 }
	private void showProgDialog() {
		progress_dialog = null;
		// THEME_HOLO_LIGHT exists from Honeycomb on; older devices get the default dialog theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			progress_dialog = new ProgressDialog(FavouriteActivity.this,
					ProgressDialog.THEME_HOLO_LIGHT);
		} else {
			progress_dialog = new ProgressDialog(FavouriteActivity.this);
		}
		progress_dialog.setMessage("Loading..");
		// Not cancelable, so the user cannot dismiss it until hideProgDialog runs after the load.
		progress_dialog.setCancelable(false);
		progress_dialog.show();
	}

private void hideProgDialog() {
	if (progress_dialog != null && progress_dialog.isShowing()) {
		progress_dialog.dismiss();
	}

}
	
	protected void SetData() 
	{
		// pos 1 maps to moreList index 0, "Love Messages"; pos 11 maps to index 10, "Sad
		// Messages".
		txtcategory.setText(""+moreList.get(pos-1).get("share_key"));
		if(listentity.size() == 0)
		{
			listviewfavourite.setAdapter(null);
		}else
		{
			
			// Passes pos as positiontable, so favourite toggles made in the adapter apply to the
			// category being shown.
			adp = new SubCategoriesAdapter(FavouriteActivity.this, listentity, 0, 0, "english",pos);
			listviewfavourite.setAdapter(adp);
			
		}
			
	}
	
	private void InitUi() 
	{
		chooscategory = findViewById(R.id.chooscategory);
		listviewfavourite = findViewById(R.id.listviewfavourite);
		txtcategory = findViewById(R.id.txtcategory);
	}
	
	public void getDataByCategorywise(int category) 
	{
		switch (category) 
		{
		case 15:
			Random random = new Random();
	
			int low = 1;
			int high = catsize-1;
			// nextInt(high-low)+low yields a value from low up to high-1; for example, catsize 12
			// gives high 11 and a result in 1..10.
			int position= random.nextInt(high-low)+low;
			
			
			getDataByCategorywise(position);
			break;
	
		default:
			
			// Loads favourites of the currently selected category
			listentity = databaseHandler.getFavouriteMessage(pos);
			
			break;
		}
		
	}
	private void InitDatabase() {

		try {

			databaseHandler = new DatabaseHandler(FavouriteActivity.this);

			databaseHandler.createdatabase();

		} catch (IOException e) {

			throw new Error("Unable to create database");

		}

		try {

			databaseHandler.opendatabase();

		} catch (SQLException sqle) {

			throw sqle;

		}

	}
	@Override
	protected void onDestroy() {
		// Closes the handler opened in InitDatabase once the activity goes away.
		databaseHandler.close();
		super.onDestroy();
	}
	private void iniData() 
	{
		

		moreList = new ArrayList<Map<String, String>>();
		Map<String, String> item = new HashMap<String, String>();
		item.put("share_key", "Love Messages");
		moreList.add(item);
		item = new HashMap<String, String>();
		item.put("share_key", "Rose Day");
		moreList.add(item);
		item = new HashMap<String, String>(); 
		item.put("share_key", "Valentine Day");
		moreList.add(item);
		item = new HashMap<String, String>(); 
		item.put("share_key", "Romantic Messages");
		moreList.add(item);
		item = new HashMap<String, String>(); 
		item.put("share_key", "Flirt Messages");
		moreList.add(item);
		
		item = new HashMap<String, String>(); 
		item.put("share_key", "Kiss Messages");
		moreList.add(item);
		item = new HashMap<String, String>(); 
		item.put("share_key", "Miss u Messages");
		moreList.add(item);
		item = new HashMap<String, String>(); 
		item.put("share_key", "Love Quotes");
		moreList.add(item);
		item = new HashMap<String, String>(); 
		item.put("share_key", "Love Sms in Hindi");
		moreList.add(item);
		
		item = new HashMap<String, String>(); 
		item.put("share_key", "Ascii Love Sms");
		moreList.add(item);
		item = new HashMap<String, String>(); 
		item.put("share_key", "Sad Messages");
		moreList.add(item);

	}

	
	
	
	private void iniPopupWindow()
	{
		
		
		LayoutInflater inflater = (LayoutInflater) this.
				getSystemService(LAYOUT_INFLATER_SERVICE);

		


		View layout = inflater.inflate(R.layout.showcatpopup, null);

		lvPopupList = layout.findViewById(R.id.lv_popup_list);
		pwMyPopWindow = new PopupWindow(layout);
		pwMyPopWindow.setFocusable(true);
		
		lvPopupList.setAdapter(new SimpleAdapter(this,
				moreList,
				R.layout.list_item_popupwindow,
				new String[] {"share_key"},
				new int[] {R.id.tv_list_item}));

		lvPopupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				pwMyPopWindow.dismiss();
				
				// Popup rows are 0-based, so tapping the second row sets pos to 2.
				pos = position + 1;
			
				new Loaddata().execute();

			}
		});

		// With an unspecified height spec, a ListView measures roughly one row. Adding 2 and
		// multiplying by NUM_OF_VISIBLE_LIST_ROWS therefore sizes the window for about eight rows;
		// for example, a 40-pixel measure gives 42 * 8 = 336.
		lvPopupList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		pwMyPopWindow.setWidth(lvPopupList.getMeasuredWidth());    //设置显示宽度
		pwMyPopWindow.setHeight((lvPopupList.getMeasuredHeight()+2) * NUM_OF_VISIBLE_LIST_ROWS);  
		
		pwMyPopWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.redimggn)); //设置回退按钮可用
		// Together with the background drawable, this lets a touch outside the popup dismiss it.
		pwMyPopWindow.setOutsideTouchable(true);
		
			
	}
	
	
	
}
