// Stand-in for the ad library's request: built by AdRequest.Builder and handed to AdView.loadAd,
// which serves no ads.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * The real Builder also takes keywords and other options. This stub offers only build.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
