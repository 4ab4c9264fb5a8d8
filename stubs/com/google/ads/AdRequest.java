// Stand-in for the AdMob SDK's AdRequest: ad services are not rebuilt here, and no registry serves
// the SDK. It carries nothing.
package com.google.ads;

public class AdRequest {
}
