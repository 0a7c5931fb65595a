/*
 * Shows a list of messages whose rows carry buttons to share, send by SMS, send through one
 * specific messaging app, copy, and toggle favourite status. The constructor opens a
 * DatabaseHandler, which the favourite button uses to add or remove a message id under the
 * category number positiontable. At the same moment the entity's in-memory favourite flag ("1" or
 * "0") is flipped, so the star image stays in step with the database. Every outgoing action strips
 * the same literal marker text from the description before using it.
 */
package com.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivetix.lovesms.R;
import com.database.DatabaseHandler;
import com.entity.ShowDataEntity;

import java.io.IOException;
import java.util.ArrayList;

public class SubCategoriesAdapter extends BaseAdapter{
	 Context mContext;
	 LayoutInflater mLayoutInflator = null;
	 ArrayList<ShowDataEntity> listentity;
	 
	 ViewHolder holder;
	 Activity mActivity;
	int textcolor,backcolor;
	 String language;
	 DatabaseHandler databaseHandler;
	/**
	 * Category number passed to addfavvalue and removefavvalue together with each message id.
	 */
	int positiontable;
	 
	 public SubCategoriesAdapter(Activity activity, ArrayList<ShowDataEntity> listentity1 , int textcolor ,int backcolor,String language,int positiontable)
	           {
		
				this.listentity= listentity1;
				mActivity = activity;
				this.textcolor = textcolor;
				this.backcolor = backcolor;
				this.language = language;
				this.positiontable = positiontable;
				
				InitDatabase(mActivity);
				
				mLayoutInflator = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			}

	 /**
	  * A creation IOException becomes an Error, so constructing the adapter fails outright; a
	  * SQLException from opening is rethrown unchanged to the constructor's caller.
	  */
	 private void InitDatabase(Activity mActivity) 
		{
			try 
			{
				databaseHandler = new DatabaseHandler(mActivity);

				databaseHandler.createdatabase();

			} 
			catch (IOException e)
			{
				throw new Error("Unable to create database");
			}
			try 
			{
				databaseHandler.opendatabase();
			} 
			catch (SQLException sqle)
			{
				throw sqle;
			}
		}
	

	@Override
	public int getCount() 
	{
		return listentity.size();
	}
	@Override
	public Object getItem(int position)
	{
		return listentity.get(position);
	}
	@Override
	public long getItemId(int position) 
	{
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		 View vi = null;

			 // Rows are always inflated fresh; convertView is not reused.
			 if (vi == null)
			 {
				 // Inflating with a null parent means layout params declared on the row's root in
				 // XML are not applied.
				 vi = mLayoutInflator.inflate(R.layout.sub_cat_item, null);
				 
				
				 holder = new ViewHolder();
					 
				 holder.layout_cover = vi.findViewById(R.id.subcat_layout_11_rowitemlayout);
				 holder.textVsecitem = vi.findViewById(R.id.subcat_textVsecitemnew);
				
				 holder.imgbtn_stsub_sms = vi.findViewById(R.id.imgbtn_stsub_sms);
				 
				 
				 holder.imgbtn_stsub_fav = vi.findViewById(R.id.imgbtn_stsub_fav);
				
				 holder.imgbtn_stsub_copy = vi.findViewById(R.id.imgbtn_stsub_copy);
				
				 holder.imgbtn_stsub_whatsapp = vi.findViewById(R.id.imgbtn_stsub_whatsapp);
				
				 holder.imgbtn_stsub_share = vi.findViewById(R.id.imgbtn_stsub_share);
				
				    
						 vi.setTag(holder);
			 }  
			 else 
			 {
				 holder = (ViewHolder) vi.getTag(); 
			 } 
			 
			 // The star button carries its own row's holder as a tag, so its listener can reach
			 // this row's views through the clicked view rather than through the shared holder
			 // field, which later getView calls overwrite.
			 holder.imgbtn_stsub_fav.setTag(holder);
		
			 
			 Log.d("adppp", "AAA  +"+String.valueOf(listentity.get(position)));
			
			 holder.textVsecitem.setText(""+listentity.get(position).getDescription().replace("sms4smile", ""));
			 
			 // Favourite is stored as a string: "1" shows the pressed star, and any other value,
			 // for example "0", shows the plain star.
			 if(listentity.get(position).getFavourite().equals("1"))
			 {
				 holder.imgbtn_stsub_fav.setImageResource(R.drawable.star_pressed);
			 }else
			 {
				 holder.imgbtn_stsub_fav.setImageResource(R.drawable.star);
			 }
			 
			 holder.imgbtn_stsub_share.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Builds a plain-text share intent and shows a chooser; the message text is
					// followed by a fixed promotional line.
					Intent sendIntent = new Intent(Intent.ACTION_SEND);sendIntent.setType("text/plain");
					sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);sendIntent.putExtra(Intent.EXTRA_SUBJECT,"");
					sendIntent.putExtra(Intent.EXTRA_TEXT,listentity.get(position).getDescription().replace("sms4smile", "")+"\nFor send more message, greetings and more download this app(Love Sms) from google play in free https://play.google.com/store/apps/details?id=com.example.messages");
					mActivity.startActivity(Intent.createChooser(sendIntent, "Share via"));
					
				}
			});
			 
			 holder.imgbtn_stsub_sms.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					try
					{
					String text = listentity.get(position).getDescription().replace("sms4smile", "");
					// ACTION_VIEW with the SMS MIME type and an sms_body extra asks for an SMS
					// composer prefilled with the text; any exception, such as no app handling the
					// intent, is printed and the tap has no other effect.
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					sendIntent.putExtra("sms_body", text);
					sendIntent.setType("vnd.android-dir/mms-sms");
					mActivity.startActivity(sendIntent);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					
				}
			});
			 
			 holder.imgbtn_stsub_whatsapp.setOnClickListener(new View.OnClickListener() {

			        @Override
			        public void onClick(View v) {
			        PackageManager pm=mActivity.getPackageManager();
			                try {

			                    Intent waIntent = new Intent(Intent.ACTION_SEND);
			                    waIntent.setType("text/plain");
			                   	String text = listentity.get(position).getDescription().replace("sms4smile", "");

			                    // getPackageInfo throws NameNotFoundException when the package is
			                    // not installed, which jumps to the toast before setPackage or
			                    // startActivity run.
			                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
			                    //Check if package exists or not. If not then code 
			                    //in catch block will be called
			                    waIntent.setPackage("com.whatsapp");

			                    waIntent.putExtra(Intent.EXTRA_TEXT, text);
			                    // Because setPackage restricts the intent to one package, the
			                    // chooser lists only that package's targets.
			                    mActivity.startActivity(Intent.createChooser(waIntent, "Share with"));

			                } catch (PackageManager.NameNotFoundException e) {
			                    Toast.makeText(mActivity, "WhatsApp not Installed", Toast.LENGTH_LONG).show();
			                }
			           }
			    });
			 
			 holder.imgbtn_stsub_copy.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					copyToClipboard(""+listentity.get(position).getDescription().replace("sms4smile", ""));
					Toast.makeText(mActivity, "Copy", Toast.LENGTH_LONG).show();
				}
			});
			 
			 holder.imgbtn_stsub_fav.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					// Reads the holder from the tag that getView set on this star, so the image
					// change lands on this row even if the shared holder field now points at
					// another row.
					ViewHolder holder = (ViewHolder) v.getTag();
					
					
					// From "1": the flag becomes "0", the star is cleared and the id is removed.
					// Otherwise: the flag becomes "1", the id is added and the star is pressed.
					// Changing the entity in memory lets a later getView of this row show the new
					// state without reloading.
					if(listentity.get(position).getFavourite().equals("1"))
					{
						listentity.get(position).setFavourite("0");
						
						 holder.imgbtn_stsub_fav.setImageResource(R.drawable.star);
						 
						 databaseHandler.removefavvalue(  listentity.get(position).getId(), positiontable);
					}else
					{
						listentity.get(position).setFavourite("1");
						
						 
						 databaseHandler.addfavvalue(  listentity.get(position).getId(), positiontable);
						 holder.imgbtn_stsub_fav.setImageResource(R.drawable.star_pressed);
					}
					
					
				}
			});
			
			 return vi;
	}
	@SuppressLint("NewApi")
	public void copyToClipboard(String msg){ 
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                //  Gets a handle to the clipboard service.
                clipboard.setText(msg);
                        
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                //  Gets a handle to the clipboard service.
                ClipData clip = ClipData.newPlainText("Copy", msg);
            	clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {}
	}
	
	private class ViewHolder {
		ImageView image;
		ImageView favourite;
		TextView textCatName;
		RelativeLayout layout_cover;
		TextView textVsecitem;
		TextView textDesc;
		TextView txt_edit;
		TextView txt_delete;
		ImageButton imgbtn_stsub_sms,imgbtn_stsub_fav,imgbtn_stsub_copy,imgbtn_stsub_whatsapp,imgbtn_stsub_share;
	}
}
