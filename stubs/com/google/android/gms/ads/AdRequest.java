// Stand-in for the ads SDK's AdRequest (ad services are not rebuilt here): only what the app calls.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
