/*
 * Backs a list of category names, pairing each row's name with a count taken from a parallel list
 * at the same index, and opens SubCategoryActivity when a row is tapped. The activity passed to
 * the constructor supplies both the layout inflater and the context used to launch the next
 * screen.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivetix.lovesms.R;
import com.brivetix.lovesms.SubCategoryActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoriesAdapter extends BaseAdapter{
	 Context mContext;
	 LayoutInflater mLayoutInflator = null;
	 ArrayList<HashMap<String, String>> Data = new ArrayList<HashMap<String, String>>();
	 ArrayList<String> listentity;
	 
	 /**
	  * Holder of the row most recently built; each getView call replaces it with a new one.
	  */
	 ViewHolder holder;
	 Activity mActivity;
	int textcolor,backcolor;
	 String language;
	 /**
	  * Parallel to listentity: getView reads the same index from both, so this list must be at
	  * least as long as listentity or getView throws IndexOutOfBoundsException.
	  */
	 ArrayList<String> listcount;
	 
	 public CategoriesAdapter(Activity activity, ArrayList<String> listentity1 , int textcolor ,int backcolor,String language,ArrayList<String> listcount)
	           {
		
				this.listentity= listentity1;
				mActivity = activity;
				this.textcolor = textcolor;
				this.backcolor = backcolor;
				this.language = language;
				this.listcount = listcount;
				
				mLayoutInflator = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			}

	@Override
	public int getCount() 
	{
		// Row count follows the name list only; listcount is not consulted here.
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
		// The position doubles as the id, so ids shift if entries are inserted or removed.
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
				 vi = mLayoutInflator.inflate(R.layout.row_item_new_layout, null);
				 
				 holder = new ViewHolder();
					 
				 holder.layout_cover = vi.findViewById(R.id.layout_11_rowitemlayout);
				holder.textVsecitem = vi.findViewById(R.id.textVsecitemnew);
				
				holder.txtcountcat = vi.findViewById(R.id.txtcountcat); 
				holder.txtcountcat.setVisibility(View.VISIBLE);
						 
						 vi.setTag(holder);
			 }  
			 
			 else 
			 {
				 holder = (ViewHolder) vi.getTag(); 
			 } 
			 
			 Log.d("adppp", "AAA  +"+listentity.get(position));
			 
			 Log.d("Msg  ", "AA  "+listentity.get(position));
		
			 
			 // Concatenating with an empty string turns a null element into the text "null"
			 // instead of throwing.
			 holder.textVsecitem.setText(""+listentity.get(position));
			 holder.txtcountcat.setText(""+listcount.get(position));
			
			 // The listener captures the final position, so each row's tap opens the subcategory
			 // for that row's name.
			 holder.layout_cover.setOnClickListener( new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					 Intent in = new Intent(mActivity,SubCategoryActivity.class);
					
					 in.putExtra("name", listentity.get(position));
					 // Sent 1-based: the first row sends 1, the third row sends 3.
					 in.putExtra("position", position+1);
					 mActivity.startActivity(in);
					
				}
			});
			 return vi;
	}
	
	private class ViewHolder {
		ImageView image;
		ImageView favourite;
		TextView textCatName;
		RelativeLayout layout_cover;
		TextView textVsecitem;
		TextView txt_edit;
		TextView txt_delete;
		TextView txtcountcat;
	}
	
}
