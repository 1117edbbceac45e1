// Stand-in, not Google's ad SDK (not served): the app only declares fields of this type.
package com.google.android.gms.ads;

public class AdView {
}
