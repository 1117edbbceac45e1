// Stand-in, not Facebook's ad SDK (not served): the app only declares fields of this type.
package com.facebook.ads;

public class InterstitialAd {
}
