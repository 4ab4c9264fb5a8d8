// Stand-in for the AdMob SDK's AdSize: ad services are not rebuilt here, and no registry serves
// the SDK. It only names the size the game asks for.
package com.google.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize () {
	}
}
